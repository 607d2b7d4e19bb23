package com.xb.wxj.dev.videoedit.net.bean

import android.graphics.Bitmap

/**
 * 分享内容: 网页链接, 或者 bitmap 不为空时分享图片
 */
class ShareBean(
    var title: String,
    var desc: String,
    var imageUrl: String,
    var url: String?,
    var bitmap: Bitmap? = null
)
