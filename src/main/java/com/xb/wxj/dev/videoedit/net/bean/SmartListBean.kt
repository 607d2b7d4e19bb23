/*
 * One page of SmartComposeBean items, with total item and page counts.
 */
package com.xb.wxj.dev.videoedit.net.bean

class SmartListBean(
    var data: List<SmartComposeBean>?,
    var total_count: Int?,
    var total_page: Int?
)
