/*
 * Holds a member's linked account: avatar, name, binding state, certification level and
 * authorization expiry, all nullable.
 */
package com.xb.wxj.dev.videoedit.net.bean

class TiktokInfoBean(
    var member_id: String?,
    var dy_avatar: String?,
    var dy_name: String?,
    var dy_state: Int?,//抖音绑定状态
    var dy_level_id: String?, //抖音号认证等级id
    var dy_level_name: String?,//抖音号认证等级name
    var dy_token_time: String?,//抖音授权到期时间
    var dy_level: String?//抖音授权等级
)
