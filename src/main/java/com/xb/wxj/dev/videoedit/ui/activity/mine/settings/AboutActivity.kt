/*
 * Shows the app's version name and code, a recommendation switch whose state is kept in SPUtils
 * under "recommendSwitch", and entries that open the user agreement, privacy policy and account
 * cancellation screens. The back arrow and the three entries all register this activity as their
 * single-click listener. Every tap is routed through onSingleClick, which picks the action by
 * comparing the clicked view with the binding's views.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.settings

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.utils.DeviceUtils
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.WebActivity
import com.xb.wxj.dev.videoedit.databinding.ActivityAboutBinding
import org.jetbrains.anko.startActivity

class AboutActivity: BaseActivity<ActivityAboutBinding>(), OnSingleClickListener {

    /**
     * Resolved on first read; it is null when DeviceUtils.getAppVersion() returns null, which
     * leaves the text view empty.
     */
    private val versionName by lazy { DeviceUtils.getAppVersion()?.versionName }

    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitle.titleTv.text = "关于我们"
        binding.includeTitle.ivBack.setOnSingleClickListener(this)
        binding.agreementTv.setOnSingleClickListener(this)
        binding.privacyTv.setOnSingleClickListener(this)
        binding.cancellationTv.setOnSingleClickListener(this)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_about
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.includeTitle.top)
            .statusBarColor(R.color.black)
            .navigationBarColor(R.color.black)
    }

    override fun initData() {
        binding.versionNameTv.text = versionName
        binding.versionCodeTv.text = DeviceUtils.getAppVersion()?.versionCode?.toString()

        // With no stored key the switch shows on, but nothing is written to SPUtils until the user
        // flips it.
        if(!SPUtils.contains("recommendSwitch")){
            //默认是开的
            binding.recommendSwitch.isChecked = true
        }else{
            binding.recommendSwitch.isChecked = SPUtils.getBoolean("recommendSwitch")
        }

        // Attached after the initial state is set, so that assignment is not saved back; each
        // later toggle writes the new value.
        binding.recommendSwitch.setOnCheckedChangeListener{ buttonView, isChecked ->
            binding.recommendSwitch.isChecked = isChecked
            SPUtils.put("recommendSwitch", isChecked)
        }
    }

    override fun onSingleClick(v: View) {
        // Matches by view identity; a click from any view not listed here falls through and does
        // nothing.
        when(v){
            binding.includeTitle.ivBack -> {
                finish()
            }
            binding.agreementTv -> {
                startActivity<WebActivity>(Pair("url", "http://www.app-site.example/userxs.html"), Pair("title", "用户协议"))
            }
            binding.privacyTv -> {
                startActivity<WebActivity>(Pair("url", "http://www.app-site.example/privacy.html"), Pair("title", "隐私政策"))
            }

            binding.cancellationTv -> {
                startActivity<CancellationActivity>()
            }
        }
    }
}
