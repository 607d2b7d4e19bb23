/*
 * Carries one order summary row, with amounts and times kept as strings and is_detail and state as
 * nullable integers.
 */
package com.xb.wxj.dev.videoedit.net.bean

class OrderBean(
        var vivipbuyrecord_id: String?,
        var vivipgrade_title: String?,
        var vipstart_time: String?,
        var vipend_time: String?,
        var created_at: String?,
        var order_amount: String?,
        var is_detail: Int?,
        var state: Int?,
)
