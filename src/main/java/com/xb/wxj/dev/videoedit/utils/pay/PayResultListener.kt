/*
 * Callback contract with one method for each payment outcome: success, failure or cancellation.
 */
package com.xb.wxj.dev.videoedit.utils.pay

interface PayResultListener {

    /** 支付成功 */
    fun onPaySuccess()

    /** 支付失败 */
    fun onPayError()

    /** 支付取消 */
    fun onPayCancel()
}
