/*
 * Holds one page of MealLogListBean items plus total_count and total_page in a read-only list.
 */
package com.xb.wxj.dev.videoedit.net.bean

class MealLogBean(
    var data:List<MealLogListBean>?,
    var total_count: Int?,
    var total_page: Int?
)
