/*
 * Holds a video's id, play URL, duration and other fields, all as non-null strings.
 */
package com.xb.wxj.dev.videoedit.net.bean

class BrokenmaterialVideoBean(
    var video_id: String,
    var play_url: String,
    var duration: String,
    var share_id: String,
    var schema:String,
    var ena_temp:String
)
