/*
 * Describes one listed place, with latitude and longitude kept as strings and distance as a
 * nullable Double.
 */
package com.xb.wxj.dev.videoedit.net.bean

/**
 * addr_detail alone is declared non-null, unlike every other field here.
 */
class HomeLocalLifeListBean(
    var vi_brand_id: Int?,
    var name: String?,
    var cover: String?,
    var link_phone: String?,
    var lat: String?,
    var lon: String?,
    var addr_detail: String,
    var distance: Double?,
    var prom_status: Int?,
    var bdsh_prom_num: Int?,
    var disc_prom_num: Int?,
)
