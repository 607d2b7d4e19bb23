/*
 * Covers the store's money screens: promotion settings, daily promotion records, add-on package
 * purchases, package purchase records, and balance recharge with preset or custom amounts. Store
 * data is fetched as 13800000002 for store "2001" and passed as the "item" extra, the same way the
 * store screens hold it. Purchase flows end when the screen starts PayActivity; the test then
 * checks its flag extra, the total in "confirmOrderBean", and the request that server recorded.
 * Every screen is polled with await until its asynchronous loads settle.
 */
package com.xb.wxj.dev.videoedit.money

import android.content.Intent
import android.text.InputType
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import com.jallelin.common.ccc.net.onCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.ConfirmMealOrderBean
import com.xb.wxj.dev.videoedit.net.bean.LocalLifeDetailBean
import com.xb.wxj.dev.videoedit.ui.activity.mine.brand.BuyDosageActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.brand.ExtensionActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.brand.ExtensionSettingActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.brand.MealListActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.brand.PayActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.brand.RechargeActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.fragment.ExtensionFragment
import com.xb.wxj.dev.videoedit.ui.activity.mine.fragment.MealBuyRecordFragment
import com.xb.wxj.dev.videoedit.ui.adapter.BuyDosageAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoreMoneyTest : MoneyTest() {

    /** The store owner's store, as StoreSettingActivity / StoreManagerActivity hold it. */
    private fun myStore(): LocalLifeDetailBean {
        // Logs in before fetching, so store 2001 is read as that user.
        login("13800000002")
        var bean: LocalLifeDetailBean? = null
        apiService().getLocalLifeDetailApi("2001").onCallback(null) { bean = it.data }
        // The store arrives asynchronously, so the call waits for it.
        await { bean != null }
        return bean!!
    }

    private fun settings(): ExtensionSettingActivity {
        // The settings screen gets the store as "item".
        val intent = Intent(RuntimeEnvironment.getApplication(), ExtensionSettingActivity::class.java).putExtra("item", myStore())
        return Robolectric.buildActivity(ExtensionSettingActivity::class.java, intent).setup().get()
    }

    @Test
    fun savesPromotionSwitchAndDailyCounts() {
        val activity = settings()
        // The count is read from the screen, so the expected value is relative to it: e.g. 5 shown
        // means 6 is sent.
        val before = activity.binding.bdshPromNum.text.toString().toInt()
        // statusIv flips the promotion switch, add1 adds one to the bdsh count, and the disc count
        // is typed in.
        activity.binding.statusIv.performClick()
        activity.binding.add1.performClick()
        activity.binding.discPromNum.setText("12")
        activity.binding.submitBtn.performClick()
        // A successful save finishes the screen with the "修改成功" toast.
        await { activity.isFinishing }
        assertEquals("修改成功", toast())
        val sent = server.requests().last { it.path == "api/Bdshshop/edit_shop_info" }.params
        // prom_status is sent flipped from the loaded value, e.g. 0 sent as 1, along with before +
        // 1 and "12".
        assertEquals(listOf("2001", "${1 - activity.item!!.prom_status!!}", "${before + 1}", "12"),
            listOf(sent["vi_brand_id"], sent["prom_status"], sent["bdsh_prom_num"], sent["disc_prom_num"]))
    }

    @Test
    fun countersStayWithin0To999AndTakeDigitsOnly() {
        val activity = settings()
        activity.binding.bdshPromNum.setText("999")
        activity.binding.add1.performClick()
        // At 999, add1 is refused with a toast.
        assertEquals("不能再加了", toast())
        activity.binding.bdshPromNum.setText("0")
        activity.binding.less1.performClick()
        // At 0, less1 is refused with a toast.
        assertEquals("不能再减了", toast())
        activity.binding.discPromNum.setText("7")
        activity.binding.discPromNum.setText("1000")
        // Typing 1000 is out of the 0–999 range, so it gives the range toast.
        assertEquals("请输入范围在0-999之间的整数", toast())
        // After that refusal the field goes back to its last valid text, "7".
        assertEquals("7", activity.binding.discPromNum.text.toString())
        activity.binding.discPromNum.setText("1a")
        assertEquals("请输入数字", toast())
        // A value with a non-digit gives the "numbers only" toast and empties the field.
        assertEquals("", activity.binding.discPromNum.text.toString())
    }

    @Test
    fun showsTheChosenDayOfPromotionRecords() {
        login("13800000002")
        // The "index" extra of 1 opens the screen on its second page.
        val intent = Intent(RuntimeEnvironment.getApplication(), ExtensionActivity::class.java).putExtra("index", 1)
        val activity = Robolectric.buildActivity(ExtensionActivity::class.java, intent).setup().get()
        assertEquals(1, activity.binding.viewPager.currentItem)
        // That page asks seo_list with type "1".
        await { server.requests().any { it.path == "api/Bdshshop/seo_list" && it.params["type"] == "1" } }
        val today = activity.supportFragmentManager.fragments.filterIsInstance<ExtensionFragment>()[1]
        // The second fragment shows its empty view, because the server has no records for that
        // day.
        await { today.binding.emptyView.emptyLayout.visibility == android.view.View.VISIBLE }
    }

    @Test
    fun buysAnAddOnPackageForTheStore() {
        val store = myStore()
        val intent = Intent(RuntimeEnvironment.getApplication(), BuyDosageActivity::class.java).putExtra("item", store)
        val activity = Robolectric.buildActivity(BuyDosageActivity::class.java, intent).setup().get()
        // The tip shows the validity_day of the store bean passed in.
        assertEquals("请在当前套餐有效期(剩余${store.validity_day}天)内购买和使用", activity.binding.tipTv.text.toString())
        val adapter = activity.binding.recyclerview.adapter as BuyDosageAdapter
        await { adapter.itemCount == 2 }
        // onResult with the first add-on opens its dialog, and buyBtn confirms the purchase.
        activity.onResult(adapter.data[0])
        latestDialog().findViewById<android.view.View>(R.id.buyBtn).performClick()
        val pay = started(activity, PayActivity::class.java)
        // The purchase is marked with buyExtension, costs 99.00, and confirm_order got bap_id "1".
        assertTrue(pay.hasExtra("buyExtension"))
        assertEquals("99.00", (pay.getSerializableExtra("confirmOrderBean") as ConfirmMealOrderBean).total_money)
        assertEquals("1", server.requests().last { it.path == "api/Bdshaddpackage/confirm_order" }.params["bap_id"])
    }

    @Test
    fun listsTheStorePackagePurchases() {
        login("13800000002")
        val activity = Robolectric.buildActivity(MealListActivity::class.java).setup().get()
        val meals = activity.supportFragmentManager.fragments.filterIsInstance<MealBuyRecordFragment>().first()
        // The first page lists exactly one package purchase.
        await { (meals.binding.recyclerview.adapter?.itemCount ?: 0) == 1 }
        activity.binding.viewPager.currentItem = 1
        // Moving to page 1 requests the add-on purchase records from buy_record.
        await { server.requests().any { it.path == "api/Bdshaddpackage/buy_record" } }
    }

    @Test
    fun rechargesAPresetAmountAndShowsThePaidBalance() {
        login("13800000121")
        val activity = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
        // The wait covers four presets, a 0.00 balance, the balance log request and an idle
        // refresh, so the refresh after payment starts from a settled screen.
        await { activity.binding.recyclerview.adapter!!.itemCount == 4 && activity.binding.amount.text == "0.00" &&
            "api/member/balance_log" in paths() && activity.binding.smartrefreshLayout.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
        // Preset 0 is the 500 amount, as the order total below shows.
        activity.onResult(0)
        activity.binding.submitBtn.performClick()
        val pay = started(activity, PayActivity::class.java)
        assertTrue(pay.hasExtra("storeRecharge"))
        val order = pay.getSerializableExtra("confirmOrderBean") as ConfirmMealOrderBean
        assertEquals("500.00", order.total_money)
        // The order is marked paid at the server, then the screen settles.
        assertTrue(server.markPaid(order.order_sn!!))
        settle()
        // The local-success post makes the screen reload: the balance shows 500.00 and one bill
        // row appears.
        LiveEventBus.get<Any>("bus_key_local_pay_success").post(null)
        await { activity.binding.amount.text == "500.00" && activity.binding.billListView.adapter!!.itemCount == 1 }
    }

    @Test
    fun customAmountIsDigitsOnlyAndAtLeast500() {
        login("13800000122")
        val activity = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
        await { activity.binding.recyclerview.adapter!!.itemCount == 4 }
        // onResult(3), the last preset, opens the custom amount dialog instead of ordering.
        activity.onResult(3)
        val dialog = latestDialog()
        val amount = dialog.findViewById<EditText>(R.id.contentTv)
        // The field takes the number input class.
        assertEquals(InputType.TYPE_CLASS_NUMBER, amount.inputType and InputType.TYPE_MASK_CLASS)
        amount.setText("123456789")
        // Nine digits are cut to eight, so the field holds at most 8 characters.
        assertEquals("12345678", amount.text.toString())
        amount.setText("")
        dialog.click(R.id.sureTv)
        // An empty amount gives the "enter an amount" toast.
        assertEquals("请输入金额", toast())
        amount.setText("499")
        // afterGuard is needed before each repeated tap on sureTv.
        afterGuard()
        dialog.click(R.id.sureTv)
        // 499 is refused because the minimum is 500.
        assertEquals("输入的金额最低500元起", toast())
        amount.setText("800")
        afterGuard()
        dialog.click(R.id.sureTv)
        val pay = started(activity, PayActivity::class.java)
        // 800 passes and opens PayActivity with an 800.00 total.
        assertEquals("800.00", (pay.getSerializableExtra("confirmOrderBean") as ConfirmMealOrderBean).total_money)
        // No confirm_order with any other amount was sent, so neither refused input reached the
        // server.
        assertTrue(server.requests().none { it.path == "api/Recharge/confirm_order" && it.params["amount"] != "800" })
    }
}
