/*
 * Wraps MyTaskListBean rows with a total; page numbers are strings here.
 */
package com.xb.wxj.dev.videoedit.net.bean

class MyTaskBean(
    var data: MutableList<MyTaskListBean>?,
    var total: Int?,
    var current_page: String?,
    var total_page: String?
)
