package com.xb.wxj.dev.videoedit.net.bean

import java.io.Serializable

/**
 * 套餐
 * @param is_pay 0 立二维码支付 1直接返回支付成功（只能是跳过）
 */
class ConfirmMealOrderBean(
    var pay_sn: String?,
    var total_money: String?,
    var order_id: String?,
    var order_sn: String?,
    var time_out: String?,
    var is_pay: Int
) : Serializable
