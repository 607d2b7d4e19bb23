package com.xb.wxj.dev.videoedit.net.bean

/**
 * playURL is a val and cannot be reassigned, unlike Height and Width.
 */
class VideoUrlBean(
    val playURL: String?,
    var Height: Int?,
    var Width: Int?
)
