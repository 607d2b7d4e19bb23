package com.xb.wxj.dev.videoedit.store

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.SPUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.xb.wxj.dev.videoedit.AppTest
import com.xb.wxj.dev.videoedit.MainActivity
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.LoginBean
import com.xb.wxj.dev.videoedit.ui.activity.mine.store.StoreManagerActivity
import com.xb.wxj.dev.videoedit.ui.fragment.MineFragment
import androidx.recyclerview.widget.RecyclerView
import com.xb.wxj.dev.videoedit.utils.LoginUtils
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** What the store and local-life tests share: a fresh merchant, the Mine tab, started screens, dialogs, clicks. */
abstract class StoreTest : AppTest() {

    @Before
    fun forgetCity() {
        LoginUtils.selectCityBean = null
        LoginUtils.locationCityBean = null
    }

    /** A new user (invited by a demo user) who bought the trial store package: a store without a name. */
    fun merchant(phone: String) {
        var sent = false
        apiService().sendCode(phone).onCallback(null) { sent = true }
        waitUntil { sent }
        var bean: LoginBean? = null
        apiService().login(phone, smsCode(phone), "", "XS0001").onCallback(null) { bean = it.data }
        waitUntil { bean != null }
        LoginUtils.loginSuccess(bean, 0)
        var sn: String? = null
        apiService().saveBdshPackagesOrder(JSONObject().fluentPut("bdshPackagesId", "1").toJSONString().toRequestBody(LoginUtils.jsonx))
            .onCallback(null) { sn = it.data?.orderSn }
        waitUntil { sn != null }
        assertTrue(server.markPaid(sn))
    }

    /** MainActivity with its Mine tab once the user info is shown (the user is logged in already). */
    fun openMine(): Pair<MainActivity, MineFragment> {
        SPUtils.put("isAgree", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.supportFragmentManager.fragments.any { it is MineFragment } }
        val mine = main.supportFragmentManager.fragments.last { it is MineFragment } as MineFragment
        waitUntil { mine.userBean != null }
        return main to mine
    }

    /** The Intent [from] started last, checked to open [type]. */
    fun started(from: Activity, type: Class<*>): Intent {
        val next = shadowOf(from).nextStartedActivity
        assertNotNull("nothing started from ${from.javaClass.simpleName}", next)
        assertEquals(type.name, next.component!!.className)
        return next
    }

    inline fun <reified T : Dialog> dialog(crossinline which: (T) -> Boolean = { true }): T {
        await { ShadowDialog.getShownDialogs().any { it is T && it.isShowing && which(it) } }
        return ShadowDialog.getShownDialogs().last { it is T && it.isShowing && which(it) } as T
    }

    private var lastClick = 0L

    /** A tap after the 500 ms single-click guard (on the wall clock) has passed. */
    fun click(v: View) {
        Thread.sleep(maxOf(0L, lastClick + 520 - System.currentTimeMillis()))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        lastClick = System.currentTimeMillis()
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The demo hot-pot store's dashboard, opened from the Mine tab's store button. */
    fun openDashboard(): StoreManagerActivity {
        login("13800000002")
        val (main, mine) = openMine()
        click(mine.binding.buyStoreVipBtn)
        await { shadowOf(main).peekNextStartedActivity() != null }
        val activity = Robolectric.buildActivity(StoreManagerActivity::class.java, started(main, StoreManagerActivity::class.java)).setup().get()
        await { activity.binding.name.text.toString() == "老街火锅" }
        return activity
    }

    /** The rows a laid-out list shows. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun requests(path: String) = server.requests().filter { it.path == path }

    /**
     * [layout] has no refresh pending, running or closing. An autoRefresh() (screens start with one) only sets the
     * state it is heading for (mViceState) until its delay and pull-down animation have run; then onRefresh starts
     * the request, and only the reply's finishRefresh() lets the header close and the state go back to None.
     */
    fun refreshIdle(layout: SmartRefreshLayout) = layout.state == RefreshState.None && viceState.get(layout) == RefreshState.None

    /**
     * Pulls [layout] down to refresh, as the user does, once the refresh the screen started by itself is over, and
     * waits until this one is over too: the reply has re-filled the list and no later reply can re-bind its rows.
     */
    fun pullDown(layout: SmartRefreshLayout) {
        await { refreshIdle(layout) }
        assertTrue("the list did not start refreshing", layout.autoRefresh())
        await { refreshIdle(layout) }
    }

    private val viceState = SmartRefreshLayout::class.java.getDeclaredField("mViceState").apply { isAccessible = true }
}
