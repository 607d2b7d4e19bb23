/*
 * Pairs a nullable list of settlement detail rows with a nullable total.
 */
package com.xb.wxj.dev.videoedit.net.bean

class VideoXuanshangSettlementDetailBean(
    var list: List<VideoXuanshangSettlementDetailListBean>?,
    var total: Int?
)
