/*
 * Keeps a clip's path and Long times as immutable vals, but nothing checks that start, end and
 * duration agree.
 */
package com.xb.wxj.dev.videoedit.net.bean

class MediaClipInfo(
    val filePath: String?,
    val startTime: Long?,
    val endTime: Long?,
    val duration: Long?
)
