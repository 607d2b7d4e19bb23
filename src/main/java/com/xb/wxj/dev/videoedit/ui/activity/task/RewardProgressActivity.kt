/*
 * Hosts four reward-progress tabs for one task in a ViewPager linked to a TabLayout, and fills a
 * header with the task's reward totals. initView must read task_id from the intent before initData
 * runs, because initData passes that id to every tab fragment and to the statistics request. The
 * back icon's single-click handler closes the screen.
 */
package com.xb.wxj.dev.videoedit.ui.activity.task

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityRewardProgressBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.ui.adapter.BasePageAdapter

class RewardProgressActivity : BaseActivity<ActivityRewardProgressBinding>(), OnSingleClickListener {

    var task_id: String? = ""
    private val titles: List<String> by lazy {
        listOf("全部", "进行中", "已完成", "失败/无效")
    }
    private val list: ArrayList<Fragment> by lazy { ArrayList() }

    override fun initView(savedInstanceState: Bundle?) {
        task_id = intent.getStringExtra("task_id")
        binding.includeTitle.titleTv.text = "悬赏进度"
        binding.includeTitle.ivBack.setOnSingleClickListener(this)
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.statusBarDarkFont(false)
    }

    override fun initData() {
        for (index in 0..3) {
            // Positions 0 to 3 follow the order of titles, and each fragment turns its position
            // into a status filter.
            list.add(RewardFragment().newInstants(index, task_id.toString()))
        }
        val adapter = BasePageAdapter(supportFragmentManager, titles, list)
        binding.viewpager.adapter = adapter
        // With four pages and a limit of four, every tab stays created, so each list loads once
        // and is kept when the user switches tabs.
        binding.viewpager.offscreenPageLimit = 4
        binding.tablayout.setupWithViewPager(binding.viewpager) //将TabLayout和viewpager关联起来。

        getRewardStatisticsApi()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_reward_progress
    }

    override fun onSingleClick(v: View) {
        // The back icon is the only view handled; clicks from any other view are ignored.
        when (v) {
            binding.includeTitle.ivBack -> {
                finish()
            }
        }
    }

    private fun getRewardStatisticsApi() {
        apiService().getRewardStatisticsApi(task_id).onCallback(this, getLoadingDialog()) {
            // The three amounts are set only when data is present; otherwise the labels keep what
            // the layout already shows.
            if (it.data != null) {
                binding.priceTv.text = it.data?.total_amount
                binding.waitAmount.text = it.data?.wait_amount
                binding.succAmount.text = it.data?.succ_amount
            }
        }
    }

}
