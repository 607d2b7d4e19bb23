/*
 * Holds one page of ExtensionDetailListBean records, plus total record and page counts.
 */
package com.xb.wxj.dev.videoedit.net.bean

class ExtensionDetailBean(
    var data: MutableList<ExtensionDetailListBean>?,
    var total_count: Int?,
    var total_page: Int?
)
