/*
 * Drives LoginActivity through its bound views against the stub server. One test sends an SMS
 * code, reads it back from the server log, ticks the agreement and logs in. The other test checks
 * the two refusals that come before any login request. The AppTest setup clears
 * LoginUtils.userInfo and the network singletons before each test, so each test starts logged out.
 */
package com.xb.wxj.dev.videoedit

import android.os.Looper
import com.xb.wxj.dev.videoedit.utils.LoginUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : AppTest() {

    @Test
    fun logsInWithPhoneAndSmsCodeAndOpensTheMainScreen() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.phone.setText("13800000021")
        activity.binding.sendcode.performClick()
        // The code is sent in the background. Waiting for its log line makes sure the smsCode
        // lookup, which uses last, finds an entry and does not throw.
        waitUntil { server.log().any { it.startsWith("SMS code for 13800000021") } }
        activity.binding.code.setText(smsCode("13800000021"))
        // checkIv is ticked before loginTv because the second test shows that a login without the
        // agreement is refused with a toast.
        activity.binding.checkIv.performClick()
        activity.binding.loginTv.performClick()
        // isLogin turning true shows that the login reply has been handled, so the started
        // activity can be read only after this point.
        waitUntil { LoginUtils.isLogin() }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun refusesAWrongPhoneNumberOrAMissingAgreement() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.phone.setText("12345")
        activity.binding.sendcode.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("手机号输入错误，请重新输入！", ShadowToast.getTextOfLatestToast())
        // No request reaches the code endpoint, so the phone number is rejected on the device
        // before anything is sent.
        assertTrue(server.requests().none { it.path == "api/common/getcode" })

        activity.binding.phone.setText("13800000022")
        activity.binding.code.setText("123456")
        activity.binding.loginTv.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast())
        assertFalse(LoginUtils.isLogin())
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
