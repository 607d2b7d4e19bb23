/*
 * Opens SmartComposeActivity from one of two Home entries and checks its category tabs, their
 * lazily loaded pages, and the classify dialog that moves between tabs. It also checks
 * SmartComposeSearchActivity. Each flow ends with the Intent a start button sends, the dialog it
 * opens, or the recorded Brokengoods/list request. The 好物爆品 entry sends goods_ident "1", and a
 * brand search opened before approval sends "0". A template's start button leads to
 * VideoReviewActivity, or for a VIP template in 原创好品 to the plain VIP dialog.
 */
package com.xb.wxj.dev.videoedit.home

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.SmartClassifyListBean
import com.xb.wxj.dev.videoedit.ui.activity.home.SmartComposeActivity
import com.xb.wxj.dev.videoedit.ui.activity.home.SmartComposeFragment
import com.xb.wxj.dev.videoedit.ui.activity.home.SmartComposeSearchActivity
import com.xb.wxj.dev.videoedit.ui.activity.home.VideoReviewActivity
import com.xb.wxj.dev.videoedit.ui.dialog.SmartComposeClassifyDialog
import com.xb.wxj.dev.videoedit.ui.dialog.VipDialog
import com.xb.wxj.dev.videoedit.ui.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A template library by category with its classify dialog, and template search. */
@RunWith(RobolectricTestRunner::class)
class TemplateLibraryTest : HomeTestBase() {

    /**
     * Titles of all tabs, read until getTabAt returns null.
     */
    private fun tabs(lib: SmartComposeActivity) = tabTitles(lib.binding.tablayout)

    /**
     * Waits for the page whose item argument has this name and whose lazy load has run; pages that
     * were created but have not loaded yet don't count.
     */
    private fun page(lib: SmartComposeActivity, name: String): SmartComposeFragment {
        var page: SmartComposeFragment? = null
        waitAdvancing {
            page = lib.supportFragmentManager.fragments.filterIsInstance<SmartComposeFragment>()
                .firstOrNull { (it.arguments?.getSerializable("item") as SmartClassifyListBean).name == name && it.isLazyInit }
            page != null
        }
        return page!!
    }

    /**
     * Each position is scrolled to and laid out in turn, so rows below the screen are read too, in
     * adapter order.
     */
    private fun titles(rv: RecyclerView) =
        (0 until rv.adapter!!.itemCount).map { row(rv, it).findViewById<TextView>(R.id.videoTitleTv)!!.text.toString() }

    /** Opens "好物爆品" (type 1) or "原创好品" (type 2) from Home, as a user taps it. */
    private fun openLibrary(phone: String, entry: (HomeFragment) -> View): SmartComposeActivity {
        // Returns only once the tab titles have loaded, so callers can read the tabs straight
        // away.
        val main = openMain(phone)
        click(entry(main.fragment()))
        val intent = started(main)
        val lib = open(SmartComposeActivity::class.java, intent)
        waitAdvancing { tabTitles(lib.binding.tablayout).isNotEmpty() }
        return lib
    }

    @Test
    fun browsesTheLibraryByCategoryAndComposesFromATemplate() {
        val lib = openLibrary("13800000051") { it.binding.originalVideo }
        // The library keeps the platform join_type it was started with, and the title names the
        // entry.
        assertEquals("platform", lib.intent.getStringExtra("join_type"))
        assertEquals("好物爆品", lib.binding.includeTitle.titleTv.text.toString())
        assertEquals(listOf("服饰鞋包", "美妆个护", "食品饮料"), tabs(lib))

        val first = page(lib, "服饰鞋包")
        rows(first.binding.recyclerview, 2)
        assertEquals(listOf("纯棉短袖T恤", "休闲运动鞋"), titles(first.binding.recyclerview))
        // The first tab's list is asked with cate_id "11" and goods_ident "1" for this entry.
        val asked = server.requests().first { it.path == "api/Brokengoods/list" && it.params["cate_id"] == "11" }
        assertEquals("1", asked.params["goods_ident"])

        val card = row(first.binding.recyclerview, 0)
        click(card)
        click(row(first.binding.recyclerview, 0).findViewById<View>(R.id.startComposeTv)!!)
        val intent = started(lib)
        assertEquals(VideoReviewActivity::class.java.name, intent.component!!.className)
        // The template's own cate_id "101" and video t101_v1 are sent, not the tab's category
        // "11".
        assertEquals("101", intent.getStringExtra("cate_id"))
        assertEquals("t101_v1", intent.getStringExtra("video_id"))
        assertEquals("platform", intent.getStringExtra("join_type"))
    }

    @Test
    fun theClassifyDialogSelectsATabAndItsConfirmClosesOnASelection() {
        val lib = openLibrary("13800000052") { it.binding.smartComposeTv }
        assertEquals("原创好品", lib.binding.includeTitle.titleTv.text.toString())
        // The library opens on tab 0.
        assertEquals(0, lib.binding.tablayout.selectedTabPosition)

        // Opened on the current tab: that category is marked, and 确定 keeps it and closes.
        click(lib.binding.classifyTv)
        var dialog = dialog(SmartComposeClassifyDialog::class.java)
        val list = dialog.findViewById<RecyclerView>(R.id.recyclerview)!!
        rows(list, 3)
        // With the current tab marked, 确定 (confirm) closes the dialog at once and the tab stays at
        // 0.
        click(dialog.findViewById<View>(R.id.sureTv)!!)
        assertFalse(dialog.isShowing)
        assertEquals(0, lib.binding.tablayout.selectedTabPosition)

        // A search leaves nothing marked: 确定 stays open until a category is tapped.
        clickAgain(lib.binding.classifyTv)
        dialog = dialog(SmartComposeClassifyDialog::class.java)
        // Typing 美妆 filters the list to a single category and leaves nothing marked.
        dialog.findViewById<EditText>(R.id.contentEd)!!.setText("美妆")
        val filtered = dialog.findViewById<RecyclerView>(R.id.recyclerview)!!
        rows(filtered, 1)
        assertEquals(1, filtered.adapter!!.itemCount)
        assertEquals("美妆个护", row(filtered, 0).findViewById<TextView>(R.id.tv1)!!.text.toString())
        click(dialog.findViewById<View>(R.id.sureTv)!!)
        // With nothing marked, 确定 leaves the dialog open.
        assertTrue(dialog.isShowing)
        click(row(filtered, 0))
        assertFalse(dialog.isShowing)
        assertEquals(1, lib.binding.tablayout.selectedTabPosition)
        // Tapping the filtered row closes the dialog and moves both the tab and the pager to
        // position 1.
        assertEquals(1, lib.binding.viewPager.currentItem)

        // Opened again on the new tab, 确定 keeps it.
        clickAgain(lib.binding.classifyTv)
        dialog = dialog(SmartComposeClassifyDialog::class.java)
        // Reopened on tab 1, so 确定 closes the dialog and keeps position 1.
        clickAgain(dialog.findViewById<View>(R.id.sureTv)!!)
        assertFalse(dialog.isShowing)
        assertEquals(1, lib.binding.tablayout.selectedTabPosition)
    }

    @Test
    fun searchesTemplatesByNameAndComposesFromAResult() {
        val lib = openLibrary("13800000053") { it.binding.originalVideo }
        click(lib.binding.searchIv)
        val search = open(SmartComposeSearchActivity::class.java, started(lib))
        // The search screen carries the library's type, here 1.
        assertEquals(1, search.intent.getIntExtra("type", 0))

        click(search.binding.searchBtn)
        assertEquals("请输入商品名称", toast())
        // An empty query only toasts; no list request goes out with a non-empty name.
        assertTrue(server.requests().none { it.path == "api/Brokengoods/list" && it.params["name"] != "" })

        search.binding.edContent.setText("咖啡")
        clickAgain(search.binding.searchBtn)
        rows(search.binding.recyclerview, 1)
        assertEquals(listOf("冷萃咖啡"), titles(search.binding.recyclerview))
        // The search request sends the typed name with goods_ident "1" and an empty cate_id, so it
        // searches across categories.
        val asked = server.requests().last { it.path == "api/Brokengoods/list" }
        assertEquals("咖啡", asked.params["name"])
        assertEquals("1", asked.params["goods_ident"])
        assertEquals("", asked.params["cate_id"])

        click(row(search.binding.recyclerview, 0))
        click(row(search.binding.recyclerview, 0).findViewById<View>(R.id.startComposeTv)!!)
        val intent = started(search)
        assertEquals(VideoReviewActivity::class.java.name, intent.component!!.className)
        // The search result composes like a library row, sending its own video id t106_v1.
        assertEquals("t106_v1", intent.getStringExtra("video_id"))
    }

    @Test
    fun aVipTemplateInTheOriginalLibraryOffersVipWithoutTheFreeTrial() {
        // type 2 ("原创好品"): the VIP-required answer opens the plain VIP dialog, whatever the free-trial switch says
        val lib = openLibrary("13800000054") { it.binding.smartComposeTv }
        click(lib.binding.searchIv)
        val search = open(SmartComposeSearchActivity::class.java, started(lib))
        search.binding.edContent.setText("香薰")
        click(search.binding.searchBtn)
        rows(search.binding.recyclerview, 1)
        click(row(search.binding.recyclerview, 0))
        click(row(search.binding.recyclerview, 0).findViewById<View>(R.id.startComposeTv)!!)
        // In this library the VIP dialog shows cancel and hides the trial button, and the trial
        // count is never requested.
        val vip = dialog(VipDialog::class.java)
        assertEquals(View.VISIBLE, vip.findViewById<View>(R.id.cancelTv)!!.visibility)
        assertEquals(View.INVISIBLE, vip.findViewById<View>(R.id.freeTv)!!.visibility)
        assertTrue(server.requests().none { it.path == "video/index/getFreeVideoNum" })
    }

    @Test
    fun aBrandSearchBeforeTheBrandIsApprovedSaysTheAccountIsUnderReview() {
        // No MainActivity here: the search screen is opened directly with join_type "brand" and
        // type 1.
        login("13800000055")
        val search = open(SmartComposeSearchActivity::class.java,
            android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), SmartComposeSearchActivity::class.java)
                .putExtra("join_type", "brand").putExtra("type", 1))
        // Opening the screen shows the under-review toast at once.
        waitForToast("账号正在审核中，请稍候再试")
        search.binding.edContent.setText("品牌")
        click(search.binding.searchBtn)
        waitAdvancing { server.requests().any { it.path == "api/Brokengoods/list" } }
        // The search still runs, with goods_ident "0" and an empty vi_brand_id.
        val asked = server.requests().last { it.path == "api/Brokengoods/list" }
        assertEquals("0", asked.params["goods_ident"])
        assertEquals("", asked.params["vi_brand_id"])
    }
}
