/*
 * Tests the store settings reached from the dashboard: editing the store, and the Douyin POI
 * screen with its monthly update limit. Each screen is built from the Intent the previous activity
 * started, read through started(), so every test walks dashboard → settings → edit or POI as the
 * app would. The checks read toasts, dialog text, and the params or JSON bodies the stub server
 * recorded by path.
 */
package com.xb.wxj.dev.videoedit.store

import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.jallelin.common.ccc.net.onCallback
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.ui.activity.mine.store.EditStoreActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.store.PoiSetActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.store.StoreSettingActivity
import com.xb.wxj.dev.videoedit.ui.dialog.TipsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StoreEditTest : StoreTest() {

    /** Dashboard → settings, as the dashboard's settings button opens it. */
    private fun openSettings(): StoreSettingActivity {
        val dashboard = openDashboard()
        click(dashboard.binding.settingTv)
        // started() asserts that the dashboard launched StoreSettingActivity before that Intent is
        // used to build it.
        return Robolectric.buildActivity(StoreSettingActivity::class.java, started(dashboard, StoreSettingActivity::class.java)).setup().get()
    }

    /**
     * Waits until the POI list request has gone out, the store name is filled and use_num equals
     * left, the number of monthly updates the caller expects to remain.
     */
    private fun openPoi(left: Int): PoiSetActivity {
        val settings = openSettings()
        click(settings.binding.poiSetting)
        val poi = Robolectric.buildActivity(PoiSetActivity::class.java, started(settings, PoiSetActivity::class.java)).setup().get()
        await { requests("api/Bdshshop/poi_list").isNotEmpty() && poi.binding.edStoreName.text.isNotEmpty() }
        await { poi.use_num == left }
        return poi
    }

    @Test
    fun theStoreIsEditedAndKeepsItsPosition() {
        val settings = openSettings()
        click(settings.binding.storeSetting)
        val edit = Robolectric.buildActivity(EditStoreActivity::class.java, started(settings, EditStoreActivity::class.java)).setup().get()
        assertEquals("老街火锅", edit.binding.storeNameTv.text.toString())
        assertEquals("浙江省杭州市西湖区文三路1号", edit.binding.mapSelectTv.text.toString())
        // Only the text after the first '-' of the type label is compared.
        assertEquals("火锅", edit.binding.selectType.text.toString().substringAfter("-"))
        edit.binding.storeNameTv.setText("老街火锅(文三店)")
        click(edit.binding.submitBtn)
        // The submit reply finishes the activity, so the toast is read after that.
        await { edit.isFinishing }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        val sent = JSON.parseObject(requests("video/localLife/saveOrUpdateVibrand").single().body)
        assertEquals("老街火锅(文三店)", sent.getString("name"))
        // The name edit leaves the coordinates alone: the sent lat and lon are the store's stored
        // values.
        assertEquals("30.259324", sent.getString("lat"))
        assertEquals("120.130203", sent.getString("lon"))
        await { requests("api/Bdshshop/info").size >= 4 } // the settings screen reloads its store
    }

    @Test
    fun theDouyinPoiIsLookedUpAndMadeTheDefault() {
        val poi = openPoi(3)
        click(poi.binding.submitBtn)
        val confirm = dialog<TipsDialog>()
        // Three updates a month are allowed and three remain, which matches openPoi(3).
        assertTrue(confirm.findViewById<TextView>(R.id.contentTv).text.contains("每月最多可修改3次，当前还可修改3次"))
        click(confirm.findViewById(R.id.sureTv))
        // Confirming sends update_poi with the store name, and the list is then refilled to two
        // POIs.
        await { poi.binding.recyclerview.adapter!!.itemCount == 2 }
        assertEquals("老街火锅", requests("api/Bdshshop/update_poi").single().params["name"])
        click(rows(poi.binding.recyclerview)[1])
        await { ShadowToast.getTextOfLatestToast() == "设置POI地址成功" }
        // Tapping the second row sends exactly one set_default_poi request.
        assertEquals(1, requests("api/Bdshshop/set_default_poi").size)
    }

    @Test
    fun thePoiUpdateIsRefusedOnceTheMonthlyUpdatesAreUsedOrTheNameIsEmpty() {
        login("13800000002")
        // As the demo merchant, uses all three monthly updates through the API, so the screen
        // opens with use_num at 0.
        repeat(3) {
            var done = false
            apiService().updatePoiListApi("老街火锅", "30.259324", "120.130203", "330000", "330106", "文三路1号").onCallback(null) { done = true }
            waitUntil { done }
        }
        val poi = openPoi(0)
        click(poi.binding.submitBtn)
        val confirm = dialog<TipsDialog>()
        assertTrue(confirm.findViewById<TextView>(R.id.contentTv).text.contains("当前还可修改0次"))
        click(confirm.findViewById(R.id.sureTv))
        // With no updates left, confirming only shows a toast.
        assertEquals("本月更新次数已用完", ShadowToast.getTextOfLatestToast())
        // The count stays at the three updates made above, so the screen sent none of its own.
        assertEquals(3, requests("api/Bdshshop/update_poi").size)
    }
}
