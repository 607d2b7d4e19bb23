package com.xb.wxj.dev.videoedit.net.bean

/**
 * 门店地址
 */
class ShopPoiBean(
    var id: Int?,
    var full_address: String?
)
