/*
 * Exercises the wallet screens under Robolectric against the MoneyTest server: balance and ledger,
 * withdrawal, withdrawal records, and binding WeChat and Alipay accounts. Tests set up state by
 * calling the API service directly through bindAlipay, saveWithdrawCash and inviterEarns. They
 * then build an activity, click its views and poll with await until the screen or the logged
 * server requests match. Checks read both the UI and server.requests(), which records the path and
 * params of each call, and some query the API again afterwards to confirm the server side changed.
 * Tests that click submit repeatedly call afterGuard before each further click.
 */
package com.xb.wxj.dev.videoedit.money

import android.view.View
import android.widget.TextView
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.ui.activity.mine.wallet.CheckWithDrawalSettingActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.wallet.WalletActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.wallet.WithdrawalActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.wallet.WithdrawalRecordActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.wallet.WithdrawalSettingActivity
import com.xb.wxj.dev.videoedit.ui.adapter.WithCashAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletTest : MoneyTest() {

    /**
     * Saves an Alipay account for the logged-in user straight through the API, without the binding
     * screen; the real name is fixed and only the account number varies.
     */
    private fun bindAlipay(no: String) = call(apiService().saveMemberbank(json("memberbankNo" to no, "memberbankType" to "alipay", "memberbankTruename" to "张三")))

    @Test
    fun showsBalanceAndLedgerWithoutRepeatingRowsOnResume() {
        inviterEarns(11)
        val controller = Robolectric.buildActivity(WalletActivity::class.java).setup()
        val activity = controller.get()
        val rows = activity.binding.recyclerview.adapter!!
        // The first page shows ten ledger rows and onLoadMore adds an eleventh, so this setup
        // produces eleven entries in all.
        await { activity.findViewById<TextView>(R.id.starBeanNumTv).text == "435.60" && rows.itemCount == 10 }
        activity.onLoadMore(activity.binding.smartrefreshLayout)
        await { rows.itemCount == 11 }
        // Pausing and resuming triggers a third getPdlogList request, after the first load and the
        // load-more. The list must drop back to ten rows, which shows that the reload on resume
        // replaces rows instead of appending them.
        controller.pause().resume()
        await { server.requests().count { it.path == "video/wallet/getPdlogList" } == 3 }
        await { rows.itemCount == 10 }
    }

    @Test
    fun withdrawsTheWholeBalanceToTheBoundAlipay() {
        inviterEarns(1)
        bindAlipay("zhangsan@example.com")
        val activity = Robolectric.buildActivity(WithdrawalActivity::class.java).setup().get()
        await { activity.binding.priceEd.hint == "当前您可提现总余额39元" && activity.binding.payTypeTv.text == "zhangsan@example.com" }
        // unit2Tv fills the amount field with the whole balance named in the hint, here 39.
        activity.findViewById<View>(R.id.unit2Tv).performClick()
        assertEquals("39", activity.binding.priceEd.text.toString())
        activity.binding.submitBtn.performClick()
        await { activity.isFinishing }
        val sent = server.requests().last { it.path == "video/wallet/saveWithdrawCash" }.params
        assertEquals("39" to "alipay", sent["pdcAmount"] to sent["pdcBankType"])
        // The remaining balance is read back from the API, confirming the server deducted the 39
        // and not only the screen.
        assertEquals("0.60", call(apiService().getWallet())!!.viBalance)
    }

    @Test
    fun amountAndAccountRules() {
        login("13800000141")
        val activity = Robolectric.buildActivity(WithdrawalActivity::class.java).setup().get()
        val types = activity.binding.recyclerview.adapter as WithCashAdapter
        // Waits for both withdrawal types and the first account-list request, so the submit clicks
        // below meet validation with the account state already loaded.
        await { types.itemCount == 2 && server.requests().any { it.path == "video/wallet/getMemberbankList" } }
        activity.binding.submitBtn.performClick()
        assertEquals("请输入提现金额", toast())
        // Each step checks one rule in turn: an empty amount, an amount of 0.5 rejected as wrong,
        // then no bound account for the selected type.
        activity.binding.priceEd.setText("0.5")
        afterGuard(); activity.binding.submitBtn.performClick()
        assertEquals("提现金额输入错误", toast())
        activity.binding.priceEd.setText("10")
        afterGuard(); activity.binding.submitBtn.performClick()
        assertEquals("请先绑定支付宝", toast())
        // Switching to the sp_wxpay_app type reloads the accounts; the wait accepts either the
        // unbound label or a second getMemberbankList request.
        activity.onResult(types.data.first { it?.paymentCode == "sp_wxpay_app" })
        await { activity.binding.withdrawalNameTv.text == "未绑定微信" || server.requests().count { it.path == "video/wallet/getMemberbankList" } == 2 }
        afterGuard(); activity.binding.submitBtn.performClick()
        assertEquals("请先绑定微信", toast())
        // Once an Alipay account is bound, validation passes and the server itself rejects the 10
        // withdrawal as insufficient balance, since this login had no earnings set up; the screen
        // stays open.
        bindAlipay("lisi@example.com")
        activity.onResult(types.data.first { it?.paymentCode == "sp_alipay_app" })
        await { activity.binding.payTypeTv.text == "lisi@example.com" }
        afterGuard(); activity.binding.submitBtn.performClick()
        await { toast() == "余额不足" }
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun listsWithdrawalRecords() {
        inviterEarns(1)
        bindAlipay("zhangsan@example.com")
        // A withdrawal of 20 is made through the API, so the record list has exactly one entry to
        // show.
        call(apiService().saveWithdrawCash(json("pdcAmount" to "20", "pdcBankType" to "alipay")))
        val activity = Robolectric.buildActivity(WithdrawalRecordActivity::class.java).setup().get()
        await { activity.binding.recyclerview.adapter!!.itemCount == 1 }
        assertEquals(View.VISIBLE, activity.binding.recyclerview.visibility)
    }

    @Test
    fun wechatIsBoundWithTheAccountWechatSignsInWithAndCanBeUnbound() {
        login("13800000142")
        val activity = Robolectric.buildActivity(WithdrawalSettingActivity::class.java).setup().get()
        settle()
        activity.binding.bindWxLayout.performClick()
        assertEquals("未安装微信", toast())
        install(WECHAT)
        afterGuard(); activity.binding.bindWxLayout.performClick()
        assertEquals("授权登录失败，请重试", toast()) // WeChat refuses the sign-in until it has an account to return
        // Once an account is given to UMShareAPI for WEIXIN, the next tap binds it: the nickname
        // shows and the single save request carries the openid as memberbankNo with type wechat.
        UMShareAPI.giveAccount(SHARE_MEDIA.WEIXIN, mapOf("openid" to "openid-1", "unionid" to "union-1", "name" to "微信昵称", "iconurl" to ""))
        afterGuard(); activity.binding.bindWxLayout.performClick()
        await { activity.binding.isBind.text == "微信昵称" }
        assertEquals("绑定成功", toast())
        val bind = server.requests().single { it.path == "video/wallet/saveMemberbank" }.params
        assertEquals("openid-1", bind["memberbankNo"])
        assertEquals("wechat", bind["memberbankType"])
        // Tapping the bound row again asks for confirmation, and sureTv in that dialog unbinds.
        afterGuard(); activity.binding.bindWxLayout.performClick()
        latestDialog().click(R.id.sureTv)
        await { activity.binding.isBind.text == "未绑定" }
        assertEquals("解绑成功", toast())
    }

    @Test
    fun bindsAnAlipayAccountAfterNameAndAccountAreGiven() {
        login("13800000143")
        val activity = Robolectric.buildActivity(CheckWithDrawalSettingActivity::class.java).setup().get()
        await { server.requests().any { it.path == "video/wallet/getMemberbankList" } }
        // The name is checked before the account, so each empty field produces its own toast in
        // that order.
        activity.binding.submitBtn.performClick()
        assertEquals("请输入真实姓名", toast())
        activity.binding.aliNameEd.setText("王五")
        afterGuard(); activity.binding.submitBtn.performClick()
        assertEquals("请输入支付宝账户", toast())
        activity.binding.aliCodeEd.setText("wangwu@example.com")
        afterGuard(); activity.binding.submitBtn.performClick()
        await { activity.isFinishing }
        // The saved account is read back from the API; single() also asserts that exactly one
        // Alipay account exists.
        assertEquals("wangwu@example.com", call(apiService().getMemberbankList("alipay"))!!.single().memberbankNo)
    }
}
