/*
 * Serializable store category; children nests the same type, so one object carries its whole
 * subtree.
 */
package com.xb.wxj.dev.videoedit.net.bean

import java.io.Serializable

/**
 * 本地生活门店分类 (两级)
 */
class LocalLifeTypeListBean(
    var id: Int?,
    var name: String?,
    var pid: String?,
    var logo: String?,
    var icon: String?,
    var children: List<LocalLifeTypeListBean?>?
) : Serializable {
    /**
     * Not a constructor parameter; starts false.
     */
    var check: Boolean? = false
}
