/*
 * Shows a web page under a title bar, taking the address and the title from the "url" and "title"
 * intent extras. initView reads the extras and wires the back button, and initData loads the
 * address. The resume, pause and destroy callbacks are passed on to a CustomWebHelper bound to the
 * same WebView.
 */
package com.xb.wxj.dev.videoedit

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.databinding.ActivityWebBinding
import com.xb.wxj.dev.videoedit.weight.CustomWebHelper

class WebActivity : BaseActivity<ActivityWebBinding>() {

    var url: String? = null
    /**
     * Activity already declares getTitle(), so this property's JVM getter is renamed to avoid a
     * clashing signature.
     */
    @get:JvmName("getTitle_2")
    var title: String? = null
    override fun getLayoutRes() = R.layout.activity_web

    private val webHelper: CustomWebHelper by lazy {
        CustomWebHelper(this, binding.webView)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivBack.setOnSingleClickListener {
            finish()
        }
        url = intent.getStringExtra("url")
        title = intent.getStringExtra("title")
        binding.titleTv.text = title
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.top)
            .statusBarColor(R.color.black)
            .navigationBarColor(R.color.black)
    }

    override fun initData() {
        // A missing or empty url extra leaves the WebView blank and installs no client.
        if (url.isNullOrEmpty()) return
        binding.webView.loadUrl(url!!)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String?
            ): Boolean {
                // Every link stays inside this WebView: a non-empty target is loaded here, an
                // empty one is ignored, and returning true stops the default handling in both
                // cases.
                if (!url.isNullOrEmpty()) {
                    view.loadUrl(url)
                }
                return true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        webHelper.onResume()
    }

    override fun onPause() {
        super.onPause()
        webHelper.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        webHelper.onDestroy()
    }
}
