package com.xb.wxj.dev.videoedit.net.bean

/**
 * 模板分类
 */
class BrokenCateBean(
    var id: String?,
    var name: String?,
    var cover: String?,
    var check: Boolean?,
    var identity: Int?
)
