/*
 * Covers app start-up under Robolectric: the splash screen's routing, the first-run agreement
 * dialog, the main screen's bottom tabs and double-back exit, the update dialog, and the web page
 * screen. Tests advance the main looper directly or through waitUntil. Tabs are found as the
 * fragments whose class names start with com.xb. openMain stores isAgree as true and logs in
 * first, so the agreement dialog does not cover the main screen. The agreement test never sets
 * that flag, so each MainActivity it builds shows the dialog.
 */
package com.xb.wxj.dev.videoedit.start

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.jallelin.common.ccc.utils.SPUtils
import com.xb.wxj.dev.videoedit.AppTest
import com.xb.wxj.dev.videoedit.LoginActivity
import com.xb.wxj.dev.videoedit.MainActivity
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.StartPageActivity
import com.xb.wxj.dev.videoedit.WebActivity
import com.xb.wxj.dev.videoedit.ui.dialog.AgreementDialog
import com.xb.wxj.dev.videoedit.ui.dialog.UpdateVersionDialog
import com.xb.wxj.dev.videoedit.ui.fragment.BrandFragment
import com.xb.wxj.dev.videoedit.ui.fragment.HomeFragment
import com.xb.wxj.dev.videoedit.ui.fragment.LocalLifeFragment
import com.xb.wxj.dev.videoedit.ui.fragment.MineFragment
import com.xb.wxj.dev.videoedit.ui.fragment.TaskFragment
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartJobsTest : AppTest() {

    /**
     * Runs the splash for two seconds of looper time, expects it to have finished, and returns the
     * class name of the activity it started.
     */
    private fun splashRoutesTo(): String {
        val splash = Robolectric.buildActivity(StartPageActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertTrue(splash.isFinishing)
        // component!! fails the test if the splash started nothing or used an intent without an
        // explicit component.
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun theSplashRoutesToLoginWithoutASessionAndToMainWithOne() {
        assertEquals(LoginActivity::class.java.name, splashRoutesTo())
        login()
        assertEquals(MainActivity::class.java.name, splashRoutesTo())
    }

    @Test
    fun theAgreementIsAskedOnFirstRunAndRefusingClosesTheApp() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as AgreementDialog
        dialog.findViewById<View>(R.id.cancelTv).performClick()
        assertTrue(main.isFinishing)
        // Declining must finish MainActivity and leave isAgree false; the flag stays unset, so
        // each later build shows a fresh dialog.
        assertFalse(SPUtils.getBoolean("isAgree"))

        // the close icon declines too
        val closed = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (ShadowDialog.getLatestDialog() as AgreementDialog).findViewById<View>(R.id.closeIv).performClick()
        assertTrue(closed.isFinishing)
        assertFalse(SPUtils.getBoolean("isAgree"))

        Robolectric.buildActivity(MainActivity::class.java).setup()
        (ShadowDialog.getLatestDialog() as AgreementDialog).findViewById<View>(R.id.sureTv).performClick()
        // Only sureTv stores the agreement.
        assertTrue(SPUtils.getBoolean("isAgree"))
    }

    private fun openMain(phone: String): MainActivity {
        SPUtils.put("isAgree", true)
        login(phone)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tabs may not be in place right after setup; five app fragments means the bottom bar
        // is built.
        waitUntil { tabs(main).size == 5 }
        return main
    }

    /**
     * Filters out library fragments by package prefix, so indexes such as 0 and 3 refer to the
     * app's own tabs.
     */
    private fun tabs(main: MainActivity) = main.supportFragmentManager.fragments.filter { it.javaClass.name.startsWith("com.xb") }

    @Test
    fun theBottomBarFollowsTheIdentityAndTheMiniProgramTabOnlyOpensWeChat() {
        val main = openMain("13800000031")
        val kinds = tabs(main).map { it.javaClass }
        assertEquals(listOf(HomeFragment::class.java, LocalLifeFragment::class.java), kinds.take(2))
        assertEquals(listOf(TaskFragment::class.java, MineFragment::class.java), kinds.takeLast(2))
        // Without WeChat the mini-program tab only shows the failure toast, and the first tab
        // stays visible, so it never switches fragments.
        tab(main, "微信推客").performClick()
        assertEquals("❌ 打开微信小程序失败，请检查是否安装微信或 AppID 是否正确", ShadowToast.getTextOfLatestToast())
        assertTrue(tabs(main)[0].isVisible)
        tab(main, "悬赏").performClick()
        // idle() runs the posted tab switch before checking that the fourth fragment is shown.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tabs(main)[3].isVisible)

        // A second login with another phone number gets BrandFragment instead of HomeFragment as
        // the first tab.
        val brandOwner = openMain("13800000001")
        assertEquals(BrandFragment::class.java, tabs(brandOwner)[0].javaClass)
    }

    @Test
    fun backTwiceWithin1500msExitsAndLaterStartsOver() {
        val main = openMain("13800000032")
        main.onBackPressed()
        assertEquals("双击退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        // Sleeping 1600 ms, longer than the 1500 ms window, makes the next back press count as a
        // first press again, so only the press straight after it exits.
        Thread.sleep(1600)
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    private fun updateDialog(): UpdateVersionDialog {
        // Waits until an update dialog is shown, then takes the last one, since earlier instances
        // may remain in the shown list.
        waitUntil { ShadowDialog.getShownDialogs().any { it is UpdateVersionDialog } }
        return ShadowDialog.getShownDialogs().filterIsInstance<UpdateVersionDialog>().last()
    }

    @Test
    fun aNewVersionDownloadsWithProgressThenAsksToInstall() {
        val main = openMain("13800000033")
        val dialog = updateDialog()
        assertEquals("3.4.1", dialog.findViewById<TextView>(R.id.versionCodeTv).text)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.closeIv).visibility)
        dialog.findViewById<View>(R.id.updateTv).performClick()
        // The button text changes to the install label once the download completes, and by then
        // progress reads 100%.
        waitUntil { dialog.findViewById<TextView>(R.id.updateTv).text == "点击安装" }
        assertEquals("100%", dialog.findViewById<TextView>(R.id.tvProgress).text)
        assertTrue(server.requests().any { it.path == "files/app-release.apk" })
        // the installer needs the install-packages permission first
        assertEquals(6666, shadowOf(main).lastRequestedPermission.requestCode)
    }

    @Test
    fun aForcedUpdateCannotBeDismissed() {
        val main = openMain("13800000034")
        // The dialog's private item field is read by reflection to reuse the version bean from the
        // server; the first dialog is dismissed so that only the forced copy is checked.
        val bean = updateDialog().run {
            dismiss(); javaClass.getDeclaredField("item").apply { isAccessible = true }.get(this)
                    as com.xb.wxj.dev.videoedit.net.bean.VersionUpdateBean
        }
        // With is_constraint true, the new dialog hides both dismiss controls and stays showing
        // after a back press.
        bean.is_constraint = true
        val forced = UpdateVersionDialog(main, bean).apply { show() }
        assertEquals(View.GONE, forced.findViewById<View>(R.id.cancelTv).visibility)
        assertEquals(View.GONE, forced.findViewById<View>(R.id.closeIv).visibility)
        forced.onBackPressed()
        assertTrue(forced.isShowing)
    }

    @Test
    fun aWebPageOpensWithItsTitle() {
        // WebActivity takes the page from the url extra and its header from the title extra.
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra("url", "http://127.0.0.1:18080/files/privacy.html").putExtra("title", "隐私政策")
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        assertEquals("隐私政策", web.binding.titleTv.text)
        assertEquals("http://127.0.0.1:18080/files/privacy.html", shadowOf(web.binding.webView).lastLoadedUrl)
    }
}
