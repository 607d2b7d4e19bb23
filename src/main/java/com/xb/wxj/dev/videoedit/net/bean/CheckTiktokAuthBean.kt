package com.xb.wxj.dev.videoedit.net.bean

/**
 * 抖音授权状态: status 1 已授权, 2 已过期
 */
class CheckTiktokAuthBean(
    var status: Int?,
    var union_id: String?
)
