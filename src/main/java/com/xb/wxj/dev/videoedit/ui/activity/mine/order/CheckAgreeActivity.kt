/*
 * Shows a static agreement page from its layout under a fixed title, and the back button closes
 * it. Nothing is loaded, so initData stays empty, and the bar setup offsets the title from the
 * status bar and sets its colors.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.order

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityAgreeBinding

class CheckAgreeActivity : BaseActivity<ActivityAgreeBinding>() {
    override fun getLayoutRes() = R.layout.activity_agree

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleTv.text = "星视会员收费协议"
        binding.ivBack.setOnSingleClickListener { finish() }
    }

    override fun initData() {

    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.statusBarDarkFont(false).navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.top)
            .statusBarColor(R.color.black)
            .navigationBarColor(R.color.white)
    }

}
