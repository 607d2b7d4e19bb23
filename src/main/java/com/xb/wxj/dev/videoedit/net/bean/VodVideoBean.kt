/*
 * Holds a video id, upload address, upload auth and request id.
 */
package com.xb.wxj.dev.videoedit.net.bean

class VodVideoBean(
    var VideoId: String?,
    var UploadAddress: String?,
    var RequestId: String?,
    var UploadAuth: String?
)
