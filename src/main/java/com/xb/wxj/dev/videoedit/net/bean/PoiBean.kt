/*
 * Pairs a use_num count with a list of PoiListBean entries.
 */
package com.xb.wxj.dev.videoedit.net.bean

class PoiBean(
        var use_num: Int?,
        var pois: List<PoiListBean>?,
)
