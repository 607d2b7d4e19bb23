/*
 * Wraps one page of LocalLifeTypeListBean items together with the total count and the page count.
 */
package com.xb.wxj.dev.videoedit.net.bean

class LocalLifeTypeBean(
    var data:MutableList<LocalLifeTypeListBean>?,
    var total_count: Int?,
    var total_page: Int?
)
