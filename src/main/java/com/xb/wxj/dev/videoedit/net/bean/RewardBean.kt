/*
 * Wraps a RewardListBean list with nullable total_count and total_page counters.
 */
package com.xb.wxj.dev.videoedit.net.bean

class RewardBean(
    var data: List<RewardListBean>?,
    var total_count: Int?,
    var total_page: Int?
)
