/*
 * Shows a web-based assistant page inside a web view and connects it to the app's account and VIP
 * flows. `initData` fetches the user info, and only a non-null result builds the page URL from the
 * member id, token and user key and loads it. Once loaded, the page can call `callOnCreateOrder`,
 * which triggers a `getInfo` request whose error codes route to login, VIP purchase or notice
 * dialogs. The clear button confirms and then calls the page's `callOnClear` handler. Resume,
 * pause and destroy are forwarded to `webHelper`.
 */
package com.xb.wxj.dev.videoedit.ui.activity.ai

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.LoginActivity
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityAiBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.ui.activity.mine.BuyVipActivity
import com.xb.wxj.dev.videoedit.ui.dialog.TipsDialog
import com.xb.wxj.dev.videoedit.utils.LoginUtils
import com.xb.wxj.dev.videoedit.weight.CustomWebHelper
import org.jetbrains.anko.startActivity

class AIActivity : BaseActivity<ActivityAiBinding>() , OnSingleClickListener {

    /**
     * Lazy, so the helper is first built in `onResume`, after `initView` has the binding ready.
     */
    private val webHelper: CustomWebHelper by lazy { CustomWebHelper(this, binding.webView) }

    override fun getLayoutRes(): Int {
        return R.layout.activity_ai
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitle.titleTv.text = "好物助手"
        binding.includeTitle.titleTv.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.includeTitle.ivBack.setImageResource(R.mipmap.ic_back_black)
        binding.includeTitle.ivBack.setOnSingleClickListener(this)
        binding.tvClearSession.setOnSingleClickListener(this)
        binding.includeTitle.top.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.includeTitle.top)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
    }

    override fun initData() {
        loadWeb()
    }

    private fun loadWeb() {
        // If the response has no data, nothing loads and the web view stays empty.
        apiService().getUserInfo()
            .onCallback(this) {
                if (it.data != null) {
                    // `member_id` is turned into text with `toString`, so a null id is sent as the
                    // text "null".
                    initWebView(it.data?.member_id.toString())
                }
            }
    }

    private fun initWebView(memberId: String){
        val url = "https://ai.example/#/?memberId=" + memberId +
                "&token=" + LoginUtils.getToken() +
                "&userkey=" + LoginUtils.getUserKey()
        Log.d("TAG-->>", "memberId=$memberId")

        binding.webView.loadUrl(url)
        // The handler is registered right after `loadUrl`. Its `data` and `function` arguments are
        // ignored, so the page gets no reply.
        binding.webView.registerHandler("callOnCreateOrder") { data, function ->
            getInfo()
        }
    }

    private fun getInfo(){

        // The success block is empty, so only the error codes below cause any visible action here.
        // Codes other than these get no branch.
        apiService().getInfo()
            .onCallback(this, error = {
                // 5/6: login required; 605xx: AI usage limits
                when (it.code) {
                    5, 6 -> {
                        startActivity<LoginActivity>()
                    }
                    60501 -> {
                        TipsDialog(this, "温馨提示", "免费次数已用完,是否开通VIP?", "取消", "确定") {
                            startActivity<BuyVipActivity>()
                        }.show()
                    }
                    60502 -> {
                        // This dialog only informs the user, so its confirm action does nothing
                        // extra.
                        TipsDialog(this, "温馨提示", "今日累了，明天再来找我吧", "取消", "确定") {
                        }.show()
                    }
                    60504 -> {
                        TipsDialog(this, "温馨提示", "您的VIP已到期，是否前往续费?", "取消", "确定") {
                            startActivity<BuyVipActivity>()
                        }.show()
                    }
                }
            }) {
            }
    }

    override fun onSingleClick(v: View) {
        // Compares the clicked view against the two bound views by equality.
        when (v) {
            binding.includeTitle.ivBack -> finish()
            binding.tvClearSession -> TipsDialog(this, "温馨提示", "确定清除会话?", "取消", "确定") {
                // Sends an empty payload and ignores the page's response.
                binding.webView.callHandler("callOnClear", ""){}
            }.show()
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
