/*
 * Runs the dashboard of the demo hot-pot store under Robolectric against the local stub server.
 * Each test opens the dashboard with openDashboard and taps views with click, which waits out the
 * single-click guard. It then checks toasts, the clipboard, the Intents that were started and the
 * requests the server recorded by path. Four flows are covered: the summary line and the copied
 * invitation, the poster dialog's saving and WeChat sharing, a promo video opening the review
 * screen, and a sub-account being passed and then deleted.
 */
package com.xb.wxj.dev.videoedit.store

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallelin.common.ccc.net.onCallback
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.ui.activity.home.VideoReviewActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.brand.ExtensionActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.fragment.StoreAccountManagerFragment
import com.xb.wxj.dev.videoedit.ui.activity.mine.fragment.StoreVideoFragment
import com.xb.wxj.dev.videoedit.ui.activity.mine.store.StoreManagerActivity
import com.xb.wxj.dev.videoedit.ui.dialog.AccountVerificationDialog
import com.xb.wxj.dev.videoedit.ui.dialog.PosterDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StoreDashboardTest : StoreTest() {

    @Test
    fun theDashboardShowsTheStoreAndCopiesTheInvitation() {
        val activity = openDashboard()
        // The summary must hold two whole numbers, the remaining count and the remaining days, as
        // in "剩余总条数：12 | 有效时间：剩余30天". The escaped pipe matches a literal '|', and the first
        // argument prints the actual text if the check fails.
        assertTrue(activity.binding.count.text.toString(), Regex("剩余总条数：\\d+ \\| 有效时间：剩余\\d+天").matches(activity.binding.count.text))
        // Waits until the amount text has been filled before tapping copy.
        await { activity.binding.amountTv.text.isNotEmpty() }
        click(activity.binding.command)
        val copied = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        // The invitation link carries the stub server's port and the store code ST2001, so the
        // expected prefix is built from server.port().
        assertTrue(copied, copied.startsWith("老街火锅邀请你加入：\n绑定下载链接：http://127.0.0.1:${server.port()}/files/invite.html?code=ST2001"))
        // Only the start and the end of the copied text are checked. Whatever lies between the
        // link and the binding-code line is not.
        assertTrue(copied.endsWith("\n商家绑定口令：ST2001"))
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        click(activity.binding.layout1)
        // The default of -1 makes a missing "index" extra fail the check instead of passing as 0.
        assertEquals(2, started(activity, ExtensionActivity::class.java).getIntExtra("index", -1))
    }

    @Test
    fun thePosterShowsTheStoreQrAndSavesWithTheStoragePermissionOfThisAndroid() {
        val activity = openDashboard()
        click(activity.binding.poster)
        val poster = dialog<PosterDialog>()
        assertEquals("老街火锅", poster.findViewById<TextView>(R.id.titleTv).text.toString())
        // A drawable on the QR view shows that a code was rendered for the store.
        assertNotNull(poster.findViewById<ImageView>(R.id.qrcode).drawable)
        // Android 11+ (this host: 35) asks for MANAGE_EXTERNAL_STORAGE alone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        click(poster.findViewById(R.id.savePic))
        // Waits for a toast that is neither null (nothing shown yet) nor the copy message, because
        // the save reply arrives asynchronously.
        await { ShadowToast.getTextOfLatestToast() != "复制成功" && ShadowToast.getTextOfLatestToast() != null }
        assertNull(shadowOf(activity).lastRequestedPermission) // nothing more was asked for
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        click(poster.findViewById(R.id.weChatShare))
        // Without WeChat installed, the share tap only shows a toast and the dialog stays open.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())
        // With WeChat the poster is handed over and the dialog closes.
        install(WECHAT)
        click(poster.findViewById(R.id.weChatShare))
        // Once WeChat is installed, the same tap dismisses the dialog.
        assertFalse(poster.isShowing)
    }

    @Test
    fun aPromoVideoOfTheStoreOpensTheReviewScreen() {
        val activity = openDashboard()
        // Finds the tab by type among the attached fragments. first() throws if the tab is not
        // attached.
        val tab = activity.supportFragmentManager.fragments.first { it is StoreVideoFragment } as StoreVideoFragment
        val list = tab.binding.recyclerview
        // Takes a count of goods requests first, so the check below proves the pull sent a new
        // one.
        val before = requests("api/Bdshshop/shop_goods").size
        pullDown(tab.binding.smartrefreshLayout) // both the tab's own refresh and this pull are answered: nothing re-binds the rows after the tap
        assertTrue(requests("api/Bdshshop/shop_goods").size > before)
        assertTrue((list.adapter?.itemCount ?: 0) >= 2)
        click(rows(list)[0])
        // rows() lays out the list again, so the overlay's visibility is read after the tap has
        // been handled.
        assertEquals(View.VISIBLE, rows(list)[0].findViewById<View>(R.id.mantleLayout).visibility)
        click(rows(list)[0].findViewById(R.id.startComposeTv))
        await { shadowOf(activity).peekNextStartedActivity() != null }
        val review = started(activity, VideoReviewActivity::class.java)
        assertEquals("local_life", review.getStringExtra("join_type"))
        assertEquals("2001", review.getStringExtra("brand_id"))
        // Exactly one material request went out, carrying goods_id 301.
        assertEquals("301", requests("api/Brokenmaterial/video").single().params["goods_id"])
    }

    @Test
    fun aSubAccountIsPassedThenDeleted() {
        // Logs in the new user and applies to store ST2001 through the API. openDashboard then
        // logs in as the owner, whose account list holds the pending application.
        login("13900001201")
        var applied = false
        apiService().getApplyBrandApi("ST2001").onCallback(null) { applied = true }
        waitUntil { applied }
        val activity = openDashboard()
        val tab = activity.supportFragmentManager.fragments.first { it is StoreAccountManagerFragment } as StoreAccountManagerFragment
        val list = tab.binding.recyclerview
        tab.onRefresh(tab.binding.smartrefreshLayout) // pulled down, as after each action below
        await { list.visibility == View.VISIBLE && (list.adapter?.itemCount ?: 0) >= 2 }
        // Lays out the list on each call and picks the row by phone, so it finds the current view
        // after every refresh. first() throws once the row is gone.
        fun row() = rows(list).first { it.findViewById<TextView>(R.id.phone)?.text == "13900001201" }
        // Opens the row's dialog and taps the given button, waits until the server has recorded
        // the request at path, then refreshes the tab.
        fun act(button: Int, path: String) {
            click(row().findViewById(R.id.more))
            click(dialog<AccountVerificationDialog>().findViewById(button))
            await { requests(path).isNotEmpty() }
            Thread.sleep(300) // the request is recorded before it is answered
            tab.onRefresh(tab.binding.smartrefreshLayout)
        }
        // The status mark is visible while the sub-account is still pending.
        assertEquals(View.VISIBLE, row().findViewById<View>(R.id.status).visibility)
        act(R.id.pass, "api/Bdshshop/agree_child_account")
        // Needs a second account-list request, so the hidden mark comes from the refreshed list.
        await { requests("api/Bdshshop/my_childs_account").size >= 2 && row().findViewById<View>(R.id.status).visibility == View.GONE }
        // The brand id sent here matches the brand_id that the review screen received.
        assertEquals("2001", requests("api/Bdshshop/agree_child_account").single().params["vi_brand_id"])
        act(R.id.deleteTv, "api/Bdshshop/del_child_account")
        // After the delete the list is empty, and the empty view shows the store's binding code.
        await { tab.binding.emptyView.emptyLayout.visibility == View.VISIBLE }
        assertEquals("绑定口令：ST2001", tab.binding.emptyView.passTv.text.toString())
    }
}
