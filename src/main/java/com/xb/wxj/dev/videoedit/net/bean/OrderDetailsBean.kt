/*
 * Carries the full view of one order, joining the membership period fields with payment, order
 * state and shipping data.
 */
package com.xb.wxj.dev.videoedit.net.bean

/**
 * shipping_info nests a list of LogisticsBean entries, and every field, that list included, may be
 * null.
 */
class OrderDetailsBean(
        var vivipbuyrecord_id: String?,
        var vivipgrade_title: String?,
        var vipstart_time: String?,
        var vipend_time: String?,
        var order_id: String?,
        var order_sn: String?,
        var goods_image: String?,
        var order_amount: String?,
        var order_state: Int?,
        var order_state_txt: String?,
        var payment_time: String?,
        var payment_code: String?,
        var express_name: String?,
        var shipping_code: String?,
        var shipping_info: List<LogisticsBean>?,
)
