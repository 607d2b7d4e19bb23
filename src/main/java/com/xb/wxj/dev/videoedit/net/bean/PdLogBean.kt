/*
 * Holds one page of PdLogListBean entries, with flags for its position among pages and an overall
 * total.
 */
package com.xb.wxj.dev.videoedit.net.bean

class PdLogBean(
        var endRow: Int?,
        var hasNextPage: Boolean?,
        var hasPreviousPage: Boolean?,
        var isFirstPage: Boolean?,
        var isLastPage: Boolean?,
        var list: List<PdLogListBean>?,
        var total: Int?,
)
