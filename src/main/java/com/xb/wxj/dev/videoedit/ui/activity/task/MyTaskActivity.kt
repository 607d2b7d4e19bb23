/*
 * Shows the user's tasks in four status tabs and opens on the tab given by the "select" intent
 * extra. select is read in initView and used at the end of initData. The tab is selected only
 * after setupWithViewPager has created the tabs. Each tab hosts a MyTaskFragment made with its own
 * index 0..3.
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
import com.xb.wxj.dev.videoedit.databinding.ActivityMyTaskBinding
import com.xb.wxj.dev.videoedit.ui.adapter.BasePageAdapter

/**
 * 我的任务
 */
class MyTaskActivity: BaseActivity<ActivityMyTaskBinding>(), OnSingleClickListener {
    /**
     * -1 is held only until initView; a missing extra gives 0, the first tab.
     */
    var select = -1
    /**
     * Labels pair by position with the fragments built for indexes 0..3.
     */
    private val titles by lazy { listOf("全部","进行中","已完成","失败/无效") }
    private val list by lazy { ArrayList<Fragment>() }

    override fun getLayoutRes(): Int {
        return R.layout.activity_my_task
    }

    override fun initView(savedInstanceState: Bundle?) {
        select = intent.getIntExtra("select",0)
        binding.includeTitle.titleTv.text = "我的任务"
        binding.includeTitle.ivBack.setOnSingleClickListener(this)
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.statusBarDarkFont(false).navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.includeTitle.top)
            .statusBarColor(R.color.black)
            .navigationBarColor(R.color.black)
    }

    override fun initData() {
        for (i in 0..3) {
            list.add(MyTaskFragment().newInstants(i))
        }
        val adapter = BasePageAdapter(supportFragmentManager,titles,list)
        binding.viewPager.adapter = adapter
        // A limit of 4 exceeds the three other pages, so all four stay retained.
        binding.viewPager.offscreenPageLimit = 4
        binding.tablayout.setupWithViewPager(binding.viewPager)
        // getTabAt returns null for an index outside 0..3, so an out-of-range "select" extra makes
        // the !! throw.
        binding.tablayout.getTabAt(select)!!.select()
    }

    override fun onSingleClick(v: View) {
        when(v) {
            binding.includeTitle.ivBack -> {
                finish()
            }
        }
    }
}
