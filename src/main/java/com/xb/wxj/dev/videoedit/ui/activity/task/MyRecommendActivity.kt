/*
 * Shows two fragment tabs in a ViewPager with a TabLayout, under the title "推荐收益明细". Titles and
 * fragments are kept in two parallel lists that BasePageAdapter takes together with the support
 * fragment manager. initData fills the fragment list and wires the adapter and tabs, and the only
 * click handled is the back button, which finishes the activity.
 */
package com.xb.wxj.dev.videoedit.ui.activity.task

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityRecommendBinding
import com.xb.wxj.dev.videoedit.ui.adapter.BasePageAdapter

/**
 * 我的推荐
 */
class MyRecommendActivity : BaseActivity<ActivityRecommendBinding>(), OnSingleClickListener {
    /**
     * Titles match the fragments in list by index, so the two lists need the same order and
     * length.
     */
    private val titles by lazy { listOf("已推荐达人", "已推荐商家") }
    /**
     * Stays empty until initData adds the fragments.
     */
    private val list by lazy { ArrayList<Fragment>() }

    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitle.titleTv.text = "推荐收益明细"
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
        // Added in the same order as titles, so the first tab shows AmasterFragment and the second
        // RecommendFramgnet.
        list.add(AmasterFragment())
        list.add(RecommendFramgnet())
        val bookPageAdapter  = BasePageAdapter(supportFragmentManager,titles,list)

        bookPageAdapter.let {
            binding.viewPager.setAdapter(it)
            // With only two pages, a limit of 2 keeps the page that is not shown loaded instead of
            // rebuilding it on each switch.
            binding.viewPager.setOffscreenPageLimit(2)

            // Builds one tab per adapter page and keeps tab selection and pager position in step.
            binding.tablayout.setupWithViewPager(binding.viewPager)
        }
    }

    override fun onSingleClick(v: View) {
        if (v == binding.includeTitle.ivBack){
            finish()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_recommend
    }

}
