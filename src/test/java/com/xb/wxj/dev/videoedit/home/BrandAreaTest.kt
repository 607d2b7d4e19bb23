/*
 * Exercises the brand area against the stub server. It covers the owner's main screen, which
 * carries BrandFragment and no HomeFragment, and a user whose brand is not approved. It checks the
 * brand title, tab names and banner, the template rows of SmartComposeFragment pages, and that
 * starting a compose opens VideoReviewActivity with join_type brand and the brand id. It also
 * covers the same library opened as SmartComposeActivity, where a template is composed into a
 * file. Requests are checked through the parameters the server recorded.
 */
package com.xb.wxj.dev.videoedit.home

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.AdvListBean
import com.xb.wxj.dev.videoedit.net.bean.SmartClassifyListBean
import com.xb.wxj.dev.videoedit.ui.activity.home.SmartComposeActivity
import com.xb.wxj.dev.videoedit.ui.activity.home.SmartComposeFragment
import com.xb.wxj.dev.videoedit.ui.activity.home.VideoReviewActivity
import com.xb.wxj.dev.videoedit.ui.fragment.BrandFragment
import com.xb.wxj.dev.videoedit.ui.fragment.HomeFragment
import com.xb.wxj.dev.videoedit.utils.LoginUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The brand tab of a brand owner (banner and brand template tabs) and brand cloud-compose (the
 * brand's template library).
 */
@RunWith(RobolectricTestRunner::class)
class BrandAreaTest : HomeTestBase() {

    /** The brand owner of the seed (示例品牌, brand 1001). */
    private val owner = "13800000001"

    /**
     * Pages are created by the tab layout, so the search is repeated while the clock advances. It
     * stops at the first SmartComposeFragment whose item argument has the given name and whose
     * isLazyInit is set.
     */
    private fun page(pages: List<Fragment>, name: String): SmartComposeFragment {
        var page: SmartComposeFragment? = null
        waitAdvancing {
            page = pages.filterIsInstance<SmartComposeFragment>()
                .firstOrNull { (it.arguments?.getSerializable("item") as SmartClassifyListBean).name == name && it.isLazyInit }
            page != null
        }
        return page!!
    }

    /**
     * Returns the text of videoTitleTv in the row at the given position of rv.
     */
    private fun title(rv: RecyclerView, position: Int) =
        row(rv, position).findViewById<TextView>(R.id.videoTitleTv)!!.text.toString()

    @Test
    fun theBrandOwnerGetsTheBrandTabWithItsBannerAndTemplates() {
        val main = openMain(owner)
        // For this owner no HomeFragment is created at all; BrandFragment is looked up in its
        // place.
        assertTrue(main.supportFragmentManager.fragments.none { it is HomeFragment })
        val brand = main.fragment<BrandFragment>()
        waitAdvancing { brand.binding.titleTv.text.toString() == "示例品牌" }
        // The stored brand_id is 1001, the same value that the category, material and compose
        // requests below must send.
        assertEquals("1001", LoginUtils.brand_id)
        waitAdvancing { tabTitles(brand.binding.tablayout).isNotEmpty() }
        assertEquals(listOf("品牌新品", "品牌爆款"), tabTitles(brand.binding.tablayout))
        waitAdvancing { brand.binding.banner.data.isNotEmpty() }
        assertEquals("品牌上新", (brand.binding.banner.data[0] as AdvListBean).adv_title)
        // The category request must name the brand through vi_brand_id.
        assertEquals("1001", server.requests().last { it.path == "api/Brokencate/list" }.params["vi_brand_id"])

        val first = page(brand.childFragmentManager.fragments, "品牌新品")
        rows(first.binding.recyclerview, 1)
        assertEquals("品牌限定礼盒", title(first.binding.recyclerview, 0))
        // The row was bound before the owner's identity arrived; it shows the brand logo once it has.
        waitAdvancing { row(first.binding.recyclerview, 0).findViewById<View>(R.id.brandLogoImg)!!.visibility == View.VISIBLE }
        // The goods request for this page sends goods_ident 0.
        assertEquals("0", server.requests().last { it.path == "api/Brokengoods/list" }.params["goods_ident"])

        // The row is clicked before the startComposeTv inside it, and the intent checked next is
        // the one started by that second click.
        click(row(first.binding.recyclerview, 0))
        click(row(first.binding.recyclerview, 0).findViewById<View>(R.id.startComposeTv)!!)
        val intent = started(main)
        assertEquals(VideoReviewActivity::class.java.name, intent.component!!.className)
        assertEquals("brand", intent.getStringExtra("join_type"))
        assertEquals("1001", intent.getStringExtra("brand_id"))
        // This template passes its video_id straight to VideoReviewActivity, unlike the second
        // test, where an output file is made first.
        assertEquals("t201_v1", intent.getStringExtra("video_id"))
        assertEquals("1001", server.requests().last { it.path == "api/Brokenmaterial/video" }.params["vi_brand_id"])
    }

    @Test
    fun cloudComposeOpensTheBrandLibraryAndComposesFromBrandMaterial() {
        // Storage permissions are granted first, and the test ends by reading the composed output
        // file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val main = openMain(owner)
        val brand = main.fragment<BrandFragment>()
        waitAdvancing { brand.binding.titleTv.text.toString() == "示例品牌" }
        click(brand.binding.smartComposeTv)
        val intent = started(main)
        assertEquals("brand", intent.getStringExtra("join_type"))
        // The captured intent is opened as it is, so SmartComposeActivity gets the same join_type
        // that the brand tab set.
        val lib = open(SmartComposeActivity::class.java, intent)
        assertEquals("智能云合成", lib.binding.includeTitle.titleTv.text.toString())
        waitAdvancing { tabTitles(lib.binding.tablayout).size == 2 }
        assertEquals(listOf("品牌新品", "品牌爆款"), tabTitles(lib.binding.tablayout))

        // 品牌经典款 has no ready video: it is composed from the brand's material.
        lib.binding.tablayout.getTabAt(1)!!.select()
        val second = page(lib.supportFragmentManager.fragments, "品牌爆款")
        rows(second.binding.recyclerview, 1)
        assertEquals("品牌经典款", title(second.binding.recyclerview, 0))
        click(row(second.binding.recyclerview, 0))
        click(row(second.binding.recyclerview, 0).findViewById<View>(R.id.startComposeTv)!!)
        // A 60000 ms wait is passed because the video is composed before the next activity starts.
        val composed = started(lib, 60000)
        assertEquals(VideoReviewActivity::class.java.name, composed.component!!.className)
        assertEquals("brand", composed.getStringExtra("join_type"))
        assertEquals("1001", composed.getStringExtra("brand_id"))
        // A non-empty file at outPath shows that composing produced output.
        assertTrue(File(composed.getStringExtra("outPath")!!).length() > 0)
        val asked = server.requests().last { it.path == "api/Brokenmaterial/brand_list" }
        // The material request names both the template's goods id, 202, and the brand, 1001.
        assertEquals("202", asked.params["goods_id"])
        assertEquals("1001", asked.params["vi_brand_id"])
    }

    @Test
    fun cloudComposeBeforeTheBrandIsApprovedSaysTheAccountIsUnderReview() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // This user logs in, but the toast expected below says the account is under review.
        login("13800000095")
        // hosted alone: a user who is no brand owner never gets this tab from MainActivity
        val host = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val brand = BrandFragment()
        // commitNow attaches the fragment at once, so its binding exists before the click on the
        // next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, brand).commitNow()
        click(brand.binding.smartComposeTv)
        waitForToast("账号正在审核中，请稍候再试")
        // Only the toast appears; no activity is started from the host.
        assertEquals(null, shadowOf(host).nextStartedActivity)
    }
}
