/*
 * Runs two home-screen features against the stub server, using the HomeTestBase helpers. The first
 * is the assistant page in AIActivity, whose web view gets the session in its URL and calls the
 * app through the JsBridgeAndroid interface. The second is the invitation flow, where clipboard
 * text found after the main screen opens leads to a brand lookup, an InvitationDialog and an apply
 * request. Each test logs in with its own phone number.
 */
package com.xb.wxj.dev.videoedit.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.ui.activity.ai.AIActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.BuyVipActivity
import com.xb.wxj.dev.videoedit.ui.dialog.InvitationDialog
import com.xb.wxj.dev.videoedit.ui.dialog.TipsDialog
import com.xb.wxj.dev.videoedit.ui.fragment.HomeFragment
import com.xb.wxj.dev.videoedit.utils.LoginUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The AI copywriting assistant, and joining a brand from a copied invitation code. */
@RunWith(RobolectricTestRunner::class)
class AiAndInvitationTest : HomeTestBase() {

    /**
     * This is a getter, not a stored value, so the clipboard service comes from the application of
     * the test that is running.
     */
    private val clipboard get() =
        RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    /**
     * Reads the message view of a TipsDialog; the non-null assertion fails at once if contentTv is
     * missing.
     */
    private fun tipText(tip: TipsDialog) = tip.findViewById<TextView>(R.id.contentTv)!!.text.toString()

    @Test
    fun theAssistantPageGetsTheSessionAndAsksForVipOnceTheFreeUsesAreGone() {
        val main = openMain("13800000091")
        val home = main.fragment<HomeFragment>()
        waitAdvancing { home.binding.copywriting.visibility == View.VISIBLE }
        click(home.binding.copywriting)
        val ai = open(AIActivity::class.java, started(main))
        assertEquals("好物助手", ai.binding.includeTitle.titleTv.text.toString())

        val web: BridgeWebView = ai.binding.webView
        waitAdvancing { shadowOf(web).lastLoadedUrl != null }
        val url = shadowOf(web).lastLoadedUrl
        // Passing url as the message shows the full address when a check fails. The end of the URL
        // must hold the current token, then the user key.
        assertTrue(url, url.startsWith("https://ai.example/#/?memberId="))
        assertTrue(url, url.endsWith("&token=" + LoginUtils.getToken() + "&userkey=" + LoginUtils.getUserKey()))
        assertTrue(web.settings.javaScriptEnabled)

        // The page asks the app before each answer; three free answers, then the VIP offer.
        val page = shadowOf(web).getJavascriptInterface("JsBridgeAndroid") as BridgeWebView.JsInterface
        // Each send must be followed by the n-th getNum request before the next send. This keeps
        // the calls apart, so after three of them no TipsDialog may be showing yet.
        for (n in 1..3) {
            page.send("callOnCreateOrder", "{\"content\":\"$n\"}", "")
            waitAdvancing { server.requests().count { it.path == "video/viopenai/getNum" } == n }
        }
        assertFalse(latestDialog() is TipsDialog)
        // The fourth call sends an empty JSON object, and the dialog is still expected, so its
        // content plays no part.
        page.send("callOnCreateOrder", "{}", "")
        val offer = dialog(TipsDialog::class.java)
        assertEquals("免费次数已用完,是否开通VIP?", tipText(offer))
        click(offer.findViewById<View>(R.id.sureTv)!!)
        assertEquals(BuyVipActivity::class.java.name, started(ai).component!!.className)

        // 清除会话 asks first, then tells the page.
        click(ai.binding.tvClearSession)
        val clear = dialog(TipsDialog::class.java)
        assertEquals("确定清除会话?", tipText(clear))
        click(clear.findViewById<View>(R.id.sureTv)!!)
        // Confirming is seen only through the last JavaScript the web view evaluated, which must
        // name callOnClear.
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains("\"callOnClear\""))
    }

    @Test
    fun aCopiedBrandCodeOffersToJoinTheBrandAndIsClearedFromTheClipboard() {
        // The clip is set before the main screen opens, and the clock moves on 1500 ms before the
        // dialog is expected.
        clipboard.setPrimaryClip(ClipData.newPlainText("code", "BR1001"))
        val main = openMain("13800000092")
        advance(1500)
        val invite = dialog(InvitationDialog::class.java)
        assertEquals("示例品牌", invite.findViewById<TextView>(R.id.name)!!.text.toString())
        // The lookup must send the clipboard text unchanged as its code parameter.
        assertEquals("BR1001", server.requests().last { it.path == "api/Bdshshop/invite_brand_info" }.params["code"])
        // The clip reads as empty once the dialog is showing, so the same code cannot be offered
        // again.
        assertTrue(clipboard.primaryClip?.getItemAt(0)?.text.isNullOrEmpty())

        click(invite.findViewById<View>(R.id.submitBtn)!!)
        // The submit button closes the dialog at once, and the later toast shows that the apply
        // reply came back.
        assertFalse(invite.isShowing)
        waitForToast("申请加入成功，等待审核")
        assertEquals("BR1001", server.requests().last { it.path == "api/vibrand/apply" }.params["invite_code"])

        // The clipboard is empty now: the next return to Home asks nothing.
        val asked = server.requests().count { it.path == "api/Bdshshop/invite_brand_info" }
        val home = main.fragment<HomeFragment>()
        home.onPause()
        home.onResume()
        advance(1600)
        assertEquals(asked, server.requests().count { it.path == "api/Bdshshop/invite_brand_info" })
    }

    @Test
    fun copiedTextThatIsNoInvitationCodeShowsNothing() {
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "hello world"))
        openMain("13800000093")
        advance(1500)
        // Text that is not a code is still sent for lookup. The test waits for that request, then
        // lets 500 ms pass so any dialog would have had time to show.
        waitAdvancing { server.requests().any { it.path == "api/Bdshshop/invite_brand_info" } }
        advance(500)
        assertFalse(latestDialog() is InvitationDialog)
        // Text that was rejected is cleared from the clipboard as well.
        assertTrue(clipboard.primaryClip?.getItemAt(0)?.text.isNullOrEmpty())
    }
}
