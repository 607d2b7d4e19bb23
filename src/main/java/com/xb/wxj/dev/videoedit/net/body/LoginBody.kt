/*
 * Carries a user's login profile as nullable strings; Serializable lets instances go through Java
 * serialization.
 */
package com.xb.wxj.dev.videoedit.net.body

import com.jallelin.common.NoArg
import java.io.Serializable

@NoArg
data class LoginBody (
    val gender:String?,
    val openid:String?,

    val province:String?,
    val city:String?,
    val avatar:String?,
    val name:String?,
    val accesstoken:String?,
    val unionid:String?
):Serializable
