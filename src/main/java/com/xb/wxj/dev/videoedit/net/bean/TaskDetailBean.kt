/*
 * Holds one task's details in a flat constructor with no defaults, so every value must be passed.
 * Amounts and timestamps are strings, status comes as both a code and text, and a second group
 * holds the linked account's profile, level and commission data.
 */
package com.xb.wxj.dev.videoedit.net.bean

class TaskDetailBean (
    var id: String?,
    var task_id: String?,
    var title: String?,
    var main_img: String?,
    var store_type_name: String?,
    var amount: String?,
    var get_amount: String?,
    var server_admount: String?,
    var created_at: String?,
    var est_end_at: String?,
    var settle_at: String?,
    var share_url: String?,
    var status: Int?,
    var status_txt: String?,

    var dy_avatar: String?,
    var dy_name: String?,
    var fans_count: Int?,
    var dy_level_name: String?,
    var task_dy_level: Int?,
    var dy_commission_rate:String?,
    var dy_commission:String?,
    var pp_num: Int?,
    var reward_amount: String?,
    var task_end_at: String?,
    var task_staus_txt: String?


)
