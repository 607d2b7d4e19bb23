package com.xb.wxj.dev.videoedit.net.bean

/**
 * 区县
 */
class AreaDataDTO(
    var label: String?,
    var value: Int?
)
