/*
 * Holds only a video id. BrandByRandomMaterialBean uses it as its optional bgm entry.
 */
package com.xb.wxj.dev.videoedit.net.bean

class BRMusicBean(
    var video_id: String,
)
