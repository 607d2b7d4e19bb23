/*
 * Pairs an order amount with a list of PayInfoBean options and implements Serializable.
 */
package com.xb.wxj.dev.videoedit.net.bean

import java.io.Serializable

class PayTypeBean(
        var order_amount: String?,
        var pay_info: List<PayInfoBean>?,
) : Serializable
