package com.xb.wxj.dev.videoedit.net.bean

/**
 * 快团团收益
 * @param tandianAwardMonth 门店本月累计收益
 * @param tandianAwardToDay 门店今日收益
 * @param tandianAwardTotal 门店累计收益
 */
class CloudProfitBean(
    var tandianAwardMonth: String?,
    var tandianAwardToDay: String?,
    var tandianAwardTotal: String?,
    var tandianShopTotal: String?,
    var tandianVideoMonth: String?,
    var tandianVideoToday: String?,
    var tandianVideoTotal: String?
)
