/*
 * Checks the shared network layer end to end against the stub server. It covers the headers added
 * to every request, error replies going to the error callback, an unknown session ending in logout
 * and the login screen, and the single-click guard from the common view library. Each test waits
 * for the reply on the main looper with waitUntil, because replies arrive on other threads.
 */
package com.xb.wxj.dev.videoedit

import android.view.View
import org.robolectric.RuntimeEnvironment
import com.jallelin.common.ccc.net.exception.ApiException
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.UserBean
import com.xb.wxj.dev.videoedit.net.bean.UserToken
import com.xb.wxj.dev.videoedit.utils.LoginUtils
import com.xb.wxj.dev.videoedit.utils.db.UserTableDaoUtilsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest : AppTest() {

    @Test
    fun requestsCarryTheAppHeadersAndTheStoredSession() {
        // login stores the token and key through LoginUtils, and returns the bean so the headers
        // can be compared against it.
        val session = login()
        assertTrue(LoginUtils.isLogin())
        var user: UserBean? = null
        apiService().getUserInfo().onCallback(null) { user = it.data }
        waitUntil { user != null }
        // The headers are read from what the server recorded for user_info, so the test checks
        // what was actually sent rather than what the client built.
        val sent = server.requests().last { it.path == "api/vilogin/user_info" }.headers
        assertEquals(session.token, sent["token"])
        assertEquals(session.key, sent["key"])
        assertEquals("v3.4.0", sent["versionname"])
        assertEquals("v2", sent["api-version"])
        assertEquals("android", sent["system"])
        // This header is checked only for being non-empty, unlike the fixed values above.
        assertTrue(sent["x-uniqeid"]!!.isNotEmpty())
    }

    @Test
    fun aReplyWithAnErrorCodeReachesTheErrorCallback() {
        var sent = false
        apiService().sendCode("13800000002").onCallback(null) { sent = true }
        waitUntil { sent }
        var failure: ApiException? = null
        // The wrong code is 000000 unless that happens to be the real code, in which case it is
        // 111111. The two differ, so at most one can match and the code sent is always wrong.
        apiService().login("13800000002", "000000".takeIf { it != smsCode("13800000002") } ?: "111111", "", "")
            .onCallback(null, error = { failure = it }) { throw AssertionError("wrong code accepted") }
        waitUntil { failure != null }
        assertNotEquals(0, failure!!.code)
        assertTrue(failure!!.msg!!.isNotEmpty())
    }

    @Test
    fun anUnknownSessionLogsOutAndOpensLogin() {
        // A token row the server does not know is written straight into the user table, so
        // getUserInfo sends credentials that the stub server does not recognise.
        UserTableDaoUtilsStore.getInstance().daoUtils.insert(UserToken("stale", "stale", 0))
        var failure: ApiException? = null
        apiService().getUserInfo().onCallback(null, error = { failure = it }) {}
        waitUntil { failure != null }
        // The expected code is 5. The same reply must also clear the login state and start
        // LoginActivity from the application context, which is why nextStartedActivity is read
        // from the application's shadow.
        assertEquals(5, failure!!.code)
        assertFalse(LoginUtils.isLogin())
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun theSingleClickGuardDropsASecondClickInsideItsWindow() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.setOnSingleClickListener { clicks++ }
        // Both clicks happen without the clock moving, so they fall in the same window and only
        // the first one reaches the listener.
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
    }
}
