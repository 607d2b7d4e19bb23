package com.xb.wxj.dev.videoedit.net.bean

/**
 * 抖音 POI
 */
class PoiListBean(
    var id: Int?,
    var poi_name: String?,
    var full_address: String?,
    var is_default: Int?
)
