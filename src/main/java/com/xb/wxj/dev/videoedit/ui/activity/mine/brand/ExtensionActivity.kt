/*
 * Shows promotion records on three tabbed pages and lets the caller choose which page opens first.
 * initView reads the starting page from the intent and wires the back button. initData builds one
 * ExtensionFragment per title, binds the pager and tabs, and opens the pager at that index.
 * onSingleClick closes the screen.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.brand

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityExtensionBinding
import com.xb.wxj.dev.videoedit.ui.activity.mine.fragment.ExtensionFragment
import com.xb.wxj.dev.videoedit.ui.adapter.BasePageAdapter

class ExtensionActivity:BaseActivity<ActivityExtensionBinding>(), OnSingleClickListener {
    private val titles by lazy { listOf("全部推广", "今日推广", "昨日推广") }
    private val list by lazy { arrayListOf<Fragment>() }

    var index: Int = 0
    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra gives page 0, and ViewPager clamps values outside 0..2 to the nearest
        // page.
        index = intent.getIntExtra("index",0)
        binding.includeTitle.titleTv.text = "推广明细"
        binding.includeTitle.ivBack.setOnSingleClickListener(this)
    }

    override fun immersionBar(mImmersionBar: ImmersionBar) {
        super.immersionBar(mImmersionBar)
        mImmersionBar.statusBarDarkFont(false).navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.includeTitle.top)
            .navigationBarColor(R.color.black)
    }

    override fun initData() {
        // Positions 0, 1 and 2 are created in the same order as titles, so each tab label matches
        // its page.
        list.add(ExtensionFragment().newInstants(0))
        list.add(ExtensionFragment().newInstants(1))
        list.add(ExtensionFragment().newInstants(2))
        val adapter = BasePageAdapter(supportFragmentManager, titles, list)
        binding.viewPager.adapter = adapter
        // A limit of 2 keeps both neighbours of any page alive, so with three pages none is
        // destroyed while swiping.
        binding.viewPager.offscreenPageLimit = 2
        binding.tablayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.setCurrentItem(index, true);
    }

    override fun onSingleClick(view: View) {
       when(view){
           binding.includeTitle.ivBack -> finish()
       }
    }

    override fun getLayoutRes(): Int  = R.layout.activity_extension
}
