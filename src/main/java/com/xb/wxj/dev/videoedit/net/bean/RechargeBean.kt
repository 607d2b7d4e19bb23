package com.xb.wxj.dev.videoedit.net.bean

/**
 * 充值金额档位
 */
class RechargeBean(
    var id: String?,
    var title: String?,
    var remark: String?,
    var amount: String?,
    var check: Boolean?
)
