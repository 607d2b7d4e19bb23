/*
 * Serializable video template record: cover, resources, classification, background music clip and
 * generation status.
 */
package com.xb.wxj.dev.videoedit.net.bean

import java.io.Serializable

/**
 * viclassify_id_txt is the only non-nullable property, so Kotlin callers must always pass a list.
 * Serializing succeeds only if every TemplateResourceBean inside is serializable too.
 */
class ModelBean(

    var vitemplate_id: Int?,
    var title: String?,
    var cover: String?,
    var resource_url: String?,
    var duration: String?,//时长
    var type: Int?,//类型 1：静态 2：动态
    var viclassify_id: Int?,
    var viclassify_pid: Int?,
    var vi_material_class_pid:String?,//	素材分类的pid
    var type_txt: String?,//类型  static:静态，dynamic:动态
    var template_resource: List<TemplateResourceBean>?,
    var viclassify_id_txt: List<String>,
    var vibgmusic_id: String?,
    var vibgmusic_url: String?,
    var vibgmusic_video_id: String?,
    var vibgmusic_starttime: String?,
    var vibgmusic_endtime: String?,
    var viresource_status: Int?,//0下载视频中，1下载mp3资源中，2合成视频中，3视频制作完成
    var video_id: String?,
    var brand_logo:String?
):Serializable{

}
