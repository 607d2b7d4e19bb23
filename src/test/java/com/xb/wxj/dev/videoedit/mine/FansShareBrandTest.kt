/*
 * Robolectric tests cover the invitation, app-share and brand features reached from the Mine
 * screen and FansActivity. Each test logs in under its own phone number and drives the screen
 * through its views, dialogs or adapter listeners. It waits for the asynchronous replies, then
 * checks both the UI and the requests the test server recorded. The tool helper taps a
 * MineFragment tile by its visible name and idles the main looper, so the work the tap posts has
 * run before the test goes on. Invitation and brand codes are tested for success, for an empty
 * field refused on the device, and for an unknown code the server rejects.
 */
package com.xb.wxj.dev.videoedit.mine

import android.Manifest
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.jallelin.common.ccc.net.onCallback
import com.xb.wxj.dev.videoedit.MainActivity
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.ui.activity.mine.brand.BrandListActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.fans.FansActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.fans.FansFragment
import com.xb.wxj.dev.videoedit.ui.activity.mine.settings.ShareAppActivity
import com.xb.wxj.dev.videoedit.ui.adapter.BrandListAdapter
import com.xb.wxj.dev.videoedit.ui.adapter.FansAdapter
import com.xb.wxj.dev.videoedit.ui.adapter.MineToolAdapter
import com.xb.wxj.dev.videoedit.ui.dialog.AddBrandDialog
import com.xb.wxj.dev.videoedit.ui.dialog.AddInvitationDialog
import com.xb.wxj.dev.videoedit.ui.dialog.DeleteBrandDialog
import com.xb.wxj.dev.videoedit.ui.fragment.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FansShareBrandTest : MineTest() {

    /**
     * Finds the tile by name in the MineToolAdapter data and fires the item-click listener a real
     * tap would fire. If no tile has that name, indexOfFirst gives -1 and that position is passed
     * on.
     */
    private fun tool(mine: MineFragment, name: String) {
        val tools = mine.binding.recyclerview.adapter as MineToolAdapter
        tools.getOnItemClickListener()!!.onItemClick(tools, mine.binding.recyclerview, tools.data.indexOfFirst { it.name == name })
        // Runs what the click posted to the main thread, such as showing a dialog or starting an
        // activity, before the caller looks for it.
        shadowOf(Looper.getMainLooper()).idle()
    }


    @Test
    fun aFanAddsHisInviterAndAppearsInTheInvitersTeam() {
        login("13800000091")
        val fans = start(FansActivity::class.java)
        // Waits until the fans info has loaded and the label offers adding an inviter; clicking
        // earlier would act on an unloaded screen.
        waitUntil { fans.binding.invitationCodeTv.text == "添加我的邀请人" }
        fans.binding.invitationCodeTv.performClick()
        val add = dialog<AddInvitationDialog>()
        add.findViewById<EditText>(R.id.contentTv).setText("XS0001")
        add.findViewById<View>(R.id.sureTv).performClick()
        // After a successful add, the label shows the code that was entered.
        waitUntil { fans.binding.invitationCodeTv.text == "我的邀请人：XS0001" }

        // Switches to the inviter's account to see the new fan from the team side.
        login("13800000001")
        val team = start(FansActivity::class.java)
        // The second fan is 用户0091, the default nickname of the account above: 用户 plus the last
        // four digits of 13800000091.
        waitUntil { team.binding.fansNumTv.text == "2" }
        assertEquals("直推粉丝(2)", team.binding.tablayout.getTabAt(0)!!.text)
        // The fragment with index 1 is the direct-fans tab, which matches the fensType 1 request
        // asserted at the end.
        val direct = team.supportFragmentManager.fragments.filterIsInstance<FansFragment>().first { it.index == 1 }
        val rows = direct.binding.recyclerview.adapter as FansAdapter
        direct.onRefresh(direct.binding.smartrefreshLayout) // pulled down: autoRefresh's animation does not end in a refresh here
        waitUntil { rows.data.size == 2 }
        assertEquals(setOf("探店达人小王", "用户0091"), rows.data.map { it.memberNickname }.toSet())
        assertTrue(server.requests().any { it.path == "video/member/getFansList" && it.params["fensType"] == "1" })
    }

    @Test
    fun shareAppShowsTheCodeAndSharesToWeChatThroughUmeng() {
        val (main, mine) = openMine("13800000092")
        tool(mine, "分享")
        // Builds ShareAppActivity from the Intent the tile started and brings it to the created
        // state before reading its views.
        val share = open(main, ShareAppActivity::class.java).setup().get()
        assertEquals("邀请码：${mine.userBean!!.member_code}", share.binding.nameTv.text.toString())
        // Without WeChat installed the share stops at a toast; after install(WECHAT) the same
        // button reports success.
        share.binding.share.performClick()
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())
        install(WECHAT)
        click(share.binding.share)
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast())
        // Storage permissions are granted only now, because saving the card is the first step here
        // that writes an image.
        shadowOf(share.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // laid out: the card is what gets saved
        share.binding.saveImg.performClick()
        // The card is drawn and handed to MediaStore.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theInvitationQrCodeEncodesTheUsersInvitationLink() {
        val (main, mine) = openMine("13800000093")
        tool(mine, "分享")
        val share = open(main, ShareAppActivity::class.java).setup().get()
        val qr = (share.binding.qrcode.drawable as BitmapDrawable).bitmap
        // Copies the QR bitmap's ARGB pixels row by row, with a stride equal to the width, so
        // ZXing can decode the image the activity generated.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        // The decoded link ends with the user's member_code as regcode, the same code the card
        // shows as text.
        assertEquals("https://h5.example/H5/#/pages/starvideo/starvideo?regcode=${mine.userBean!!.member_code}", text)
    }

    @Test
    fun anOrdinaryUserAppliesToABrandWithItsCode() {
        val (main, mine) = openMine("13800000094")
        tool(mine, "品牌/商家")
        // For an ordinary user, the brand tile opens the apply dialog rather than a brand screen.
        val apply = dialog<AddBrandDialog>()
        apply.findViewById<EditText>(R.id.contentTv).setText("BR1001")
        apply.findViewById<View>(R.id.sureTv).performClick()
        // MainActivity restarts only after the apply reply, so waiting for a started activity also
        // waits for the server.
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals("申请加入成功，等待审核", ShadowToast.getTextOfLatestToast())
        val restart = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // The restart Intent carries FLAG_ACTIVITY_CLEAR_TASK, so the task is cleared before
        // MainActivity starts again.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("BR1001", server.requests().last { it.path == "api/vibrand/apply" }.params["invite_code"])
    }

    @Test
    fun myApplicationIsListedAndQuittingItRestartsTheApp() {
        login("13800000095")
        var applied = false
        // Applies through the API directly instead of the dialog, so the list below starts with
        // exactly one pending application.
        apiService().getApplyBrandApi("BR1001").onCallback(null) { applied = true }
        waitUntil { applied }
        val list = start(BrandListActivity::class.java)
        val rows = list.binding.recyclerview.adapter as BrandListAdapter
        // Refreshed by hand, as the fans list is, so the load runs without relying on a refresh
        // animation.
        list.onRefresh(list.binding.smartrefreshLayout)
        waitUntil { rows.data.size == 1 }
        assertEquals("示例品牌", rows.data[0].vname)
        // Measured and laid out at 1080 by 1920 so the RecyclerView binds a view holder for
        // position 0 before its row is read.
        list.binding.recyclerview.measure(0, 0); list.binding.recyclerview.layout(0, 0, 1080, 1920)
        val row = list.binding.recyclerview.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("审核中", row.findViewById<android.widget.TextView>(R.id.status).text.toString())
        row.findViewById<View>(R.id.more).performClick()
        dialog<DeleteBrandDialog>().findViewById<View>(R.id.deleteTv).performClick()
        waitUntil { shadowOf(list).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
        // The quit request names the brand by its id, 1001, not by the invitation code BR1001 used
        // to apply.
        assertEquals("1001", server.requests().last { it.path == "api/vibrand/quit_brand" }.params["vi_brand_id"])
    }

    @Test
    fun anEmptyOrUnknownInvitationCodeIsRefused() {
        val (_, mine) = openMine("13800000096")
        tool(mine, "品牌/商家")
        val apply = dialog<AddBrandDialog>()
        // With the field empty, the dialog refuses on the device before any request is made.
        apply.findViewById<View>(R.id.sureTv).performClick()
        assertEquals("请输入品牌方/商家邀请码", ShadowToast.getTextOfLatestToast())
        apply.findViewById<EditText>(R.id.contentTv).setText("NOSUCH")
        // NOSUCH is sent, and the server's refusal comes back as a toast.
        click(apply.findViewById(R.id.sureTv))
        waitUntil { ShadowToast.getTextOfLatestToast() == "邀请码不存在" }

        val fans = start(FansActivity::class.java)
        waitUntil { fans.binding.invitationCodeTv.text == "添加我的邀请人" }
        fans.binding.invitationCodeTv.performClick()
        val add = dialog<AddInvitationDialog>()
        add.findViewById<View>(R.id.sureTv).performClick()
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast())
        add.findViewById<EditText>(R.id.contentTv).setText("NOSUCH")
        click(add.findViewById(R.id.sureTv))
        waitUntil { ShadowToast.getTextOfLatestToast() == "邀请码不存在" }
        // Exactly one request per endpoint shows that the empty attempts never reached the server.
        assertEquals(1, server.requests().count { it.path == "api/vibrand/apply" })
        assertEquals(1, server.requests().count { it.path == "video/login/addInviteCode" })
    }
}
