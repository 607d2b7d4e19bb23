/*
 * Shows a screen with two tabs, each backed by a fragment and labelled from titles, plus a title
 * bar whose back button closes the screen. initView sets up the title bar, and initData fills the
 * fragment list and only then builds the pager adapter and links the tabs to it.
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
import com.xb.wxj.dev.videoedit.databinding.ActivityMealListBinding
import com.xb.wxj.dev.videoedit.ui.activity.mine.fragment.ExtensionBuyRecordFragment
import com.xb.wxj.dev.videoedit.ui.activity.mine.fragment.MealBuyRecordFragment
import com.xb.wxj.dev.videoedit.ui.adapter.BasePageAdapter

/**
 * 套餐购买记录
 * */
class MealListActivity : BaseActivity<ActivityMealListBinding>(), OnSingleClickListener {

    private val titles by lazy { listOf("套餐", "加量包") }

    /**
     * Filled only in initData, in the same order as titles, so the first label goes with the first
     * fragment; each further call would append two more.
     */
    private val list by lazy { ArrayList<Fragment>() }

    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitle.titleTv.text = "商家购买记录"
        binding.includeTitle.ivBack.setOnSingleClickListener(this)
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.includeTitle.top)
            .statusBarColor(R.color.black)
            .navigationBarColor(R.color.black)
    }

    override fun initData() {
        list.add(MealBuyRecordFragment().newInstants())
        list.add(ExtensionBuyRecordFragment().newInstants())
        val adapter = BasePageAdapter(
            supportFragmentManager, titles, list
        )
        binding.viewPager.adapter = adapter
        // A limit of 3 is above the two pages, so both fragments are kept alive while switching
        // tabs.
        binding.viewPager.offscreenPageLimit = 3
        // The tab labels come from the adapter's page titles, so the adapter must be set on the
        // pager first.
        binding.tablayout.setupWithViewPager(binding.viewPager)
    }

    override fun onSingleClick(v: View) {
        // Only the back button is handled here; any other view passed in is ignored.
        if (v == binding.includeTitle.ivBack) {
            finish()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_meal_list
    }

}
