package com.xb.wxj.dev.videoedit.net.bean

/**
 * 可用的免费视频
 * @param unUseNum 免费的个数
 * @param videoId 免费视频的id
 */
class FreeBean(
    var unUseNum: Int?,
    var playUrl: String?,
    var usedNum: String?,
    var videoId: String?
)
