/*
 * Holds a material's video id, with a nullable start duration and run duration as Long.
 */
package com.xb.wxj.dev.videoedit.net.bean

class BRMaterialBean(
    var video_id: String,
    var start_duration: Long?,
    var run_duration: Long?,
)
