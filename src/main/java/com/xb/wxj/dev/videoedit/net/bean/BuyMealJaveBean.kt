/*
 * Holds an order's payment result, with the total money as a string and a nullable payStatus. It
 * is Serializable, so it can pass through Java serialization.
 */
package com.xb.wxj.dev.videoedit.net.bean

import java.io.Serializable

class BuyMealJaveBean(
    var endPayTime: String,
    var orderId: String,
    var orderSn: String,
    var paySn: String,
    var payStatus: Int?,
    var totalMoney: String
):Serializable
