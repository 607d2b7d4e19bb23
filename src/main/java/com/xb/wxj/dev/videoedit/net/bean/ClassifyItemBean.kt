package com.xb.wxj.dev.videoedit.net.bean

import java.io.Serializable

/**
 * 分类子集
 * @param viclassify_id 分类id
 * @param name 名称
 * @param pid 上级分类ID
 */
class ClassifyItemBean(
    var viclassify_id: String?,
    var name: String?,
    var pid: String?
) : Serializable
