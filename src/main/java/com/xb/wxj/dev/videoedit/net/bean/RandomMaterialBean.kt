package com.xb.wxj.dev.videoedit.net.bean

/**
 * 随机素材视频
 */
class RandomMaterialBean(
    var video_id: String?,
    var duration: String?
)
