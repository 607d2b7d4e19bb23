package com.xb.wxj.dev.videoedit.net.bean

/**
 * 余额明细的一条
 */
class BalanceItemBean(
    var remark: String?,
    var created_at: String?,
    var amount: String?,
    var amount_type: Int?
)
