package com.xb.wxj.dev.videoedit.net.bean

/**
 * PlayURL is a val and cannot be reassigned, unlike Height and Width.
 */
class VideoUrlBean(
    val PlayURL: String?,
    var Height: Int?,
    var Width: Int?
)
