/*
 * Starts WeChat or Alipay payments from an Activity. The WeChat path copies server-supplied fields
 * into a PayReq and hands it to the WeChat SDK, and no result is handled here. The Alipay path
 * runs PayTask.payV2 on a new thread. That thread wraps the result map and the order id in a
 * Message and sends it to mHandler. mHandler turns resultStatus into a toast and a payResBean
 * event posted on the "bus_key_pay_notice" LiveEventBus channel.
 */
package com.xb.wxj.dev.videoedit.utils.pay

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.jallelin.common.ccc.utils.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.xb.wxj.dev.videoedit.net.bean.PayDataBean
import com.xb.wxj.dev.videoedit.net.bean.PayWxBean
import com.xb.wxj.dev.videoedit.net.bean.WxPayJavaBean
import com.xb.wxj.dev.videoedit.utils.LoginUtils

/**
 * description：微信支付，阿里支付
 */
class PayUtils {

    /**
     * Value of payType that pay() routes to the WeChat path.
     */
    val PAY_TYPE_WX = 1//微信支付

    /**
     * Value of payType that pay() routes to the Alipay path.
     */
    val PAY_TYPE_ALI = 2//支付宝支付

    /**
     * Message.what tag for Alipay results, and the only code mHandler acts on.
     */
    val SDK_PAY_FLAG = 1001

    var context: Context? = null

    /**
     * Event payload: an outcome code from LoginUtils plus the order id taken from the message
     * bundle.
     */
    class payResBean(var payResult: Int?, var orderId: String?)

    /**
     * Handler() with no Looper binds to the Looper of the thread that constructs PayUtils.
     * handleMessage therefore runs there and not on the pay thread, so PayUtils must be created on
     * a thread that has a Looper.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // msg.obj is the Map returned by payV2 in toAliPay.
                    val result = PayResult(msg.obj as Map<String?, String?>)
                    result.result
                    val resultStatus = result.resultStatus
                    // Only "9000" counts as success and only "6001" as cancel. Any other status,
                    // e.g. "4000", falls to the error branch.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showShort("支付成功")
                        LiveEventBus
                            .get<Any>("bus_key_pay_notice")
                            .post(payResBean(LoginUtils.pay_success, msg.data.getString("orderId")))
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtils.showShort("取消")
                        LiveEventBus
                            .get<Any>("bus_key_pay_notice")
                            .post(payResBean(LoginUtils.pay_cancel, msg.data.getString("orderId")))
                    } else {
                        ToastUtils.showShort("支付失败")
                        LiveEventBus
                            .get<Any>("bus_key_pay_notice")
                            .post(payResBean(LoginUtils.pay_error, msg.data.getString("orderId")))
                    }
                }
            }
        }
    }

    /**
     * Unknown payType values do nothing. The chosen part of data (wx or ali) must be non-null, or
     * !! throws.
     */
    fun pay(mActivity: Activity, payType: Int, data: PayDataBean, order_sn: String) {
        if (payType == PAY_TYPE_WX) {
            toWXPay(mActivity, data.wx!!)
        } else if (payType == PAY_TYPE_ALI) {
            toAliPay(mActivity, data.ali!!, order_sn)
        }
    }

    /**
     * Public WeChat entry that reads a differently named bean: mch_id and prepay_id fill partnerId
     * and prepayId.
     */
    fun wxPay(mActivity: Activity, data: WxPayJavaBean) {
        val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID")
        val req = PayReq()
        req.appId = data.appid
        req.partnerId = data.mch_id
        req.prepayId = data.prepay_id
        req.packageValue = data.`package`
        req.nonceStr = data.nonce_str
        req.timeStamp = data.time_stamp
        req.sign = data.sign
        iwxapi.sendReq(req)
    }

    /**
     * Public Alipay entry that forwards straight to toAliPay.
     */
    fun aliPay(mActivity: Activity, data: String, order_sn: String) {
        toAliPay(mActivity, data, order_sn)
    }

    private fun toWXPay(mActivity: Activity, data: PayWxBean) {
        if (null == data) {
            ToastUtils.showShort("未获取到支付信息")
            return
        }

        val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID")
        val req = PayReq()
        req.appId = data.appid
        req.partnerId = data.partnerid
        req.prepayId = data.prepayid
        req.packageValue = data.`package`
        req.nonceStr = data.noncestr
        req.timeStamp = data.timestamp
        req.sign = data.sign
        iwxapi.sendReq(req)
    }

    private fun toAliPay(mActivity: Activity, res: String, orderId: String) {
        context = mActivity
        // payV2 is run on its own thread because it blocks until the Alipay flow returns a result
        // map.
        val payRunnable = Runnable {
            val alipay = PayTask(mActivity)
            val result = alipay.payV2(res, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            val bundle = Bundle()
            // The order id travels in the bundle so the handler can attach it to the posted event.
            bundle.putString("orderId", orderId)
            msg.data = bundle
            mHandler.sendMessage(msg)
        }

        // Each call starts a new thread, so concurrent payments run independently.
        val payThread = Thread(payRunnable)
        payThread.start()
    }

}
