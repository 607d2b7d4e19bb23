package com.xb.wxj.dev.videoedit.net.bean

/**
 * 合成视频列表
 */
class ComposeBean(
    var path: String?,
    var startTime: Float?,
    var duration: Float?
)
