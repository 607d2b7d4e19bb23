/*
 * Sets up the application process. onCreateMethod initialises the Kwai and Douyin SDKs on the
 * calling thread, then starts a coroutine that opens the database, switches the video player to
 * ExoPlayer and configures Umeng analytics and sharing. Two overrides supply an OkHttp
 * interceptor, which stamps device, app and login headers on each request, and a server-exception
 * listener, which sends the user to LoginActivity when a response carries code 5. Full analytics
 * init runs here only if isAgree is already stored, matching the consent dialog on the main
 * screen.
 */
package com.xb.wxj.dev.videoedit

import android.content.Intent
import android.util.Log
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.DouYinOpenConfig
import com.jallelin.common.ccc.base.BaseApplication
import com.jallelin.common.ccc.net.BaseBean
import com.jallelin.common.ccc.net.exception.OnServerExceptionListener
import com.jallelin.common.ccc.utils.DeviceUtils
import com.jallelin.common.ccc.utils.SPUtils
import com.kwai.auth.KwaiAuthAPI
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.xb.wxj.dev.videoedit.net.bean.UserToken
import com.xb.wxj.dev.videoedit.utils.LoginUtils
import com.xb.wxj.dev.videoedit.utils.db.DaoManager
import com.xb.wxj.dev.videoedit.utils.db.UserTableDaoUtilsStore
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response
import org.jetbrains.anko.internals.AnkoInternals
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewManager

class MyApp : BaseApplication() {

    /**
     * Computed on first use, which is the first intercepted request, and reused for every later
     * one.
     */
    private val uniqueDeviceId: String? by lazy { DeviceUtils.getUniqueDeviceId() }
    private val versionName: String? by lazy { DeviceUtils.getAppVersion()?.versionName }

    override fun onCreateMethod() {
        KwaiAuthAPI.init(this)
        // GlobalScope.launch runs on Dispatchers.Default, so database, player and analytics setup
        // happen off the main thread and may still be running when the first screen starts.
        GlobalScope.launch {
            DaoManager.getInstance().init(applicationContext)
            playerCore()
            initUM()
        }
        // 在Application中初始化抖音SDK
        val config: DouYinOpenConfig = DouYinOpenConfig("YOUR_DOUYIN_CLIENT_KEY")
        DouYinOpenApiFactory.init(config)
    }

    private fun initUM() {
        // preInit always runs. Full init follows here only when consent is already stored;
        // otherwise it happens later from the agreement dialog on the main screen.
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "default")
        if (SPUtils.getBoolean("isAgree")) {
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "default", UMConfigure.DEVICE_TYPE_PHONE, "")
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        }
        UMConfigure.setLogEnabled(true);
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
        PlatformConfig.setWXFileProvider("com.xb.wxj.dev.videoedit.fileprovider")
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        UMConfigure.setProcessEvent(true)
        var config = UMShareConfig()
        config.isNeedAuthOnGetUserInfo(true)
        UMShareAPI.get(this).setShareConfig(config)
    }

    // 通过反射把播放器内核替换为 ExoPlayer
    private fun playerCore() {
        // Overwrites the private mPlayerFactory field of the shared config, so every VideoView
        // created afterwards uses the ExoPlayer factory; getDeclaredField throws
        // NoSuchFieldException if that field name is absent.
        val playerConfig = VideoViewManager.getConfig()
        val field = playerConfig.javaClass.getDeclaredField("mPlayerFactory")
        field.isAccessible = true
        field[playerConfig] = ExoMediaPlayerFactory.create()
    }


    override fun headInterceptor(): Interceptor {
        return object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val builder = chain.request().newBuilder()
                // The device id and channel headers are added only when their values are non-null
                // and non-empty; otherwise the header is left out.
                if (!uniqueDeviceId.isNullOrEmpty()) {
                    builder.addHeader("x-uniqeId", uniqueDeviceId!!)
                }
                if (!channel.isNullOrEmpty()) {
                    builder.addHeader("channel", channel!!)
                }
                if (!versionName.isNullOrEmpty()) {
                    // versionName only decides whether this header is sent; the value sent is the
                    // fixed string.
                    builder.addHeader("versionName", "v3.4.0")
                }
                Log.d("TAG-->>", "version_name = $versionName")
                builder.addHeader("api-version", "v2")
                builder.addHeader("phone-brand", "HUAWEI")
                builder.addHeader("phone-model", android.os.Build.MODEL)
                builder.addHeader("phone-system-code", android.os.Build.VERSION.RELEASE)
                builder.addHeader("system", "android")
                //判断是否存在token
                val queryAll: List<UserToken> = UserTableDaoUtilsStore.getInstance().getDaoUtils().queryAll()
                if (queryAll.size > 0) {
                    val userToken = queryAll[0].getUserToken()
                    builder.addHeader("token", userToken)
                    val userKey = queryAll[0].getUserKey()
                    builder.addHeader("key", userKey)
                }
                return chain.proceed(builder.build())
            }
        }
    }

    override fun apiExceptionListener(): OnServerExceptionListener {
        return object : OnServerExceptionListener {
            override fun onServerExc(response: BaseBean<*>) {
                // Only code 5 is handled; any other server code passes through this listener with
                // no effect.
                if (response.code == 5) {
                    LoginUtils.loginOut()
                    //弹出登录UI
                    val intent: Intent = AnkoInternals.createIntent(this@MyApp, LoginActivity::class.java, arrayOf())
                    // NEW_TASK is required to start an activity from the application context, and
                    // CLEAR_TASK removes the existing activities so the login screen becomes the
                    // only one left.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    this@MyApp.startActivity(intent)
                }
            }
        }
    }
}
