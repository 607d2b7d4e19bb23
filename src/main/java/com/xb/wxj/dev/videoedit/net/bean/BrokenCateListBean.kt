/*
 * Holds a nullable BrokenCateBean list with nullable total and total_page counts.
 */
package com.xb.wxj.dev.videoedit.net.bean

class BrokenCateListBean(
    var list: MutableList<BrokenCateBean>?,
    var total: Int?,
    var total_page: Int?,
)
