/*
 * Covers VIP orders and delivery addresses: the order list and its details link, delivery details
 * and confirming receipt, the address list's default and delete actions, and the add/edit form
 * with its region picker and field checks. Setup goes straight through apiService with call():
 * login, addAddress, and plans marked paid with server.markPaid. The screen under test is then
 * built with Robolectric and polled with await until its loads land. Results are checked in the
 * bound rows, the toasts and the requests that server recorded. The region picker is also tested
 * alone, with a hand-built ProvinceBean.
 */
package com.xb.wxj.dev.videoedit.money

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.AddressBean
import com.xb.wxj.dev.videoedit.net.bean.ProvinceBean
import com.xb.wxj.dev.videoedit.ui.activity.mine.order.AddrListActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.order.CreateAddressAcgtivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.order.OrderDetailsActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.order.OrderListActivity
import com.xb.wxj.dev.videoedit.ui.adapter.AddressListAdapter
import com.xb.wxj.dev.videoedit.ui.dialog.ProvinceDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OrdersTest : MoneyTest() {

    /**
     * Every address uses the same phone, region text and city/area codes 330100/330106; only the
     * receiver and the default flag ("1" or "0") vary. Returns the call's data, or null if the
     * call failed.
     */
    private fun addAddress(receiver: String, default: String) =
        call(apiService().addAddressApi(receiver, "13900000000", "浙江省 杭州市 西湖区", "文三路1号", default, "330100", "330106"))

    /** A paid yearly VIP (with a gift) and monthly VIP of 13800000004, who has a default address. */
    private fun vipBought() {
        // 13800000004 also gets a default address, which the gift delivery in these orders goes
        // to.
        login("13800000004")
        addAddress("小王", "1")
        // Plan "2" (yearly) is confirmed and paid first, then plan "1" (monthly); the order_sn of
        // each confirmed order is marked paid at the server.
        for (plan in listOf("2", "1")) server.markPaid(call(apiService().getConfirmOrderApi(plan, ""))!!.order_sn!!)
    }

    private fun pick(picker: NumberPicker, value: Int) =
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(picker, value, true)

    @Test
    fun listsVipPurchasesAndOpensTheOneWithAGift() {
        vipBought()
        val activity = Robolectric.buildActivity(OrderListActivity::class.java).setup().get()
        val list = activity.binding.recyclerview
        // The list loads asynchronously, so the test waits for both purchases.
        await { list.adapter!!.itemCount == 2 }
        // The yearly order, paid first, is at row 1, so the later purchase is listed first.
        val gift = row(list, 1)
        assertEquals("年度会员", gift.findViewById<TextView>(R.id.titleTv).text.toString())
        // Row 0, the monthly plan, hides its details link; only the yearly order with its gift
        // shows one.
        assertEquals(View.GONE, row(list, 0).findViewById<View>(R.id.checkDetailTv).visibility)
        gift.findViewById<View>(R.id.checkDetailTv).performClick()
        val details = started(activity, OrderDetailsActivity::class.java)
        // The details screen receives the order as a non-empty string extra "orderId".
        assertTrue(details.getStringExtra("orderId")!!.isNotEmpty())
    }

    @Test
    fun showsTheDeliveryAndConfirmsReceipt() {
        vipBought()
        // The first order with is_detail > 0 is the gifted yearly one; its vivipbuyrecord_id is
        // passed as a string, in the same form as the list's link passes it.
        val orderId = call(apiService().orderListApi(1))!!.data!!.first { it.is_detail!! > 0 }.vivipbuyrecord_id
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity::class.java).putExtra("orderId", orderId.toString())
        val activity = Robolectric.buildActivity(OrderDetailsActivity::class.java, intent).setup().get()
        // The express name appears only after the detail request has been answered.
        await { activity.binding.expressNameTv.text.toString() == "快递名称：速递快运" }
        assertEquals(View.VISIBLE, activity.binding.corfimLayout.visibility)
        activity.binding.copyTv.performClick()
        val clip = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // Copying puts the tracking number on the clipboard; the label is some prefix followed by
        // that number, so it must end with the copied text.
        assertTrue(activity.binding.expressCodeTv.text.toString().endsWith(clip.getItemAt(0).text.toString()))
        activity.binding.sureTv.performClick()
        // Confirming receipt hides the confirm bar, and the logistics label then shows the
        // completed state.
        await { activity.binding.corfimLayout.visibility == View.GONE }
        assertEquals("已完成", activity.binding.logisticsTv.text.toString())
    }

    @Test
    fun listsAddressesAndMakesOneTheDefault() {
        login("13800000151")
        // "甲" starts as the default and "乙" does not.
        addAddress("甲", "1")
        addAddress("乙", "0")
        val activity = Robolectric.buildActivity(AddrListActivity::class.java).setup().get()
        val adapter = activity.binding.recyclerview.adapter as AddressListAdapter
        await { adapter.itemCount == 2 }
        // settle lets the list's refresh finish, so the next action works on settled rows.
        settle()
        // Action 3 on 乙's position makes it the default, as the following await shows.
        activity.onResult(3, adapter.data.indexOfFirst { it.receiver == "乙" })
        await { adapter.itemCount == 2 && adapter.data.first { it.receiver == "乙" }.default == "1" }
        settle()
        // Action 2 on 甲's position removes that address, and the list drops to one row.
        activity.onResult(2, adapter.data.indexOfFirst { it.receiver == "甲" })
        await { adapter.itemCount == 1 }
        activity.binding.addressTv.performClick()
        // The add-address link opens the create form.
        started(activity, CreateAddressAcgtivity::class.java)
    }

    @Test
    fun addsAnAddressWithTheRegionPickedAndEditsIt() {
        login("13800000152")
        val activity = Robolectric.buildActivity(CreateAddressAcgtivity::class.java).setup().get()
        activity.binding.nameEd.setText("赵六")
        activity.binding.phoneEt.setText("13912345678")
        // Name, phone and detail are filled first, so only the region is still missing.
        activity.binding.addressEd.setText("文三路2号")
        activity.binding.provinceTv.performClick()
        await { latestDialog() is ProvinceDialog }
        val dialog = latestDialog()
        pick(dialog.findViewById(R.id.provinceLoop), 1)
        // Index 1 in the province loop, then index 1 in the area loop, picks the region whose text
        // and codes are asserted below.
        pick(dialog.findViewById(R.id.areaLoop), 1)
        dialog.click(R.id.sureTv)
        assertEquals("浙江省 杭州市 西湖区", activity.binding.provinceTv.text.toString())
        // Tapping ivDefault marks the new address as the default, which is why "1" is sent.
        activity.binding.ivDefault.performClick()
        activity.binding.saveTv.performClick()
        await { activity.isFinishing }
        val saved = server.requests().last { it.path == "api/address/add" }.params
        // The last add request carries the picker's city and area codes and the default flag.
        assertEquals(listOf("330100", "330106", "1"), listOf(saved["city_id"], saved["area_id"], saved["default"]))

        // single() also checks that exactly one address exists after the add.
        val item = call(apiService().getAddressListApi())!!.single()
        // The "item" extra puts the form into edit mode, filled in from the saved address.
        val edit = Robolectric.buildActivity(CreateAddressAcgtivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CreateAddressAcgtivity::class.java).putExtra("item", item)).setup().get()
        assertEquals("文三路2号", edit.binding.addressEd.text.toString())
        edit.binding.nameEd.setText("赵七")
        edit.binding.saveTv.performClick()
        await { edit.isFinishing }
        // The edit replaced the receiver in place: there is still exactly one address, and it is
        // now named 赵七.
        assertEquals("赵七", call(apiService().getAddressListApi())!!.single().receiver)
    }

    @Test
    fun addressFormChecksEachFieldOnAddAndEdit() {
        login("13800000153")
        // A hand-built address, so edit mode can be checked without saving anything first.
        val item = AddressBean(1, "钱", "13900000000", "北京市 北京市 东城区", "一号", "0", 110100, 110101)
        // The same checks run in add mode (no extra) and in edit mode (with "item").
        for (intent in listOf(Intent(), Intent().putExtra("item", item))) {
            val a = Robolectric.buildActivity(CreateAddressAcgtivity::class.java,
                intent.setClass(RuntimeEnvironment.getApplication(), CreateAddressAcgtivity::class.java)).setup().get()
            // Each step fixes the previous field and breaks the next one, so every toast proves
            // one check in order: name, empty phone, short phone, region, detail.
            a.binding.nameEd.setText("")
            a.binding.saveTv.performClick()
            assertEquals("请输入收货人姓名", toast())
            a.binding.nameEd.setText("孙")
            a.binding.phoneEt.setText("")
            // afterGuard is needed because saveTv is tapped again within the 500 ms single-click
            // guard.
            afterGuard(); a.binding.saveTv.performClick()
            assertEquals("请输入收货人手机号", toast())
            a.binding.phoneEt.setText("1391234")
            afterGuard(); a.binding.saveTv.performClick()
            assertEquals("手机号输入错误，请重新输入！", toast())
            a.binding.phoneEt.setText("13912345678")
            // The region text is set directly, because normally only the picker fills it.
            a.binding.provinceTv.text = ""
            afterGuard(); a.binding.saveTv.performClick()
            assertEquals("请选择所在地区", toast())
            a.binding.provinceTv.text = "北京市 北京市 东城区"
            a.binding.addressEd.setText("")
            afterGuard(); a.binding.saveTv.performClick()
            assertEquals("请输入详细地址", toast())
        }
        // No input in either mode reached add or edit.
        assertTrue(server.requests().none { it.path == "api/address/add" || it.path == "api/address/edit" })
    }

    @Test
    fun regionPickerSkipsUnnamedCitiesAndShowsTheChosenCitysDistricts() {
        // One province; city 10 has an empty label, and city 11 ("市乙") has two districts, 110 and
        // 111.
        val bean = JSON.parseObject("""{"provinceData":[{"label":"省甲","value":1}],
            "cityData":[[{"label":"","value":10},{"label":"市乙","value":11}]],
            "areaData":[[[{"label":"无名区","value":100}],[{"label":"乙一区","value":110},{"label":"乙二区","value":111}]]]}""", ProvinceBean::class.java)
        val activity = Robolectric.buildActivity(CreateAddressAcgtivity::class.java).setup().get()
        var picked = ""
        // The callback receives the province, city and area names, one unused value, then the city
        // and area codes.
        val dialog = ProvinceDialog(activity, bean) { p, c, a, _, cCode, aCode -> picked = "$p $c $a $cCode $aCode" }
        dialog.show()
        // Only the area loop is moved, so its contents must already belong to 市乙.
        pick(dialog.findViewById(R.id.areaLoop), 1)
        dialog.click(R.id.sureTv)
        // The unnamed city was skipped and 市乙's districts were shown; index 1 gives 乙二区 with codes
        // 11 and 111.
        assertEquals("省甲 市乙 乙二区 11 111", picked)
    }
}
