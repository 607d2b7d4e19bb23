/*
 * Sets up a supplied WebView once, in the constructor, and then passes the host's lifecycle events
 * to it. onResume and onPause switch both the view and the JavaScript timers on or off. After a
 * main-thread onDestroy the reference is null, so every later call does nothing.
 */
package com.xb.wxj.dev.videoedit.weight

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import com.jallelin.common.ccc.utils.DeviceUtils
import com.xb.wxj.dev.videoedit.utils.UIUtils

class CustomWebHelper @SuppressLint("SetJavaScriptEnabled")
constructor(context: Context, private var webView: WebView?) {

    /**
     * Lazy, so the app version is read only once, when the user agent is first built; a null
     * versionName is written into the agent as "null".
     */
    private val versionName: String? by lazy { DeviceUtils.getAppVersion()?.versionName }

    init {
        if (webView?.layoutParams is ViewGroup.MarginLayoutParams) {
        }

        webView?.let {
            it.settings?.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                setSupportZoom(true)
                builtInZoomControls = false
                useWideViewPort = true
                loadWithOverviewMode = true
                databaseEnabled = true
                loadsImagesAutomatically = true
                setSupportMultipleWindows(false)
                blockNetworkImage = false
                allowFileAccess = true
                // 开启 DOM storage API 功能
                domStorageEnabled = true
                defaultTextEncodingName = "utf-8"
                setNeedInitialFocus(true)
                defaultFontSize = 16
                minimumFontSize = 12//设置 WebView 支持的最小字体大小

                // 不允许js通过 file URL 访问本地文件
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false

                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

                // Keeps the default agent and appends the app version plus whatever UIUtils
                // reports for that package name.
                userAgentString = "$userAgentString androidviversion/$versionName ${UIUtils.getAppByVersionInfo(context, "com.ss.android.ugc.aweme")}"
                Log.d("TAG-->>", "userAgentString=$userAgentString")
            }

            it.overScrollMode = View.OVER_SCROLL_NEVER

            it.setLayerType(View.LAYER_TYPE_NONE, null)

            it.isVerticalScrollBarEnabled = false
        }
    }


    fun onResume() {
        webView?.let {
            it.onResume()
            it.resumeTimers()
        }
    }

    fun onPause() {
        webView?.let {
            it.onPause()
            // pauseTimers pauses JavaScript timers for every WebView in the process, not only this
            // one.
            it.pauseTimers()
        }
    }

    fun onDestroy() {
        webView?.let {
            it.resumeTimers()
            // Off the main thread this returns before teardown, so webView stays set and the view
            // is not destroyed.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                return
            }

            // Loading a blank page first stops the current page's scripts and media.
            it.loadUrl("about:blank")
            it.stopLoading()
            it.handler?.let {handler ->
                handler.removeCallbacksAndMessages(null)
            }

            it.removeAllViews()
            (it.parent as? ViewGroup)?.removeView(it)
            it.webChromeClient = null
            it.tag = null
            it.clearHistory()
            it.destroy()
        }
        webView = null
    }

}
