package com.xb.wxj.dev.videoedit.net.bean

/**
 * 探店收益明细
 */
class VideoTandianSettlementDetailListBean(
    var cover: String?,
    var name: String?,
    var yuntanTime: String?,
    var money: String?
)
