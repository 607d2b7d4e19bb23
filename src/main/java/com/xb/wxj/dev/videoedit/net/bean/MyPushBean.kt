/*
 * One page of push entries, with the total, the current page and the page count.
 */
package com.xb.wxj.dev.videoedit.net.bean

class MyPushBean(
    var data: List<MyPushListBean>?,
    var total: Int?,
    var current_page: Int?,
    var total_page: Int?
)
