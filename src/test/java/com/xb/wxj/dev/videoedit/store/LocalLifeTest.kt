/*
 * Tests the local-life feed and the screens it opens under Robolectric against the StoreTest
 * server: locating and city choice, category lists, store search, and the store detail page with
 * its videos and bounty tasks. Most tests start from feed(), which hosts a LocalLifeFragment in a
 * bare AppCompatActivity, or from openMine for the full main screen. They then follow started
 * intents into new activities built by hand from those intents. A location result is passed in
 * through onLocationInfo instead of coming from a provider. Checks read list rows, request params
 * logged by the server, LoginUtils.selectCityBean and SPUtils flags.
 */
package com.xb.wxj.dev.videoedit.store

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.jallelin.common.ccc.utils.SPUtils
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.LocalLifeTypeListBean
import com.xb.wxj.dev.videoedit.net.bean.SelectCityBean
import com.xb.wxj.dev.videoedit.ui.activity.home.CitySelectActivity
import com.xb.wxj.dev.videoedit.ui.activity.locallife.LocalLifeListActivity
import com.xb.wxj.dev.videoedit.ui.activity.locallife.LocalLifeListFragment
import com.xb.wxj.dev.videoedit.ui.activity.mine.fragment.StoreCommendVideoFragment
import com.xb.wxj.dev.videoedit.ui.activity.mine.fragment.StoreTaskFragment
import com.xb.wxj.dev.videoedit.ui.activity.mine.store.StoreDetailActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.store.StoreSearchActivity
import com.xb.wxj.dev.videoedit.ui.activity.task.TaskDetailActivity
import com.xb.wxj.dev.videoedit.ui.dialog.LocalLifeClassifyDialog
import com.xb.wxj.dev.videoedit.ui.dialog.TipsDialog
import com.xb.wxj.dev.videoedit.ui.fragment.LocalLifeFragment
import com.xb.wxj.dev.videoedit.utils.LoginUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Local life: the feed from the main screen's 本地生活 tab; the other screens as the feed opens them. */
@RunWith(RobolectricTestRunner::class)
class LocalLifeTest : StoreTest() {

    /**
     * A getter, so each use builds a fresh bean and a change made by one screen cannot leak into
     * another use.
     */
    private val hangzhou get() = SelectCityBean("杭州市", "330100", "120.209789,30.246920")

    /**
     * Hosts the feed fragment in an empty activity so it runs without MainActivity; commitNow
     * makes its binding ready before the pull-down.
     */
    private fun feed(): Pair<AppCompatActivity, LocalLifeFragment> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val feed = LocalLifeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, feed).commitNow()
        pullDown(feed.binding.smartrefreshLayout) // after the feed's own refresh; returns once the replies are in
        return host to feed
    }

    /**
     * Reads one text view from each visible row and skips rows that lack that view, such as header
     * rows.
     */
    private fun texts(list: RecyclerView, id: Int) = rows(list).mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }

    /**
     * Opens search from the feed's search bar and builds the started StoreSearchActivity from its
     * intent, with the keyword typed but not submitted.
     */
    private fun search(keyword: String): StoreSearchActivity {
        val (host, feed) = feed()
        click(feed.binding.searchLayout)
        val search = Robolectric.buildActivity(StoreSearchActivity::class.java, started(host, StoreSearchActivity::class.java)).setup().get()
        search.binding.edContent.setText(keyword)
        return search
    }

    @Test
    fun theFeedLocatesOnFirstEntryAndListsNearbyStoresCategoriesAndMyStore() {
        login("13800000002")
        val app = RuntimeEnvironment.getApplication()
        // The permissions are granted before the main screen opens, because its first entry starts
        // the locate flow straight away.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
        val (main, _) = openMine()
        val feed = main.supportFragmentManager.fragments.filterIsInstance<LocalLifeFragment>().single()
        // Home's first entry asks the local-life tab to locate: the permission tip, then AMap's fix (handed in here)
        click(dialog<TipsDialog>().findViewById(R.id.sureTv))
        // After the tip is confirmed, the city label shows the locating text until a location
        // result arrives.
        assertEquals("定位中", feed.binding.cityNameTv.text.toString())
        await { refreshIdle(feed.binding.smartrefreshLayout) } // the feed's own first load is over before AMap answers
        // The hand-built result's cityCode 0571 and adCode 330106 must reach the store-list
        // request as city_code and adcode.
        feed.onLocationInfo(AMapLocation("").apply { city = "杭州市"; cityCode = "0571"; adCode = "330106"; latitude = 30.2799; longitude = 120.1217 })
        click(tab(main, "本地生活"))
        assertTrue(feed.isVisible)
        val stores = feed.binding.recyclerview
        val header = feed.binding.layoutLocallifeHeader
        // Waiting for a request with city_code 0571 ensures the list reflects the location result
        // and not the earlier load.
        await { refreshIdle(feed.binding.smartrefreshLayout) && requests("api/Bdshshop/list").any { it.params["city_code"] == "0571" } }
        await { (stores.adapter?.itemCount ?: 0) > 0 && header.storeNameTv.text.isNotEmpty() }
        assertEquals("杭州市", feed.binding.cityNameTv.text.toString())
        assertEquals(listOf("老街火锅"), texts(stores, R.id.name))
        assertTrue(texts(stores, R.id.distance).single().endsWith("km"))
        assertEquals("330106", requests("api/Bdshshop/list").last().params["adcode"])
        // For this logged-in account the header shows a store card naming the same store as the
        // list.
        assertEquals(View.VISIBLE, header.storeDetailsLayout.visibility)
        assertEquals("老街火锅", header.storeNameTv.text.toString())
        val tabs = header.recyclerviewTab
        // The header lists three categories; tapping the first opens LocalLifeListActivity with
        // that category's bean as the item extra.
        await { tabs.adapter!!.itemCount == 3 }
        click(rows(tabs)[0])
        assertEquals("美食", (started(main, LocalLifeListActivity::class.java).getSerializableExtra("item") as LocalLifeTypeListBean).name)
    }

    @Test
    fun aCityIsChosenFromTheListSortedByPinyin() {
        val (host, feed) = feed()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
        // With permissions granted and GPS enabled, tapping the city name shows the tip, and
        // confirming it starts CitySelectActivity.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        click(feed.binding.cityNameTv)
        click(dialog<TipsDialog>().findViewById(R.id.sureTv))
        val city = Robolectric.buildActivity(CitySelectActivity::class.java, started(host, CitySelectActivity::class.java)).setup().get()
        val list = city.binding.citySelectView.findViewById<RecyclerView>(R.id.recyclerView)
        await { texts(list, R.id.tv_city).size == 5 }
        // The expected order follows the pinyin initials B, G, H, N, S.
        assertEquals(listOf("北京市", "广州市", "杭州市", "宁波市", "深圳市"), texts(list, R.id.tv_city))
        click(rows(list).first { it.findViewById<TextView>(R.id.tv_city)?.text == "杭州市" }.findViewById(R.id.tv_city))
        // Picking a city finishes the screen; it stores the bean's code and lat-lng in LoginUtils,
        // saves the name under area, and leaves isLocation false.
        assertTrue(city.isFinishing)
        assertEquals("330100", LoginUtils.selectCityBean!!.cityCode)
        assertEquals("120.209789,30.246920", LoginUtils.selectCityBean!!.latLng)
        assertEquals("杭州市", SPUtils.getString("area"))
        assertFalse(SPUtils.getBoolean("isLocation"))
        // The feed updates its label after the city screen closes, so the test polls for it.
        await { feed.binding.cityNameTv.text == "杭州市" }
    }

    @Test
    fun aDistrictOfTheCurrentCityIsChosen() {
        // With a current city set, the list's header row names it, and selectAdTv expands that
        // city's districts inline.
        LoginUtils.selectCityBean = hangzhou
        val city = Robolectric.buildActivity(CitySelectActivity::class.java).setup().get()
        val list = city.binding.citySelectView.findViewById<RecyclerView>(R.id.recyclerView)
        await { rows(list).any { it.findViewById<TextView>(R.id.currentCityTv)?.text == "当前城市：杭州市" } }
        val header = rows(list).first { it.findViewById<View>(R.id.currentCityTv) != null }
        click(header.findViewById(R.id.selectAdTv))
        val districts = header.findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals(View.VISIBLE, districts.visibility)
        assertEquals(listOf("上城区", "西湖区"), texts(districts, R.id.tv_city))
        // Choosing the second district makes it the selected city, here 西湖区 with code 330106.
        click(rows(districts)[1])
        assertTrue(city.isFinishing)
        assertEquals("西湖区", LoginUtils.selectCityBean!!.cityName)
        assertEquals("330106", LoginUtils.selectCityBean!!.cityCode)
    }

    @Test
    fun storesOfACategoryAreFilteredBySubCategory() {
        // A bare category bean with id 1 is enough to open the list; the sub-category tabs load
        // after setup, so the test waits for the third.
        val item = LocalLifeTypeListBean(1, "美食", "0", "", "", null)
        val activity = Robolectric.buildActivity(LocalLifeListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), LocalLifeListActivity::class.java).putExtra("item", item)).setup().get()
        await { activity.binding.tablayout.getTabAt(2) != null }
        assertEquals(listOf("推荐", "火锅", "小吃快餐"), (0 until 3).map { activity.binding.tablayout.getTabAt(it)!!.text.toString() })
        // Selects a tab and finds the list fragment whose item id matches classifyBean at that
        // position. It forces a refresh, then waits for a new store-list request and for either
        // rows or the empty text. When the list is hidden it returns no names.
        fun storesOf(tab: Int): List<String> {
            activity.binding.tablayout.getTabAt(tab)!!.select()
            val f = activity.supportFragmentManager.fragments.filterIsInstance<LocalLifeListFragment>()
                .first { (it.arguments?.getSerializable("item") as LocalLifeTypeListBean).id == activity.classifyBean[tab].id }
            val before = requests("api/Bdshshop/list").size
            await { f.isResumed }
            f.onRefresh(f.binding.smartrefreshLayout)
            await { requests("api/Bdshshop/list").size > before }
            await { f.binding.recyclerview.adapter!!.itemCount > 0 || f.binding.emptyView.emptyTv.text == "该地区暂无商家~" }
            return if (f.binding.recyclerview.visibility == View.VISIBLE) texts(f.binding.recyclerview, R.id.name) else listOf()
        }
        assertEquals(listOf("老街火锅"), storesOf(0))
        // The first tab queries by the parent type_id 1 with an empty c_type_id.
        assertTrue(requests("api/Bdshshop/list").any { it.params["type_id"] == "1" && it.params["c_type_id"] == "" })
        // the classify dialog: 确定 closes it on the selected tab; a tapped category selects its tab
        click(activity.binding.classifyTv)
        click(dialog<LocalLifeClassifyDialog>().findViewById(R.id.sureTv))
        assertFalse(ShadowDialog.getShownDialogs().any { it is LocalLifeClassifyDialog && it.isShowing })
        click(activity.binding.classifyTv)
        val dialog = dialog<LocalLifeClassifyDialog>()
        // Tapping the third category in the dialog selects tab 2, whose c_type_id 12 returns no
        // stores, while tab 1 sends 11 and returns the one store.
        click(rows(dialog.findViewById<RecyclerView>(R.id.recyclerview))[2])
        assertEquals(2, activity.binding.tablayout.selectedTabPosition)
        assertEquals(listOf<String>(), storesOf(2))
        assertTrue(requests("api/Bdshshop/list").any { it.params["c_type_id"] == "12" })
        assertEquals(listOf("老街火锅"), storesOf(1))
        assertTrue(requests("api/Bdshshop/list").any { it.params["c_type_id"] == "11" })
    }

    @Test
    fun storesAreSearchedByKeywordButNotWithAnEmptyOne() {
        // An empty keyword is refused with a toast before any request with a non-empty name is
        // sent.
        val search = search("")
        click(search.binding.searchBtn)
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast())
        assertTrue(requests("api/Bdshshop/list").none { it.params["name"] != null && it.params["name"] != "" })
        search.binding.edContent.setText("美甲")
        click(search.binding.searchBtn)
        search.onRefresh(search.binding.smartrefreshLayout) // pulled down to refresh
        await { (search.binding.recyclerview.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("指尖美甲"), texts(search.binding.recyclerview, R.id.nameTv))
        assertTrue(requests("api/Bdshshop/list").any { it.params["name"] == "美甲" })
    }

    @Test
    fun aStorePageShowsItsPromoVideosAndBountyTasks() {
        login("13800000004")
        val search = search("火锅")
        search.onRefresh(search.binding.smartrefreshLayout)
        await { (search.binding.recyclerview.adapter?.itemCount ?: 0) > 0 }
        click(rows(search.binding.recyclerview)[0])
        // Tapping the first result starts the detail page, which is built here from the started
        // intent.
        val detail = Robolectric.buildActivity(StoreDetailActivity::class.java, started(search, StoreDetailActivity::class.java)).setup().get()
        await { detail.binding.storeName.text == "老街火锅" }
        assertEquals("浙江省杭州市西湖区文三路1号", detail.binding.addressTv.text.toString())
        assertEquals(listOf("推广视频", "悬赏任务"), (0 until 2).map { detail.binding.tablayout.getTabAt(it)!!.text.toString() })
        val videos = detail.supportFragmentManager.fragments.filterIsInstance<StoreCommendVideoFragment>().single()
        // At least two info requests are awaited before the video tab is refreshed; its shop_goods
        // request then carries brand id 2001.
        await { requests("api/Bdshshop/info").size >= 2 }
        videos.onRefresh(videos.binding.smartrefreshLayout)
        await { (videos.binding.recyclerview.adapter?.itemCount ?: 0) == 2 }
        assertEquals("2001", requests("api/Bdshshop/shop_goods").last().params["vi_brand_id"])
        val tasks = detail.supportFragmentManager.fragments.filterIsInstance<StoreTaskFragment>().single()
        tasks.onRefresh(tasks.binding.smartrefreshLayout)
        await { requests("api/Virewardtask/index").any { it.params["vi_brand_id"] == "2001" } }
        // The test waits for an idle refresh and exactly one row, so the row it taps comes from a
        // settled list.
        await { refreshIdle(tasks.binding.smartrefreshLayout) && (tasks.binding.recyclerview.adapter?.itemCount ?: 0) == 1 }
        val row = rows(tasks.binding.recyclerview)[0]
        assertTrue(row.findViewById<TextView>(R.id.titleTv).text.endsWith("老街火锅探店悬赏"))

        // A user who never confirmed the location tip: the tap shows it; confirming and granting opens the task.
        assertFalse(SPUtils.getBoolean("isFirstTaskLocationPermiss"))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
        // With isFirstTaskLocationPermiss unset, the tap shows the location tip instead of opening
        // the task.
        click(row)
        val tip = dialog<TipsDialog>()
        assertEquals("需要您授权允许定位权限，用于查询当前悬赏的商家POI位置", tip.findViewById<TextView>(R.id.contentTv).text.toString())
        click(tip.findViewById(R.id.sureTv))
        await { shadowOf(detail).peekNextStartedActivity() != null }
        // The expected task_id is looked up by the task's title through taskId; confirming the tip
        // also sets isFirstTaskLocationPermiss.
        assertEquals(taskId("老街火锅探店悬赏"), started(detail, TaskDetailActivity::class.java).getStringExtra("task_id"))
        assertTrue(SPUtils.getBoolean("isFirstTaskLocationPermiss"))
    }
}
