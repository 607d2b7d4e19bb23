/*
 * One page of wallet entries as XingStarItemBean items, with paging flags and a total.
 */
package com.xb.wxj.dev.videoedit.net.bean

class WalletDetailBean(
    var endRow: Int?,
    var hasNextPage: Boolean?,
    var hasPreviousPage: Boolean?,
    var isFirstPage: Boolean?,
    var isLastPage: Boolean?,
    var list: MutableList<XingStarItemBean>?,
    var total: Int?
)
