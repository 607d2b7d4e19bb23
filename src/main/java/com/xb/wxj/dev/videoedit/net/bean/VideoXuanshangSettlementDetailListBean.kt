package com.xb.wxj.dev.videoedit.net.bean

/**
 * 悬赏收益明细
 */
class VideoXuanshangSettlementDetailListBean(
    var cover: String?,
    var name: String?,
    var yuntanTime: String?,
    var xuanshangTime: String?,
    var money: String?
)
