package com.xb.wxj.dev.videoedit.net.bean

import java.io.Serializable

/**
 * 抖音达人等级
 */
class DylevelsBean(
    var id: Int?,
    var name: String?,
    var base_amount: String?
) : Serializable
