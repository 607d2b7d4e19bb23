package com.xb.wxj.dev.videoedit.net.bean

/**
 * 本地生活套餐
 */
class MealListBean(
    var id: Int?,
    var name: String?,
    var price: String?,
    var content: String?,
    var isExperience: Int?
)
