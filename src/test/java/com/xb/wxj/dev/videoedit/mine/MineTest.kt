package com.xb.wxj.dev.videoedit.mine

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import com.jallelin.common.ccc.utils.SPUtils
import com.xb.wxj.dev.videoedit.AppTest
import com.xb.wxj.dev.videoedit.MainActivity
import com.xb.wxj.dev.videoedit.ui.fragment.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** What the Mine tests share: the logged-in Mine tab, opening a started screen, finding a shown dialog. */
abstract class MineTest : AppTest() {

    /** Logs [phone] in and opens MainActivity; returns it with its Mine tab once the user info is shown. */
    fun openMine(phone: String): Pair<MainActivity, MineFragment> {
        SPUtils.put("isAgree", true)
        login(phone)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.supportFragmentManager.fragments.any { it is MineFragment } }
        val mine = main.supportFragmentManager.fragments.last { it is MineFragment } as MineFragment
        waitUntil { mine.userBean != null && mine.binding.nickName.text.isNotEmpty() }
        return main to mine
    }

    /** The screen [from] started last, checked to be [type], built with the caller's Intent. */
    fun <T : Activity> open(from: Activity, type: Class<T>): ActivityController<T> {
        val next = shadowOf(from).nextStartedActivity
        assertNotNull("nothing started from ${from.javaClass.simpleName}", next)
        assertEquals(type.name, next.component!!.className)
        return Robolectric.buildActivity(type, next)
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    inline fun <reified T : Dialog> dialog(): T {
        waitUntil { ShadowDialog.getShownDialogs().any { it is T && it.isShowing } }
        return ShadowDialog.getShownDialogs().last { it is T && it.isShowing } as T
    }

    /** A click on a view clicked less than 500 ms ago: the single-click guard counts wall-clock time. */
    fun click(v: View) {
        Thread.sleep(510)
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
