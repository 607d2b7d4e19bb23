/*
 * Holds HomeLocalLifeListBean entries with nullable total_count and total_page figures.
 */
package com.xb.wxj.dev.videoedit.net.bean

class HomeLocalLifeBean(
    var data: MutableList<HomeLocalLifeListBean>?,
    var total_count: Int?,
    var total_page: Int?

)
