package com.xb.wxj.dev.videoedit.net.bean

import java.io.Serializable

/**
 * 模板库分类
 */
class SmartClassifyListBean(
    var id: Int?,
    var name: String?,
    var check: Boolean?
) : Serializable
