/*
 * Wraps a nullable list of settlement detail entries with a nullable total.
 */
package com.xb.wxj.dev.videoedit.net.bean

class VideoTandianSettlementDetailBean(
    var list: List<VideoTandianSettlementDetailListBean>?,
    var total: Int?
)
