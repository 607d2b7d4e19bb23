package com.xb.wxj.dev.videoedit.net.bean

/**
 * 我的页面工具格子: id 决定点击后做什么
 */
class MineToolBean(
    var id: Int,
    var icon: Int?,
    var name: String?
)
