package com.xb.wxj.dev.videoedit.net.bean

import java.io.Serializable

/**
 * 本地生活门店分类 (两级)
 */
class LocalLifeTypeListBean(
    var id: Int?,
    var pid: Int?,
    var name: String?,
    var logo: String?,
    var check: Boolean?,
    var children: List<LocalLifeTypeListBean?>?
) : Serializable
