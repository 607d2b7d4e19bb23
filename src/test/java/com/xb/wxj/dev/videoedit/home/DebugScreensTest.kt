package com.xb.wxj.dev.videoedit.home

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.ui.activity.home.ScanActivity
import com.xb.wxj.dev.videoedit.ui.activity.home.ScanResultActivity
import com.xb.wxj.dev.videoedit.ui.activity.home.SmartComposeActivity
import com.xb.wxj.dev.videoedit.ui.activity.home.SmartComposeFragment
import com.xb.wxj.dev.videoedit.ui.activity.home.VideoReviewActivity
import com.xb.wxj.dev.videoedit.ui.activity.ai.AIActivity
import com.xb.wxj.dev.videoedit.ui.dialog.SmartComposeClassifyDialog
import com.xb.wxj.dev.videoedit.ui.fragment.BrandFragment
import com.xb.wxj.dev.videoedit.ui.fragment.HomeFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class DebugScreensTest : HomeTestBase() {
    private fun shot(v: View, name: String) {
        layoutFull(v)
        val bmp = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bmp))
        val out = File("/tmp/home-shots/$name.png"); out.parentFile.mkdirs()
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    private fun layoutFull(v: View) {
        advance(100)
    }
    private fun shot(a: Activity, name: String) { advance(300); shot(a.window.decorView, name) }

    @Test
    fun screens() {
        val main = openMain("13800000099")
        val home = main.fragment<HomeFragment>()
        rows(home.binding.recyclerview, 5)
        advance(1000)
        shot(main, "home")
        val app = RuntimeEnvironment.getApplication()
        val lib = open(SmartComposeActivity::class.java, Intent(app, SmartComposeActivity::class.java).putExtra("join_type", "platform").putExtra("type", 1))
        waitAdvancing { lib.supportFragmentManager.fragments.filterIsInstance<SmartComposeFragment>().any { (it.binding.recyclerview.adapter?.itemCount ?: 0) > 0 } }
        advance(1000)
        shot(lib, "library")
        lib.binding.classifyTv.performClick()
        val d = dialog(SmartComposeClassifyDialog::class.java)
        advance(500)
        shot(d.window!!.decorView, "classify")
        val review = open(VideoReviewActivity::class.java, Intent(app, VideoReviewActivity::class.java).putExtra("video_id", "t1_v1").putExtra("cate_id", "1").putExtra("join_type", "platform"))
        waitAdvancing { !review.videoUrl.isNullOrEmpty() }
        shot(review, "review")
        val store = open(ScanResultActivity::class.java, Intent(app, ScanResultActivity::class.java).putExtra("url", "http://127.0.0.1:18080/files/OlKUeU8OXV.html?shop_code=ST2001"))
        waitAdvancing { store.binding.storeTitleTv.text.isNotEmpty() }
        shot(store, "store")
        val scan = open(ScanActivity::class.java, Intent(app, ScanActivity::class.java))
        shot(scan, "scan")
        val ai = open(AIActivity::class.java, Intent(app, AIActivity::class.java))
        shot(ai, "ai")
    }

    @Test
    fun brand() {
        val main = openMain("13800000001")
        val brand = main.fragment<BrandFragment>()
        waitAdvancing { tabTitles(brand.binding.tablayout).isNotEmpty() }
        waitAdvancing { brand.childFragmentManager.fragments.filterIsInstance<SmartComposeFragment>().any { (it.binding.recyclerview.adapter?.itemCount ?: 0) > 0 } }
        advance(1000)
        latestDialog()?.dismiss()
        advance(300)
        shot(main, "brand")
    }
}
