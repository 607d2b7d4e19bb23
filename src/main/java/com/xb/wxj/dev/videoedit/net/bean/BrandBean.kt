/*
 * Holds nullable BrandListBean entries with nullable total item and page counts.
 */
package com.xb.wxj.dev.videoedit.net.bean

class BrandBean(
    var data: List<BrandListBean>?,
    var total_count: Int?,
    var total_page: Int?
)
