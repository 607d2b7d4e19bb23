/*
 * Holds a video's id, play URL, share id and schema, all nullable strings.
 */
package com.xb.wxj.dev.videoedit.net.bean

class ClockVideoBean(
    var video_id: String?,
    var play_url: String?,
    var share_id: String?,
    var schema: String?
)
