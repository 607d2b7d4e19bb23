/*
 * Pairs a nullable mutable list of HistoryProfitListBean rows with a nullable total.
 */
package com.xb.wxj.dev.videoedit.net.bean

class HistoryProfitBean(
    var list: MutableList<HistoryProfitListBean>?,
    var total: Int?
)
