/*
 * One page of stores in a mutable list, plus item and page totals.
 */
package com.xb.wxj.dev.videoedit.net.bean

class StoreListBean  (
    var data: MutableList<StoreBean>?,
    var total_count: Int?,
    var total_page: Int?
)
