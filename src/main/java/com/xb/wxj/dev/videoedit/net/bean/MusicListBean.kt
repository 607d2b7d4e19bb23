/*
 * One background music entry with playback, favourite and generation status.
 */
package com.xb.wxj.dev.videoedit.net.bean

/**
 * leftX defaults to 0, but later parameters have no defaults, so leaving it out requires named
 * arguments.
 */
class MusicListBean (
    var vibgmusic_id:Int?,
    var title:String?,
    var cover:String?,
    var duration:Int?,//秒
    var resource_url:String?,
    var size:String?,//大小
    var duration_txt:String?,
    var author:String?,//作者
    var status:Int?,//0:未收藏 1:已收藏
    var leftX: Int? = 0,
    var check:Boolean?,
    var video_id:String?,//视频id
    var viresource_status:Int?,//0下载视频中，1下载mp3资源中，2合成视频中，3视频制作完成
    var PlayURL:String?//播放路径

)
