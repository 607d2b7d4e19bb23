package com.jallelin.common.ccc.base

import android.app.Application
import android.content.pm.PackageManager
import com.jallelin.common.ccc.net.RetrofitClient
import com.jallelin.common.ccc.net.RetrofitClientConfig
import com.jallelin.common.ccc.net.exception.OnServerExceptionListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import okhttp3.Interceptor

/**
 * Sets up the network layer from the app's settings (manifest meta-data `api_base_url`, and
 * `<name>_base_url` for each backend that a request names in its `urlName` header), then hands over
 * to the app's [onCreateMethod].
 */
abstract class BaseApplication : Application() {

    companion object {
        lateinit var INSTANT: BaseApplication
    }

    /**
     * The distribution channel, from the manifest meta-data `channel`; null when there is none.
     */
    var channel: String? = null

    override fun onCreate() {
        super.onCreate()
        INSTANT = this
        channel = metaData("channel")
        RetrofitClient.setRetrofitClientConfig(
            RetrofitClientConfig(metaData("api_base_url"), listOf(headInterceptor()), apiExceptionListener(), false)
        )
        // The layouts carry no refresh header/footer views: plain ones let autoRefresh and load-more run.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { c, _ -> object : SimpleComponent(c, null, 0), RefreshHeader {} }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { c, _ -> object : SimpleComponent(c, null, 0), RefreshFooter {} }
        onCreateMethod()
    }

    /**
     * A setting: the system property of that name where the host gives one, else the manifest's.
     */
    fun metaData(name: String): String? = System.getProperty(name)
        ?: packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData?.getString(name)

    abstract fun onCreateMethod()

    abstract fun headInterceptor(): Interceptor

    abstract fun apiExceptionListener(): OnServerExceptionListener
}
