/*
 * Same paging shape as StoreListBean, but with a read-only video list.
 */
package com.xb.wxj.dev.videoedit.net.bean

class StoreVideoBean (
    var data: List<StoreVideoListBean>?,
    var total_count: Int?,
    var total_page: Int?
)
