package com.xb.wxj.dev.videoedit.net.bean

/**
 * 市
 */
class CityDataDTO(
    var label: String?,
    var value: Int?
)
