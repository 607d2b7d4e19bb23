/*
 * Taps the start button on a VIP category in Home's grid and checks the VipDialog that follows in
 * three setups: trial switch on with trials left, switch turned off, and trials already spent.
 * Each test logs in a fresh number and goes through compose. It then polls VipDialog's free-trial
 * label, whose count (3, then 2, then 0) falls by one for each getFreeVideo call the account has
 * made. The first test follows the trial video into FreeReviewActivity and its local save. The
 * others check which buttons show and that nothing extra is fetched.
 */
package com.xb.wxj.dev.videoedit.home

import android.Manifest
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallelin.common.ccc.net.onCallback
import com.xb.wxj.dev.videoedit.MainActivity
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.ui.activity.home.FreeReviewActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.BuyVipActivity
import com.xb.wxj.dev.videoedit.ui.dialog.TipsDialog
import com.xb.wxj.dev.videoedit.ui.dialog.VipDialog
import com.xb.wxj.dev.videoedit.ui.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * A VIP template answers "VIP required" (50001) to a user without VIP; with the free-trial
 * switch on, VipDialog offers a free trial video, which is downloaded and shown in FreeReviewActivity,
 * where it can be saved locally.
 */
@RunWith(RobolectricTestRunner::class)
class FreeTrialTest : HomeTestBase() {

    /** Taps "开始创作" on the Home category at [position] (1 = 服饰穿搭, a VIP category). */
    private fun compose(main: MainActivity, position: Int) {
        val grid: RecyclerView = main.fragment<HomeFragment>().binding.recyclerview
        // rows waits for at least five categories, so position must be below 5; the row is clicked
        // before its start button, and row is called again so the button comes from the row as
        // laid out after that click.
        rows(grid, 5)
        click(row(grid, position))
        click(row(grid, position).findViewById<View>(R.id.startComposeTv)!!)
    }

    /**
     * Looked up on each call, since the label's text changes when the trial count arrives after
     * the dialog shows.
     */
    private fun free(vip: VipDialog) = vip.findViewById<TextView>(R.id.freeTv)!!

    @Test
    fun aVipCategoryOffersTheFreeTrialVideoWhichPlaysAndSavesLocally() {
        val main = openMain("13800000061")
        compose(main, 1)
        val vip = dialog(VipDialog::class.java)
        // 50001 is the answer for "VIP required"; the server log shows it was sent back to this
        // account's compose request.
        assertTrue(server.log().any { it.startsWith("reply 50001") })
        // The count arrives after the dialog opens, so the clock is advanced until the label shows
        // three trials left for a fresh account.
        waitAdvancing { free(vip).text.toString() == "免费体验(3)" }
        assertEquals(View.VISIBLE, free(vip).visibility)
        assertEquals(View.INVISIBLE, vip.findViewById<View>(R.id.cancelTv)!!.visibility)

        click(free(vip))
        val review = open(FreeReviewActivity::class.java, started(main))
        assertFalse(vip.isShowing)
        // Row position 1 is sent as brokenCatesId "2": the request carries the category's id, not
        // its row index.
        assertEquals("2", server.requests().last { it.path == "video/index/getFreeVideo" }.params["brokenCatesId"])
        val local = File(review.intent.getStringExtra("videoUrl")!!)
        assertTrue(local.name.endsWith("free2.mp4"))
        // The whole 32 KB download is on disk, and the review screen offers only "保存本地" (save
        // locally) in place of the Douyin upload.
        assertEquals(32 * 1024L, local.length())
        assertEquals(View.GONE, review.binding.uploadDouyin.visibility)
        assertEquals("保存本地", review.binding.uploadKs.text.toString())

        // Storage permissions are granted before the tap, so confirming the storage notice goes
        // straight on to the save with no system request screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        click(review.binding.uploadKs)
        val tip = dialog(TipsDialog::class.java)
        assertEquals("需要您授权允许本地存储权限，用于将视频保存到本地存储", tip.findViewById<TextView>(R.id.contentTv)!!.text.toString())
        click(tip.findViewById<View>(R.id.sureTv)!!)
        waitForToast("保存成功")
        // The copy goes under xingStar/ in external storage and keeps the downloaded file's name,
        // so the two lengths must match.
        val saved = File(Environment.getExternalStorageDirectory(), "xingStar/" + local.name)
        assertEquals(local.length(), saved.length())
        // and it enters the gallery: a MediaStore entry is made and published, not dropped again
        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        // An update with IS_PENDING 0 marks the gallery entry as published. After it there must be
        // exactly one insert into the external video collection and no delete.
        waitAdvancing { resolver.updateStatements.any { it.contentValues.getAsInteger(MediaStore.Video.Media.IS_PENDING) == 0 } }
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, resolver.insertStatements.single().uri)
        assertTrue(resolver.deleteStatements.isEmpty())

        // one trial used: the next offer counts 2
        compose(main, 1)
        val again = dialog(VipDialog::class.java)
        // Same account, second offer: one trial was spent above, so the label goes from 3 to 2.
        waitAdvancing { free(again).text.toString() == "免费体验(2)" }
    }

    @Test
    fun withTheSwitchOffOnlyVipIsOfferedAndTheDialogKeepsUntilAnswered() {
        login("13800000062")
        var switched = false
        // The switch API is called with "0" before MainActivity opens; the callback only flags
        // that the call finished, so the wait covers a reply of any kind.
        apiService().getHuaweiVipSwitch("0").onCallback(null) { switched = true }
        waitUntil { switched }
        val main = openMain("13800000062")
        compose(main, 1)
        val vip = dialog(VipDialog::class.java)
        // With the switch off, cancel is visible and the trial button is INVISIBLE. Back does not
        // dismiss the dialog; only one of its buttons closes it.
        assertEquals(View.VISIBLE, vip.findViewById<View>(R.id.cancelTv)!!.visibility)
        assertEquals(View.INVISIBLE, free(vip).visibility)
        vip.onBackPressed()
        assertTrue(vip.isShowing)

        click(vip.findViewById<View>(R.id.sureTv)!!)
        assertFalse(vip.isShowing)
        // The confirm button closes the dialog and starts BuyVipActivity from MainActivity.
        assertEquals(BuyVipActivity::class.java.name, started(main).component!!.className)
    }

    @Test
    fun usedUpTrialsSaySoAndAreNotFetched() {
        login("13800000063")
        var used = 0
        // Three trials are spent through the API first, so the offer opens with zero left.
        repeat(3) { apiService().getFreeVideo("1").onCallback(null) { used++ } }
        waitUntil { used == 3 }
        val main = openMain("13800000063")
        compose(main, 1)
        val vip = dialog(VipDialog::class.java)
        waitAdvancing { free(vip).text.toString() == "免费体验(0)" }
        // getFreeVideo requests are counted before the tap; the same count afterwards shows that
        // the used-up tap fetched nothing, while the toast explains and the dialog stays open.
        val asked = server.requests().count { it.path == "video/index/getFreeVideo" }
        click(free(vip))
        assertEquals("体验次数已用完，开通VIP享受完整服务", toast())
        assertTrue(vip.isShowing)
        assertEquals(asked, server.requests().count { it.path == "video/index/getFreeVideo" })
    }
}
