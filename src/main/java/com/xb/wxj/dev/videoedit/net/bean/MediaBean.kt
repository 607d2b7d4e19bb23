/*
 * Describes a media file with mutable fields, and it can go through Java serialization.
 */
package com.xb.wxj.dev.videoedit.net.bean

import java.io.Serializable

class MediaBean(
    var media_name: String?,
    var media_path: String?,
    var media_duration: Long?,
    var media_size: Long?,
    var media_type: String?,
): Serializable
