/*
 * Wraps one page of MyRecommendListBean rows with paging flags and a total, all nullable.
 */
package com.xb.wxj.dev.videoedit.net.bean

class MyRecommendBean(
    var endRow: Int?,
    var hasNextPage: Boolean?,
    var hasPreviousPage: Boolean?,
    var isFirstPage: Boolean?,
    var isLastPage: Boolean?,
    var list: MutableList<MyRecommendListBean>?,
    var total: Int?
    ) {
}
