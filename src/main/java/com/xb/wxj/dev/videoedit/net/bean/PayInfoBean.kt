package com.xb.wxj.dev.videoedit.net.bean

/**
 * 支付方式: pay_alias sp_wxpay_app / sp_alipay_app
 */
class PayInfoBean(
    var name: String?,
    var pay_alias: String?,
    var select: String?
)
