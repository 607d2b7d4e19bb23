package com.xb.wxj.dev.videoedit.net.bean

/**
 * 物流轨迹的一条
 */
class LogisticsBean(
    var content: String?,
    var time: String?
)
