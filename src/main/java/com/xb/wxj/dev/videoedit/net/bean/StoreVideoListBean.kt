/*
 * Describes one store video; only check has a default, false, when omitted.
 */
package com.xb.wxj.dev.videoedit.net.bean

import java.io.Serializable

class StoreVideoListBean (

    var id: String?,
    var title: String?,
    var main_img: String?,
    var desc: String?,
    var vi_brand_id: String?,
    var check: Boolean? = false

) : Serializable
