package com.xb.wxj.dev.videoedit.net.bean

/**
 * 客服联系方式
 */
class ContactBean(
    var remark: String?,
    var value: String?
)
