package com.xb.wxj.dev.videoedit.net.bean

/**
 * 合成视频前校验
 * @param status 状态  会员邀请码会用到
 * @param msg 下完提示
 * @param vip_state 是不是永久vip
 * @param vip_buy 是否为可购买会员
 */
class ComposeCheckBean(
    var status: Int?,
    var msg: String?,
    var vip_state: Int?,
    var vip_buy: Int?
)
