package com.xb.wxj.dev.videoedit.net.bean

/**
 * 返回的粉丝json
 */
class FansListBean(
    var list: MutableList<FansBean>?,
    var total: Int?,
    var pages: Int?
)
