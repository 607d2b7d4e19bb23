package com.xb.wxj.dev.videoedit.net.bean

import java.io.Serializable

/**
 * 用户的品牌或身份: audit_state 2 审核通过
 */
class IdentiysBean(
    var id: Int?,
    var name: String?,
    var audit_state: Int?
) : Serializable
