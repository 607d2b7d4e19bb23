/*
 * Tests onboarding a merchant's store on AddStoreActivity. One test fills the whole form from the
 * Mine tab with a place picked on the map and an uploaded logo. Another checks the order of the
 * submit checks and the limits on the commission inputs, and a third checks the map picker's own
 * prompts. The map and album screens are not run: their results are fed back with receiveResult.
 * The submitted store is read back from the JSON body recorded for saveOrUpdateVibrand.
 */
package com.xb.wxj.dev.videoedit.store

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.widget.TextView
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.alibaba.fastjson.JSON
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.ui.activity.mine.settings.SelectAlbumActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.store.AddStoreActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.store.MapSelectionActivity
import com.xb.wxj.dev.videoedit.ui.dialog.SelectAvatarDialog
import com.xb.wxj.dev.videoedit.ui.dialog.SelectStoreTypeDialog
import com.xb.wxj.dev.videoedit.ui.dialog.TipsDialog
import com.xb.wxj.dev.videoedit.ui.dialog.UploadAvatarDialog
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class StoreOnboardingTest : StoreTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** A place as the map picker hands it back. */
    private fun place() = PoiItem("B0FFTEST01", LatLonPoint(30.27, 120.12), "文三路店", "文三路100号").apply {
        provinceName = "浙江省"; cityName = "杭州市"; adName = "西湖区"; provinceCode = "330000"; adCode = "330106"
    }

    private fun pickPlace(activity: AddStoreActivity) {
        // Grants the location permissions and turns on GPS before the tap, so the picker opens
        // without asking.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        click(activity.binding.mapSelectTv)
        // Takes the last activity started for a result and checks that it is the map screen. The
        // reply returns RESULT_OK with the place under "location".
        val map = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MapSelectionActivity::class.java.name, map.intent.component!!.className)
        shadowOf(activity).receiveResult(map.intent, Activity.RESULT_OK, Intent().putExtra("location", place()))
    }

    @Test
    fun aMerchantFillsInTheStoreFromTheMineTabWithAnUploadedLogo() {
        // Creates a new user with a paid trial package whose store has no name yet.
        merchant("13900001101")
        val (main, _) = openMine()
        // Home's first entry may show the local-life location tip as well, above or below this one
        val tip = dialog<TipsDialog> { it.findViewById<TextView>(R.id.contentTv).text.toString() == "您还未完善商家基础信息！" }
        click(tip.findViewById(R.id.sureTv))
        val activity = Robolectric.buildActivity(AddStoreActivity::class.java, started(main, AddStoreActivity::class.java)).setup().get()
        val b = activity.binding
        b.storeNameTv.setText("文三路小馆")
        b.storePhoneTv.setText("13900001101")
        b.yjblTv.setText("12.5")
        b.yjjeTv.setText("6")
        click(b.selectType)
        click(dialog<SelectStoreTypeDialog>().findViewById(R.id.sureTv))
        // Confirming the type dialog without a choice gives "美食-火锅". It is sent below as typeId 1
        // and ctypeId 11.
        assertEquals("美食-火锅", b.selectType.text.toString())
        pickPlace(activity)
        // The location text joins province, city, district and the street part of place().
        assertEquals("浙江省杭州市西湖区文三路100号", b.mapSelectTv.text.toString())

        // Grants storage and camera before the avatar tap, so the source dialog opens directly.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        click(b.avatar)
        click(dialog<SelectAvatarDialog>().findViewById(R.id.selectPic))
        val album = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SelectAlbumActivity::class.java.name, album.intent.component!!.className)
        // Writes a four-byte file named after the phone. The uploaded cover URL must end with this
        // name and return the same bytes.
        val png = File(app.cacheDir, "logo_13900001101.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, Intent().putExtra("path", png.absolutePath))
        await { ShadowToast.getTextOfLatestToast() == "上传完成" }
        // After the upload, no upload dialog is left showing.
        assertTrue(ShadowDialog.getShownDialogs().none { it is UploadAvatarDialog && it.isShowing })

        click(b.submitBtn)
        await { activity.isFinishing }
        assertEquals("入驻成功", ShadowToast.getTextOfLatestToast())
        // single() also checks that the form was saved exactly once.
        val sent = JSON.parseObject(requests("video/localLife/saveOrUpdateVibrand").single().body)
        assertEquals("文三路小馆", sent.getString("name"))
        assertEquals("30.27", sent.getString("lat"))
        assertEquals("120.12", sent.getString("lon"))
        assertEquals(1, sent.getIntValue("typeId"))
        assertEquals(11, sent.getIntValue("ctypeId"))
        assertEquals("12.5", sent.getString("dyCommissionRate"))
        val cover = sent.getString("cover")
        assertEquals("http://127.0.0.1:${server.port()}/xingboo-vi-data/bdsh/shop/cover/logo_13900001101.png", cover)
        // Reading the cover back from the stub server shows the file itself was stored, not only
        // its URL.
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), URL(cover).readBytes())
    }

    @Test
    fun onboardingChecksRunInOrderAndTheCommissionFieldsAreBounded() {
        // Opens the form directly with a brand id, skipping the Mine-tab path.
        val activity = Robolectric.buildActivity(AddStoreActivity::class.java,
            Intent(app, AddStoreActivity::class.java).putExtra("viBrandId", "9999")).setup().get()
        val b = activity.binding
        // Each tap shows the message of the first check that still fails, so the calls below
        // follow the order of the checks.
        fun submitSays(msg: String) {
            click(b.submitBtn)
            assertEquals(msg, ShadowToast.getTextOfLatestToast())
        }
        submitSays("请输入店铺名称")
        b.storeNameTv.setText("小馆")
        submitSays("请选择位置")
        pickPlace(activity)
        submitSays("请输入联系方式")
        // A seven-digit number is rejected and the eleven-digit one below passes.
        b.storePhoneTv.setText("1390000")
        submitSays("联系方式输入错误")
        b.storePhoneTv.setText("13900001102")
        submitSays("请输入佣金比例")
        "101.256".forEach { b.yjblTv.text.append(it) }
        assertEquals("10.25", b.yjblTv.text.toString())
        submitSays("请输入佣金金额")
        "1234567890".forEach { b.yjjeTv.text.append(it) }
        assertEquals("12345678", b.yjjeTv.text.toString())
        submitSays("请上传门头LOGO")
        // Sets the logo field directly instead of uploading.
        activity.logo = "http://127.0.0.1:18080/xingboo-vi-data/bdsh/shop/cover/x.png"
        // The type is never picked in this test, so the type check is the last one to fail.
        submitSays("商户类型选择错误，请重新选择")
        // None of the failed checks sent the store to the server.
        assertTrue(requests("video/localLife/saveOrUpdateVibrand").isEmpty())
    }

    @Test
    fun theMapPickerBuildsItsMapAndAsksForAPickOrAKeyword() {
        // AMap's POI search and location servers can't be reached here: the list stays empty.
        val map = Robolectric.buildActivity(MapSelectionActivity::class.java).setup().get()
        // Tapping next with no place picked only shows a toast.
        click(map.binding.nextTv)
        assertEquals("请选择位置", ShadowToast.getTextOfLatestToast())
        // A search with empty text is refused with its own toast.
        map.binding.searchText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        assertEquals(android.view.View.VISIBLE, map.binding.emptyView.emptyLayout.visibility)
    }
}
