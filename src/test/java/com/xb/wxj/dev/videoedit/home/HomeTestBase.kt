package com.xb.wxj.dev.videoedit.home

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.androidkun.xtablayout.XTabLayout
import com.jallelin.common.ccc.utils.SPUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xb.wxj.dev.videoedit.AppTest
import com.xb.wxj.dev.videoedit.MainActivity
import com.xb.wxj.dev.videoedit.ui.fragment.BrandFragment
import com.xb.wxj.dev.videoedit.ui.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * What the Home and brand tests share: the first-run agreement already accepted, opening the main
 * screen as a logged-in user, following the screens the app starts, finding dialogs and list rows.
 */
abstract class HomeTestBase : AppTest() {

    @Before
    fun agreementAccepted() {
        SPUtils.put("isAgree", true)
        // FileProvider keeps the roots it read (the external storage folder of the test that first
        // asked) in a static map; each test has its own folders.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** The activities a test opened, closed after it (their bus observers go with them). */
    private val opened = ArrayList<ActivityController<*>>()

    @After
    fun closeOpened() {
        for (controller in opened.reversed()) {
            try {
                controller.pause().stop().destroy()
            } catch (e: Exception) {
                // already finished or destroyed by the test
            }
        }
        opened.clear()
    }

    /** Logs [phone] in and opens MainActivity; returns it once its first tab is resumed. */
    fun openMain(phone: String): MainActivity {
        login(phone)
        val main = Robolectric.buildActivity(MainActivity::class.java).also { opened.add(it) }.setup().get()
        // the first tab: Home, or the brand tab of a brand owner
        waitUntil { main.supportFragmentManager.fragments.any { (it is HomeFragment || it is BrandFragment) && it.isResumed } }
        return main
    }

    /** The fragment of [type] that [activity] shows. */
    inline fun <reified T : Fragment> FragmentActivity.fragment(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().first()

    /** Runs the main looper and moves the clock on by [ms], so delayed posts run. */
    fun advance(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** Like waitUntil, but moves the clock on between checks (for the app's delayed posts). */
    fun waitAdvancing(timeoutMs: Long = 20000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            advance(50)
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(10)
        }
    }

    /**
     * Waits for [from] to start an activity and returns its Intent. The system's permission
     * requests (which the platform starts as activities too) are passed over.
     */
    fun started(from: Activity, timeoutMs: Long = 20000): Intent {
        var next: Intent? = null
        waitAdvancing(timeoutMs) {
            next = shadowOf(from).nextStartedActivity
            if (next?.action == "android.content.pm.action.REQUEST_PERMISSIONS") next = null
            next != null
        }
        return next!!
    }

    /** The next activity the application was asked to start (from a non-activity context). */
    fun startedFromApp(timeoutMs: Long = 20000): Intent {
        var next: Intent? = null
        waitAdvancing(timeoutMs) {
            next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            next != null
        }
        return next!!
    }

    /** Opens the activity that [intent] names, as the system would. */
    fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).also { opened.add(it) }.setup().get()
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /** Waits until the latest dialog is one of [type] and showing. */
    fun <T : Dialog> dialog(type: Class<T>, timeoutMs: Long = 20000): T {
        waitAdvancing(timeoutMs) { type.isInstance(latestDialog()) && latestDialog()!!.isShowing }
        return type.cast(latestDialog())!!
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Waits for a toast with [text]. */
    fun waitForToast(text: String, timeoutMs: Long = 20000) {
        waitAdvancing(timeoutMs) { ShadowToast.showedToast(text) }
    }

    /** Waits until [rv] shows [count] rows (at least), laid out. */
    fun rows(rv: RecyclerView, count: Int) {
        waitAdvancing { (rv.adapter?.itemCount ?: 0) >= count }
        layout(rv)
    }

    fun layout(v: View) {
        shadowOf(Looper.getMainLooper()).idle()
        val root = v.rootView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The row of [rv] at [position], laid out. */
    fun row(rv: RecyclerView, position: Int): View {
        layout(rv)
        rv.scrollToPosition(position)
        layout(rv)
        val holder = rv.findViewHolderForAdapterPosition(position)
        assertNotNull("no row $position", holder)
        return holder!!.itemView
    }

    /** Texts of all TextViews under [v], in layout order. */
    fun texts(v: View): List<String> {
        val out = ArrayList<String>()
        fun walk(x: View) {
            if (x is TextView && x.visibility == View.VISIBLE) out.add(x.text.toString())
            if (x is ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i))
        }
        walk(v)
        return out
    }

    /** The titles of the tabs of [tabs]. */
    fun tabTitles(tabs: XTabLayout): List<String> =
        generateSequence(0) { it + 1 }.map { tabs.getTabAt(it) }.takeWhile { it != null }.map { it!!.text.toString() }.toList()

    /** Whether [refresh] offers to load more (the list has more pages). */
    fun loadMoreOn(refresh: SmartRefreshLayout): Boolean =
        SmartRefreshLayout::class.java.getDeclaredField("mEnableLoadMore").apply { isAccessible = true }.getBoolean(refresh)

    fun click(v: View) {
        assert(v.performClick()) { "no click listener on $v" }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the single-click guard (500 ms between handled clicks of one view) pass. */
    fun clickAgain(v: View) {
        Thread.sleep(520)
        click(v)
    }

}
