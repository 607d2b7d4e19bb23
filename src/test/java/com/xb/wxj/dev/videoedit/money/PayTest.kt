/*
 * Covers buying and paying: confirming a store package after binding the inviter it asks for, a
 * store recharge paid through WeChat's answer to WXPayEntryActivity, an Alipay result arriving on
 * LiveEventBus, and the pay screen's method check and deadline. Orders are created through the
 * app's API. A PayActivity is then built with the order as its "confirmOrderBean" extra plus
 * boolean flag extras. A payment is completed by marking the order paid at the server and then
 * delivering the answer the app listens for. The balance is read before and after, to show the
 * wallet changes only after that answer.
 */
package com.xb.wxj.dev.videoedit.money

import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import com.jallelin.common.ccc.net.onCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayResp
import com.xb.wxj.dev.videoedit.MainActivity
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.ConfirmMealOrderBean
import com.xb.wxj.dev.videoedit.ui.activity.mine.brand.PayActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.store.ConfirmMealOrderActivity
import com.xb.wxj.dev.videoedit.ui.dialog.AddInvitationDialog
import com.xb.wxj.dev.videoedit.ui.dialog.TipsDialog
import com.xb.wxj.dev.videoedit.utils.LoginUtils
import com.xb.wxj.dev.videoedit.utils.pay.PayUtils
import com.xb.wxj.dev.videoedit.wxapi.WXPayEntryActivity
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PayTest : MoneyTest() {

    private fun payScreen(bean: ConfirmMealOrderBean, vararg flags: String): PayActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PayActivity::class.java).putExtra("confirmOrderBean", bean)
        // Each flag name becomes a boolean extra set to true, e.g. "storeRecharge".
        flags.forEach { intent.putExtra(it, true) }
        return Robolectric.buildActivity(PayActivity::class.java, intent).setup().get()
    }

    private fun balance(): String? {
        var b: String? = null
        // The balance is read through the app's own client; the wait ends only once a non-null
        // balance has arrived.
        apiService().getBalanceApi().onCallback(null) { b = it.data?.balance }
        waitUntil { b != null }
        return b
    }

    @Test
    fun buysAPackageAfterBindingTheInviterItAsksFor() {
        login("13800000111")
        val activity = Robolectric.buildActivity(ConfirmMealOrderActivity::class.java).setup().get()
        // The button shows the price only after the package has loaded.
        waitUntil { activity.binding.submitBtn.text == "确认购买¥99.00" }
        activity.binding.submitBtn.performClick()
        waitUntil { latestDialog() is TipsDialog }
        // The first tap asks for an inviter through a TipsDialog; confirming it opens the
        // AddInvitationDialog.
        latestDialog().click(R.id.sureTv)
        val invite = latestDialog() as AddInvitationDialog
        invite.findViewById<EditText>(R.id.contentTv).setText("XS0002")
        invite.click(R.id.sureTv)
        // Waits for the invite code to be sent in the body of addInviteCode.
        waitUntil { server.requests().any { it.path == "video/login/addInviteCode" && it.body.contains("XS0002") } }
        // The second tap on submitBtn falls within the 500 ms guard, so afterGuard comes first.
        afterGuard()
        activity.binding.submitBtn.performClick()
        val pay = started(activity, PayActivity::class.java)
        val bean = pay.getSerializableExtra("confirmOrderBean") as ConfirmMealOrderBean
        assertEquals("99.00", bean.total_money)
        // The order was saved for package id "1", and PayActivity received its 99.00 total.
        assertEquals("1", server.requests().last { it.path == "video/localLife/saveBdshPackagesOrder" }.params["bdshPackagesId"])
    }

    @Test
    fun paysWithWechatAndOnlyTheNotifiedPaymentCompletesTheOrder() {
        login("13800000112")
        // A 600 store recharge order is created through the API.
        val order = rechargeOrder("600")
        // A pay screen for the same order that the user left first must not act on the answer.
        val left = Robolectric.buildActivity(PayActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PayActivity::class.java).putExtra("confirmOrderBean", order)).setup().pause().stop().destroy()
        val activity = payScreen(order, "storeRecharge")
        // Two payment methods load, and the first selected is Alipay.
        waitUntil { activity.binding.recyclerview.adapter!!.itemCount == 2 }
        assertEquals("¥600.00", activity.binding.amountTv.text.toString())
        assertEquals("sp_alipay_app", activity.selectPayBean?.paymentCode)
        // onResult with the WeChat row's bean selects WeChat, as tapping that row would.
        activity.onResult((activity.binding.recyclerview.adapter as com.xb.wxj.dev.videoedit.ui.adapter.PayTypeJavaListAdapter).data.first { it.paymentCode == "sp_wxpay_app" })
        activity.binding.submitBtn.performClick()
        // The WeChat request must carry this order's pay_sn.
        waitUntil { server.requests().any { it.path == "video/payment/wechat" && it.body.contains(order.pay_sn!!) } }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        // Before any answer arrives, the screen stays open and the balance is still 0.00.
        assertEquals("0.00", balance())

        // markPaid returns true for an order_sn the server knows.
        assertTrue(server.markPaid(order.order_sn!!))
        // WeChat answers the app's pay entry as it does after a payment.
        val app = RuntimeEnvironment.getApplication()
        // The context reports WeChat's package name, so the message reaches the app as if sent
        // from WeChat, addressed to WXPayEntryActivity.
        MMessageActV2.send(object : ContextWrapper(app) { override fun getPackageName() = "com.tencent.mm" }, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            token = "com.tencent.mm.openapi.token"
            // The PayResp has errCode 0 and a prepayId built from this order's pay_sn; the token
            // also goes into the bundle under wx_token_key.
            bundle = Bundle().also { PayResp().apply { errCode = 0; prepayId = "wx" + order.pay_sn }.toBundle(it); it.putString("wx_token_key", token) }
        })
        val answer = shadowOf(app).nextStartedActivity
        // send starts an activity; its Intent is taken from the app's shadow and used to build
        // WXPayEntryActivity.
        Robolectric.buildActivity(WXPayEntryActivity::class.java, answer).setup()
        waitUntil { activity.isFinishing }
        assertEquals("支付成功", toast())
        // Only the open screen acts on the answer: it finishes with a success toast, nothing else
        // is started, and the balance becomes 600.00.
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(left.get().isDestroyed)
        assertEquals("600.00", balance())
    }

    @Test
    fun alipayAnswerOnTheBusRoutesBackToTheMainScreen() {
        login("13800000004")
        var bean: ConfirmMealOrderBean? = null
        // A package order for id "1" is saved through the API; its fields are copied into the bean
        // that PayActivity expects, with 0 as the last value.
        apiService().saveBdshPackagesOrder("{\"bdshPackagesId\":\"1\",\"remark\":\"\"}".toRequestBody(LoginUtils.jsonx)).onCallback(null) {
            val d = it.data!!
            bean = ConfirmMealOrderBean(d.paySn, d.totalMoney, d.orderId, d.orderSn, d.endPayTime, 0)
        }
        waitUntil { bean != null }
        val activity = payScreen(bean!!)
        var localPaid = false
        // The observer is registered before the payment, so the flag records the local success
        // post.
        LiveEventBus.get<Any>("bus_key_local_pay_success").observeForever { localPaid = true }
        waitUntil { activity.selectPayBean != null }
        activity.binding.submitBtn.performClick()
        waitUntil { server.requests().any { it.path == "video/payment/alipay" } }
        assertTrue(server.markPaid(bean!!.order_sn!!))
        // The payment answer for this order_sn is posted with pay_success on bus_key_pay_notice.
        LiveEventBus.get<Any>("bus_key_pay_notice").post(PayUtils.payResBean(LoginUtils.pay_success, bean!!.order_sn))
        val main = started(activity, MainActivity::class.java)
        // The result returns to MainActivity with CLEAR_TOP.
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(localPaid)
        // The local-success event was posted, and the pay screen finishes.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun asksForAMethodAndRefusesToPayPastTheDeadline() {
        login("13800000113")
        val order = rechargeOrder("500")
        // The user taps pay before the payment methods have arrived (the stand-in answers once released).
        val activity = synchronized(server) {
            payScreen(order, "storeRecharge").also { it.binding.submitBtn.performClick() }
        }
        // A tap with no method selected gives the "choose a payment method" toast.
        assertEquals("请选择支付方式", toast())
        waitUntil { activity.selectPayBean != null }
        // The countdown starts in the 14–15 minute range, e.g. "14:59".
        assertTrue(activity.binding.payTimeTv.text.toString().matches(Regex("1[45]:\\d\\d")))
        // 901 seconds is 15 minutes plus one second, which is past the whole countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(901))
        assertEquals("00:00:00", activity.binding.payTimeTv.text.toString())
        activity.binding.submitBtn.performClick()
        // Once the time shows 00:00:00, tapping pay is refused with the timeout toast.
        assertEquals("支付超时，请退出重新购买", toast())
        // Neither refused tap sent a payment request; only getPaymentList was called.
        assertTrue(server.requests().none { it.path.startsWith("video/payment/") && it.path != "video/payment/getPaymentList" })
    }
}
