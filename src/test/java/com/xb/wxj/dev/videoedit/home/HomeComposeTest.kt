/*
 * Opens MainActivity, waits until Home's category grid holds five rows, then taps a row and its
 * start button and reads the Intent that follows. A category with a ready video goes to
 * VideoReviewActivity with its category and video ids. A category without one composes a file
 * locally instead. Depending on the category's ena_temp, that file is built from random platform
 * material and music or from the template's own clips. The tests then check the output file and
 * which material endpoints were asked.
 */
package com.xb.wxj.dev.videoedit.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.ui.activity.home.VideoReviewActivity
import com.xb.wxj.dev.videoedit.ui.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The Home category grid, and composing a video from a category. */
@RunWith(RobolectricTestRunner::class)
class HomeComposeTest : HomeTestBase() {

    @Test
    fun showsTheCategoriesAndOpensTheServedVideoOfOne() {
        val main = openMain("13800000031")
        val home = main.fragment<HomeFragment>()
        val grid: RecyclerView = home.binding.recyclerview
        rows(grid, 5)
        assertEquals("美食探店", row(grid, 0).findViewById<TextView>(R.id.name)!!.text.toString())
        assertEquals("数码科技", row(grid, 4).findViewById<TextView>(R.id.name)!!.text.toString())
        // all 5 categories fit the first page of 12: nothing more to load
        assertFalse(loadMoreOn(home.binding.smartrefreshLayout))
        // The first list request asks for pages of 12; five categories fit one page, so load-more
        // stays off.
        assertEquals("12", server.requests().first { it.path == "video/index/getBrokenCatesList" }.params["pageSize"])

        click(row(grid, 0))
        click(row(grid, 0).findViewById<View>(R.id.startComposeTv)!!)
        val intent = started(main)
        // Row 0 carries cate_id "1" and its ready video t1_v1; share_id is generated, so only its
        // SH prefix is checked.
        assertEquals("1", intent.getStringExtra("cate_id"))
        assertEquals("t1_v1", intent.getStringExtra("video_id"))
        assertEquals("platform", intent.getStringExtra("join_type"))
        assertTrue(intent.getStringExtra("share_id")!!.startsWith("SH"))

        val review = open(VideoReviewActivity::class.java, intent)
        // videoUrl is set after the activity opens, so the wait polls until it ends in the served
        // file name.
        waitUntil { review.videoUrl?.endsWith("/files/t1_v1.mp4") == true }
        assertEquals("视频预览", review.binding.includeTitle.titleTv.text.toString())
    }

    @Test
    fun composesFromMaterialWhenTheCategoryHasNoReadyVideo() {
        val main = openMain("13800000032")
        val grid: RecyclerView = main.fragment<HomeFragment>().binding.recyclerview
        rows(grid, 5)
        // 数码科技: no ready video, ena_temp "0" → random platform material, DownLoadVideoAndMusicDialog
        click(row(grid, 4))
        click(row(grid, 4).findViewById<View>(R.id.startComposeTv)!!)
        // Local composing downloads and joins files, so the wait is raised from the default 20 s
        // to 60 s.
        val intent = started(main, 60000)
        val out = intent.getStringExtra("outPath")!!
        assertTrue(File(out).length() > 0)
        // An empty video_id marks a result composed from material rather than a ready video.
        assertEquals("", intent.getStringExtra("video_id"))
        // Row 4's material is asked for with goods_id "5", and music comes from randomLimit.
        assertTrue(server.requests().any { it.path == "api/Brokenmaterial/list" && it.params["goods_id"] == "5" })
        assertTrue(server.requests().any { it.path == "api/vibgmusic/randomLimit" })
    }

    @Test
    fun composesFromTheTemplateMaterialWhenTheCategorySaysSo() {
        val main = openMain("13800000033")
        val grid: RecyclerView = main.fragment<HomeFragment>().binding.recyclerview
        rows(grid, 5)
        // 家居好物: no ready video, ena_temp "1" → the template's own clips and music, DownModelVideoAndMusicDialog
        click(row(grid, 2))
        click(row(grid, 2).findViewById<View>(R.id.startComposeTv)!!)
        val intent = started(main, 60000)
        // Row 2 is cate_id "3", and its template material is asked for with goods_id "3" below.
        assertEquals("3", intent.getStringExtra("cate_id"))
        assertTrue(intent.getStringExtra("share_id")!!.startsWith("SH"))
        // three clips of the stand-in's 32 KB, joined
        assertEquals(3 * 32 * 1024L, File(intent.getStringExtra("outPath")!!).length())
        assertTrue(server.requests().any { it.path == "api/Brokenmaterial/bk_list" && it.params["goods_id"] == "3" })
        // The template's own clips come from bk_list; the random material list must never be
        // requested in this branch.
        assertTrue(server.requests().none { it.path == "api/Brokenmaterial/list" })
    }
}
