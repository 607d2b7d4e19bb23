/*
 * Wraps one page of OrderBean rows with total count and page figures.
 */
package com.xb.wxj.dev.videoedit.net.bean

class OrderListBean(
        var data: List<OrderBean>?,
        var total_count: Int?,
        var total_page: Int?,
)
