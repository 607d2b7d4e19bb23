package com.xb.wxj.dev.videoedit.net.bean

/**
 * 省
 */
class ProvinceDataDTO(
    var label: String?,
    var value: Int?
)
