/*
 * Robolectric tests walk through the Mine tab and the settings screens behind it. These are the
 * dashboard, profile editing, changing the phone number, logging out, admin-only switches, the
 * about and cancellation pages, and Douyin authorisation. Each test logs in, starts or opens a
 * screen, presses views or dialog buttons and waits for asynchronous replies. Results are checked
 * on views, toasts, the next started Intent, LoginUtils and SPUtils, and the requests and log
 * lines the test server recorded. When one screen leads to another, the next activity is built
 * from the Intent the previous one started, so it receives the extras it was really given.
 */
package com.xb.wxj.dev.videoedit.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.jallelin.common.ccc.utils.SPUtils
import com.xb.wxj.dev.videoedit.LoginActivity
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.WebActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.brand.DouyinManagerActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.profit.ProfitActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.settings.AboutActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.settings.CancellationActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.settings.InputCodeActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.settings.MyInformationActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.settings.SelectAlbumActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.settings.SettingsActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.settings.UpdatePhoneActivity
import com.xb.wxj.dev.videoedit.ui.adapter.MineToolAdapter
import com.xb.wxj.dev.videoedit.ui.dialog.CustomerServiceDialog
import com.xb.wxj.dev.videoedit.ui.dialog.LevelSelectDialog
import com.xb.wxj.dev.videoedit.ui.dialog.NickNameDialog
import com.xb.wxj.dev.videoedit.ui.dialog.SelectAvatarDialog
import com.xb.wxj.dev.videoedit.ui.dialog.TipsDialog
import com.xb.wxj.dev.videoedit.utils.LoginUtils
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MineJobsTest : MineTest() {

    @Test
    fun theDashboardShowsTheUserAndItsTilesOpenTheirScreens() {
        val (main, mine) = openMine("13800000151")
        // The default nickname is 用户 plus the last four digits of the phone, here 0151.
        assertEquals("用户0151", mine.binding.nickName.text.toString())
        assertTrue(mine.binding.invitationCodeTv.text.startsWith("邀请码："))
        // The bounty figure is filled by a later reply from api/member/vi_user_center, so it is
        // awaited before being read.
        waitUntil { mine.binding.profitRightAmountTv.text.isNotEmpty() }
        assertEquals("获得赏金0.00", mine.binding.profitRightAmountTv.text.toString())
        assertEquals("0", mine.binding.res4Tv.text.toString())
        assertTrue(server.requests().any { it.path == "api/member/vi_user_center" })

        mine.binding.profitRightLayout.performClick()
        val profit = shadowOf(main).nextStartedActivity
        assertEquals(ProfitActivity::class.java.name, profit.component!!.className)
        // The profit tile opens ProfitActivity on tab index 1; the default of -1 would show that
        // the extra was absent.
        assertEquals(1, profit.getIntExtra("index", -1))
        mine.binding.settingTv.performClick()
        assertEquals(SettingsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        val tools = mine.binding.recyclerview.adapter as MineToolAdapter
        // Position 0 of the tool grid is the tile that opens DouyinManagerActivity.
        tools.getOnItemClickListener()!!.onItemClick(tools, mine.binding.recyclerview, 0)
        assertEquals(DouyinManagerActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun theAvatarIsUploadedAndTheNicknameChanged() {
        login("13800000152")
        // Camera and storage permissions are granted before the avatar flow starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val info = start(MyInformationActivity::class.java)
        waitUntil { info.binding.phone.text == "13800000152" }
        assertEquals("男", info.binding.sex.text.toString())

        info.binding.avatar.performClick()
        // A TipsDialog comes first, and confirming it leads to the picker dialog.
        dialog<TipsDialog>().findViewById<View>(R.id.sureTv).performClick()
        dialog<SelectAvatarDialog>().findViewById<View>(R.id.selectPic).performClick()
        // Choosing a picture starts SelectAlbumActivity for a result. The test answers it with the
        // path of an 8x8 PNG under the path extra.
        val pick = shadowOf(info).nextStartedActivityForResult
        assertEquals(SelectAlbumActivity::class.java.name, pick.intent.component!!.className)
        val png = File(RuntimeEnvironment.getApplication().filesDir, "me.png")
        png.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("path", png.absolutePath))
        waitUntil { server.requests().any { it.path == "video/member/updateInfo" } }
        // The PNG is first uploaded to OSS, and the log line carries the exact byte size of the
        // file written above. Only then is its URL saved with updateInfo.
        assertTrue(server.log().any { it.startsWith("OSS PUT xingboo-vi-data/projects/xingboo/api/Public/Img/") && it.endsWith("me.png (${png.length()} bytes)") })
        val sent = server.requests().last { it.path == "video/member/updateInfo" }.params
        // updateInfo names the field it changes, and its value is the uploaded image's URL ending
        // in /me.png.
        assertEquals("memberAvatar", sent["field"])
        assertTrue(sent["value"]!!.endsWith("/me.png"))

        info.binding.nickName.performClick()
        val nick = dialog<NickNameDialog>()
        // The dialog is prefilled with the current nickname.
        assertEquals("用户0152", nick.findViewById<EditText>(R.id.contentTv).text.toString())
        nick.findViewById<EditText>(R.id.contentTv).setText("小白")
        nick.findViewById<View>(R.id.sureTv).performClick()
        waitUntil { info.binding.nickName.text == "小白" }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        // A fresh activity instance must load the changed nickname again from the server, not just
        // keep it on the first screen.
        val reopened = start(MyInformationActivity::class.java)
        waitUntil { reopened.binding.nickName.text == "小白" }
    }

    @Test
    fun thePhoneRowLeadsThroughBothCodesToANewNumber() {
        login("13800000153")
        val info = start(MyInformationActivity::class.java)
        waitUntil { info.binding.phone.text == "13800000153" }
        info.binding.phone.performClick()
        waitUntil { shadowOf(info).peekNextStartedActivity() != null }
        val input = open(info, InputCodeActivity::class.java).setup().get()
        // The number is masked to its first three and last four digits.
        assertEquals("已向你的手机138****0153发送验证码", input.binding.phoneTv.text.toString())
        // Filling the verify view with the code is enough to move on; no button is pressed.
        input.binding.verifyCodeView.findViewById<EditText>(R.id.edit_text_view).setText(smsCode("13800000153"))
        waitUntil { shadowOf(input).peekNextStartedActivity() != null }
        val update = open(input, UpdatePhoneActivity::class.java).setup().get()
        update.binding.phoneNum.setText("13800000159")
        update.binding.sendCodeTv.performClick()
        waitUntil { server.log().any { it.startsWith("SMS code for 13800000159") } }
        // The send button stays disabled while the resend countdown runs, and its text ends in s
        // while counting.
        waitUntil { !update.binding.sendCodeTv.isEnabled } // the resend countdown runs
        assertTrue(update.binding.sendCodeTv.text.endsWith("s"))
        update.binding.edCode.setText(smsCode("13800000159"))
        update.binding.nextBtn.performClick()
        waitUntil { shadowOf(update).peekNextStartedActivity() != null }
        // A successful change logs the user out and opens LoginActivity.
        assertEquals("修改手机号成功，需重新登录", ShadowToast.getTextOfLatestToast())
        assertEquals(LoginActivity::class.java.name, shadowOf(update).nextStartedActivity.component!!.className)
        assertFalse(LoginUtils.isLogin())
        // Logging in with the new number works, and the change request carried it as newMobile.
        login("13800000159")
        assertEquals("13800000159", server.requests().last { it.path == "video/member/updateMobile" }.params["newMobile"])
    }

    @Test
    fun settingsShowCustomerServiceAndLogOut() {
        login("13800000154")
        val settings = start(SettingsActivity::class.java)
        settings.binding.customerServiceTv.performClick()
        val contacts = dialog<CustomerServiceDialog>().findViewById<RecyclerView>(R.id.recyclerview).adapter!!
        // The customer service dialog lists two contacts.
        assertEquals(2, contacts.itemCount)
        settings.binding.loginOutTv.performClick()
        // Logging out is confirmed through a TipsDialog. Afterwards LoginUtils reports logged out
        // and LoginActivity starts in a cleared task.
        dialog<TipsDialog>().findViewById<View>(R.id.sureTv).performClick()
        assertFalse(LoginUtils.isLogin())
        val next = shadowOf(settings).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun onlyTheAdminMemberSeesTheReviewSwitchAndClearsADouyinAuth() {
        login("13800000155")
        val plain = start(SettingsActivity::class.java)
        // The review switch depends on the api/member/info reply. The looper is idled after that
        // reply so the visibility update has run before GONE is asserted.
        waitUntil { server.requests().any { it.path == "api/member/info" } }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(View.GONE, plain.binding.shz.visibility)

        // With this account, both the review switch and the clear-Douyin row are shown.
        login("13800000005")
        val admin = start(SettingsActivity::class.java)
        waitUntil { admin.binding.shz.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, admin.binding.clearDouyinTv.visibility)
        admin.binding.shtg.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "已关闭免费体验" }
        // Pressing the switch turns the free trial off, sent as value 0.
        assertEquals("0", server.requests().last { it.path == "video/index/getHuaweiVipSwitch" }.params["value"])

        admin.binding.clearDouyinTv.performClick()
        // The phone number is typed into the MaterialDialog input and confirmed with its positive
        // button.
        val input = dialog<MaterialDialog>()
        input.getInputField().setText("13800000004")
        input.getActionButton(WhichButton.POSITIVE).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "已清除该用户的抖音授权" }
        assertEquals("13800000004", server.requests().last { it.path == "video/member/updateUnbindDouyin" }.params["mobile"])
        // a short number typed next time is refused, not swapped for the last full one
        click(admin.binding.clearDouyinTv)
        val again = dialog<MaterialDialog>()
        again.getInputField().setText("13800")
        again.getActionButton(WhichButton.POSITIVE).performClick()
        // Five digits fail the phone check on the device, so the count of unbind requests stays at
        // 1.
        assertEquals("手机号输入错误", ShadowToast.getTextOfLatestToast())
        assertEquals(1, server.requests().count { it.path == "video/member/updateUnbindDouyin" })
    }

    @Test
    fun aboutShowsTheVersionAndOpensAgreementsAndCancellation() {
        val about = start(AboutActivity::class.java)
        assertEquals("3.4.0", about.binding.versionNameTv.text.toString())
        assertEquals("340", about.binding.versionCodeTv.text.toString())
        // The recommendation switch starts on; one click turns it off and stores false under
        // recommendSwitch.
        assertTrue(about.binding.recommendSwitch.isChecked)
        about.binding.recommendSwitch.performClick()
        assertFalse(SPUtils.getBoolean("recommendSwitch"))
        about.binding.privacyTv.performClick()
        val web = shadowOf(about).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // The privacy link opens WebActivity with the page address in its url extra.
        assertEquals("http://www.app-site.example/privacy.html", web.getStringExtra("url"))
        about.binding.cancellationTv.performClick()
        assertEquals(CancellationActivity::class.java.name, shadowOf(about).nextStartedActivity.component!!.className)
    }

    @Test
    fun cancellationDialsTheCustomerServiceNumber() {
        val cancel = start(CancellationActivity::class.java)
        // The number is loaded asynchronously before it can be tapped. Tapping uses ACTION_DIAL,
        // which opens the dialer without placing the call.
        waitUntil { cancel.binding.content2.text == "4000000000" }
        cancel.binding.content2.performClick()
        val dial = shadowOf(cancel).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:4000000000", dial.dataString)
    }

    @Test
    fun theDouyinAccountIsAuthorisedThroughDouyinAndALevelApplied() {
        login("13800000096")
        install(DOUYIN)
        val dy = start(DouyinManagerActivity::class.java)
        // Before authorisation the button reads 抖音授权, and clicking it starts an Intent to the
        // Douyin package.
        waitUntil { dy.binding.tiktokAuthTv.text == "抖音授权" }
        click(dy.binding.tiktokAuthTv)
        assertEquals(DOUYIN, shadowOf(dy).nextStartedActivity.`package`)
        // After Douyin's reply carrying code-g8, the app sends that code to
        // api/vitiktok/auth_code_user_info and marks the account authorised.
        douyinReplies(2, authCode = "code-g8")
        waitUntil { dy.binding.applyAuth.text == "申请认证" }
        assertEquals("code-g8", server.requests().last { it.path == "api/vitiktok/auth_code_user_info" }.params["code"])
        assertEquals("已授权", dy.binding.isAuth.text.toString())
        assertEquals(View.GONE, dy.binding.tiktokAuthTv.visibility)
        dy.binding.applyAuth.performClick()
        val levels = dialog<LevelSelectDialog>()
        // Confirming without changing the selection applies for level 1.
        levels.findViewById<View>(R.id.sureTv).performClick()
        waitUntil { dy.binding.applyAuth.text == "等待审核" }
        assertEquals("1", server.requests().last { it.path == "api/member/dy_level_apply" }.params["dy_level_id"])
        // A second click while the application is pending only toasts the level under review.
        click(dy.binding.applyAuth)
        assertEquals("您正在申请团购达人等级LV1，请耐心等待!", ShadowToast.getTextOfLatestToast())
    }
}
