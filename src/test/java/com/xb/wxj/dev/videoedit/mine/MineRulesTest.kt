/*
 * Drives the Mine area's screens and dialogs against the test server and checks its rules: which
 * tools the grid shows for an account, the phone-change code countdown and input checks, the
 * profile field checks, and clearing the cache. Each test logs a phone in, starts or opens a
 * screen, then asserts on toasts, view state and the requests that server recorded. Main-looper
 * time is moved with idleFor so countdowns and delayed refreshes run without waiting. A rejected
 * input is proven twice: by its toast, and by the absence of the request it would have sent.
 */
package com.xb.wxj.dev.videoedit.mine

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.ui.activity.mine.settings.InputCodeActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.settings.MyInformationActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.settings.SettingsActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.settings.UpdatePhoneActivity
import com.xb.wxj.dev.videoedit.ui.dialog.NickNameDialog
import com.xb.wxj.dev.videoedit.ui.dialog.SexDialog
import com.xb.wxj.dev.videoedit.ui.dialog.TipsDialog
import com.xb.wxj.dev.videoedit.weight.QNumberPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MineRulesTest : MineTest() {

    /**
     * openMine returns only after the Mine tab shows the user's info, so the adapter already holds
     * that account's tools; the cast to MineToolAdapter gives its data, reduced to the names in
     * grid order.
     */
    private fun toolNames(phone: String) = openMine(phone).second.let { mine ->
        (mine.binding.recyclerview.adapter as com.xb.wxj.dev.videoedit.ui.adapter.MineToolAdapter).data.map { it.name }
    }

    @Test
    fun theToolGridFollowsTheIdentity() {
        // The first two phones get the same five tools; 13800000002 differs only in the fourth
        // slot, so the grid's contents follow the logged-in account's data from the server.
        assertEquals(listOf("抖音账号", "品牌/商家", "分享", "商家入驻", "粉丝团队"), toolNames("13800000161"))
        assertEquals(listOf("抖音账号", "品牌/商家", "分享", "商家入驻", "粉丝团队"), toolNames("13800000001"))
        assertEquals(listOf("抖音账号", "品牌/商家", "分享", "店铺管理", "粉丝团队"), toolNames("13800000002"))
    }

    @Test
    fun thePhoneChangeChecksItsInputsAndTheResendWaitsSixtySeconds() {
        login("13800000162")
        val input = start(InputCodeActivity::class.java, Intent().putExtra("phone", "13800000162"))
        // The countdown label reads like "60s"; dropping the "s" gives the seconds left, e.g. 60.
        val left = input.binding.reCode.text.toString().removeSuffix("s").toInt()
        // Either 59 or 60 is accepted, because one tick may already have run during setup.
        assertTrue(left in 59..60)
        assertFalse(input.binding.reCode.isEnabled)
        // Tapping next with the code field still empty must give the "enter the code" toast.
        input.binding.nextBtn.performClick()
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        // After 30 simulated seconds, with left = 60, the label must read "30s": one step down for
        // each second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals("${left - 30}s", input.binding.reCode.text.toString())
        // Another 31 seconds take the count past zero (60 - 61), so the label switches to the
        // resend text and the button is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals("重新发送", input.binding.reCode.text.toString())
        assertTrue(input.binding.reCode.isEnabled)
        input.binding.reCode.performClick()
        // Tapping resend starts a new countdown, and the button is disabled again once the new
        // request has been answered.
        waitUntil { !input.binding.reCode.isEnabled }
        // The resend asks getCode with smsTypeUpdate "2".
        assertTrue(server.requests().any { it.path == "video/common/getCode" && it.params["smsTypeUpdate"] == "2" })

        // The phone and the already checked code arrive as extras, which is how this screen gets
        // them.
        val update = start(UpdatePhoneActivity::class.java, Intent().putExtra("phone", "13800000162").putExtra("code", "000000"))
        // Each pair is an input and the toast it must give: empty, ten digits (one short of
        // eleven), and a valid number with no code yet. click() waits out the 500 ms guard,
        // because nextBtn is tapped three times in a row.
        for ((phone, message) in listOf("" to "请输入手机号", "1380000016" to "手机号输入错误，请重新输入！", "13800000169" to "请输入验证码")) {
            update.binding.phoneNum.setText(phone)
            click(update.binding.nextBtn)
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        update.binding.phoneNum.setText("13800000001")
        update.binding.sendCodeTv.performClick()
        // 13800000001 is already registered, so asking for a code is refused with this toast.
        waitUntil { ShadowToast.getTextOfLatestToast() == "该手机号已注册" }
        // After the refusal the send button stays enabled, with no countdown, and updateMobile is
        // never called.
        assertTrue(update.binding.sendCodeTv.isEnabled)
        assertTrue(server.requests().none { it.path == "video/member/updateMobile" })
    }

    @Test
    fun profileFieldsAreCheckedBeforeTheyAreSent() {
        login("13800000163")
        val info = start(MyInformationActivity::class.java)
        // Waits until the profile has loaded, so the dialogs edit real values.
        waitUntil { info.binding.nickName.text == "用户0163" }
        info.binding.nickName.performClick()
        val nick = dialog<NickNameDialog>()
        nick.findViewById<EditText>(R.id.contentTv).setText("")
        nick.findViewById<View>(R.id.sureTv).performClick()
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast())
        // An empty nickname is refused with a toast, and the dialog stays open so the user can fix
        // it.
        assertTrue(nick.isShowing)

        info.binding.birthday.performClick()
        val today = dialog<DatePickerDialog>()
        // The date dialog opens on today's date; confirming it unchanged fails the rule that a
        // birthday must be earlier than now.
        click(today.getButton(DialogInterface.BUTTON_POSITIVE))
        assertEquals("生日需小于当前时间", ShadowToast.getTextOfLatestToast())
        // Neither the empty nickname nor the rejected date sent updateInfo.
        assertTrue(server.requests().none { it.path == "video/member/updateInfo" })

        info.binding.sex.performClick()
        val sex = dialog<SexDialog>()
        val picker = sex.findViewById<QNumberPicker>(R.id.sexLoop)
        picker.value = 1
        // Setting value does not fire the listener, so the shadow's listener is called by hand to
        // make the dialog record index 1.
        shadowOf(picker).onValueChangeListener.onValueChange(picker, 0, 1)
        sex.findViewById<View>(R.id.sureTv).performClick()
        waitUntil { info.binding.sex.text == "女" }
        // Index 1 shows as "女" while the request carries value "0", so the index and the sent code
        // are mapped separately.
        assertEquals("0", server.requests().last { it.path == "video/member/updateInfo" }.params["value"])
    }

    @Test
    fun theCacheSizeIsShownAndClearedAfterConfirming() {
        val cache = RuntimeEnvironment.getApplication().cacheDir
        // 3 × 1024 × 1024 = 3,145,728 bytes go into cacheDir before SettingsActivity starts, so
        // the size it shows includes them.
        File(cache, "clip.bin").writeBytes(ByteArray(3 * 1024 * 1024))
        val settings = start(SettingsActivity::class.java)
        // The label is only checked to start with "3.0" and end in MB, which leaves room for other
        // files already in the cache.
        assertTrue(settings.binding.cacheSize.text.toString().startsWith("3.0"))
        assertTrue(settings.binding.cacheSize.text.endsWith("MB"))
        settings.binding.clearCache.performClick()
        dialog<TipsDialog>().findViewById<View>(R.id.sureTv).performClick()
        // Confirming in TipsDialog deletes the file at once.
        assertFalse(File(cache, "clip.bin").exists())
        // The size label is refreshed later, so three seconds are idled before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNotEquals("3.00MB", settings.binding.cacheSize.text.toString())
        // Only a small remainder is left, shown in K or KB.
        assertTrue(settings.binding.cacheSize.text.endsWith("K") || settings.binding.cacheSize.text.endsWith("KB"))
    }
}
