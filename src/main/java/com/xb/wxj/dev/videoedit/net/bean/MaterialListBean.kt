/*
 * Holds one page of MaterialBean items plus total_count and total_page, and its list is read-only.
 */
package com.xb.wxj.dev.videoedit.net.bean

class MaterialListBean(
    var data:List<MaterialBean>?,
    var total_count: Int?,
    var total_page: Int?
)
