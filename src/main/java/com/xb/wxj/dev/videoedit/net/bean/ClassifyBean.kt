package com.xb.wxj.dev.videoedit.net.bean

import java.io.Serializable

/**
 * 分类
 * @param viclassify_id 分类id
 * @param name 名称，如果后台设定带*号表明是商品下必选分类，可直接展示
 * @param icon icon,只有设置了的才有系统分类
 * @param check 是否默认选中,默认不选中
 * @param vitemplate_classifyid 默认系统分类id
 * @param pid 上级分类ID
 * @param children 子集
 */
class ClassifyBean(
    var viclassify_id: String?,
    var name: String?,
    var icon: String?,
    var check: Boolean = false,
    var vitemplate_classifyid: String?,
    var pid: String?,
    var children: MutableList<ClassifyItemBean>?
) : Serializable
