package com.xb.wxj.dev.videoedit.net.impl

/**
 * A picture on the device, as MediaUtils lists it for the album.
 */
class ImageMediaEntity(
    var path: String?,
    var thumbnailPath: String?
)
