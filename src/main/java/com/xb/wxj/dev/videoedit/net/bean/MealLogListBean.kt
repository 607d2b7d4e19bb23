/*
 * Describes one log entry as nullable fields.
 */
package com.xb.wxj.dev.videoedit.net.bean

/**
 * Most values are Strings, but sur_day and state are Int, and state_txt sits beside state as text.
 */
class MealLogListBean(
    var id: String?,
    var name: String?,
    var price: String?,
    var num: String?,
    var all_push_num: String?,
    var push_num: String?,
    var pay_at: String?,
    var start_at: String?,
    var validity_at: String?,
    var sur_day: Int?,
    var state: Int?,
    var state_txt: String?,
)
