/*
 * Describes one material item as mutable, nullable fields that can go through Java serialization.
 */
package com.xb.wxj.dev.videoedit.net.bean

import java.io.Serializable

/**
 * duration and size are Strings, so they must be parsed before any arithmetic, while the ids are
 * Int.
 */
class MaterialBean(
    var vishowreel_id: Int?,
    var vimaterial_id: Int?,
    var title: String?,
    var cover: String?,
    var duration: String?,
    var type: Int?,
    var type_txt: String?,
    var resource_url: String?,
    var viresource_status: Int?,
    var video_id: String?,
    var usage_counter: String?,
    var play_num: String?,
    var size: String?,
    var sale_num: String?,
    var sale_amount: String?,
    var updated_at: String?
): Serializable
