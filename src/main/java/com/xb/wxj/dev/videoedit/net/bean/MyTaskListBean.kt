/*
 * Holds one task row as nullable properties. It repeats total, current_page and total_page as
 * ints, while MyTaskBean keeps its page numbers as strings.
 */
package com.xb.wxj.dev.videoedit.net.bean

class MyTaskListBean(
    var id: String?,
    var task_id: Int?,
    var title: String?,
    var main_img: String?,
    var store_type_name: String?,
    var amount: String?,
    var get_amount: String?,
    var server_admount: String?,
    var created_at: String?,
    var est_end_at: String?,
    var settle_at: String?,
    var status: Int?,
    var total: Int?,
    var current_page: Int?,
    var total_page: Int?,
    var status_txt: String?
    ) {
}
