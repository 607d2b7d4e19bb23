/*
 * Describes one payment method with data-class value equality; select defaults to "1" and stays
 * mutable.
 */
package com.xb.wxj.dev.videoedit.net.bean

data class PayTypeJavaBean(
        val paymentCode: String?,
        val paymentName: String?,
        val paymentPlatform: String?,
        val type: Int?,
        var select: String? = "1",
)
