package com.xb.wxj.dev.videoedit

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.jallelin.common.ccc.net.RepositoryManager
import com.jallelin.common.ccc.net.RetrofitClient
import com.jallelin.common.ccc.net.onCallback
import com.xb.wxj.dev.videoedit.douyinapi.DouYinEntryActivity
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.LoginBean
import com.xb.wxj.dev.videoedit.net.bean.RewardListBean
import com.xb.wxj.dev.videoedit.utils.LoginUtils
import com.xb.wxj.dev.videoedit.utils.db.DaoManager
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/**
 * Base of the app's tests: the server stand-in runs on the port that the app's settings name, and
 * the singletons that outlive one test's application start afresh.
 */
abstract class AppTest {
    lateinit var server: StubServer

    @Before
    fun startServer() {
        for ((owner, field) in listOf(RetrofitClient::class.java to "INSTANCE", DaoManager::class.java to "daoSession")) {
            owner.getDeclaredField(field).apply { isAccessible = true }
                .set(if (owner == DaoManager::class.java) DaoManager.getInstance() else null, null)
        }
        (RepositoryManager::class.java.getDeclaredField("services").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        LoginUtils.userInfo = null
        server = StubServer.start(Integer.getInteger("stub.port", 18080))
    }

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper until [done] holds; requests answer on other threads. */
    fun waitUntil(timeoutMs: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting")
            Thread.sleep(10)
        }
    }

    /** Like waitUntil, but lets the main looper's clock run too (refresh animations, delayed posts). */
    fun await(done: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }

    /** The bottom-bar tab of [main] titled [title]. */
    fun tab(main: MainActivity, title: String): View {
        fun find(v: View): View? = if (v is TextView && v.text == title) v.parent as View
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(main.binding.navigationBar)!!
    }

    fun smsCode(phone: String): String =
        server.log().last { it.startsWith("SMS code for $phone") }.substringAfterLast(": ")

    /** Logs [phone] in through the app's own API calls and LoginUtils. */
    fun login(phone: String = "13800000001"): LoginBean {
        var sent = false
        apiService().sendCode(phone).onCallback(null) { sent = true }
        waitUntil { sent }
        var bean: LoginBean? = null
        apiService().login(phone, smsCode(phone), "", "").onCallback(null) { bean = it.data }
        waitUntil { bean != null }
        LoginUtils.loginSuccess(bean, 0)
        return bean!!
    }

    /** The id of the listed bounty task titled [title], as the server's task list gives it. */
    fun taskId(title: String): String {
        var out: List<RewardListBean>? = null
        apiService().getRewardListApi("", "", "", "", 1).onCallback(null) { out = it.data!!.data }
        waitUntil { out != null }
        return out!!.first { it.title == title }.id!!
    }

    /** Makes the package manager report an app as installed (Douyin, Kuaishou, WeChat). */
    fun install(packageName: String, versionCode: Long = 0) {
        val info = PackageInfo()
        info.packageName = packageName
        info.longVersionCode = versionCode
        info.versionName = "1.0"
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
    }

    /**
     * The Douyin app's part: it answers the request it was handed (type 2 sign-in, 4 share) by starting the
     * app's own entry activity with its reply.
     */
    fun douyinReplies(type: Int, errorCode: Int = 0, authCode: String? = null, subErrorCode: Int = 0): DouYinEntryActivity {
        val reply = Intent(RuntimeEnvironment.getApplication(), DouYinEntryActivity::class.java)
            .putExtra(DouYinOpenApiFactory.EXTRA_TYPE, type).putExtra(DouYinOpenApiFactory.EXTRA_ERROR_CODE, errorCode)
            .putExtra(DouYinOpenApiFactory.EXTRA_AUTH_CODE, authCode).putExtra(DouYinOpenApiFactory.EXTRA_SUB_ERROR_CODE, subErrorCode)
        return Robolectric.buildActivity(DouYinEntryActivity::class.java, reply).setup().get()
    }

    companion object {
        const val DOUYIN = "com.ss.android.ugc.aweme"
        const val KUAISHOU = "com.smile.gifmaker"
        const val WECHAT = "com.tencent.mm"
    }
}
