/*
 * Shows the user's released tasks as a pager of five list pages, one for each status filter, and
 * lets the user go back or open the upload screen. initView sets the title and click handling.
 * initData builds one MyReleaseFragment for each index 0..4 and passes them with the titles to
 * BasePageAdapter. setupWithViewPager then makes the tabs from that adapter, so the titles and
 * fragments are handed over in matching order.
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
import com.xb.wxj.dev.videoedit.databinding.ActivityMyReleaseBinding
import com.xb.wxj.dev.videoedit.ui.adapter.BasePageAdapter
import org.jetbrains.anko.startActivity

/**
 * 我发布的
 */
class MyReleaseActivity: BaseActivity<ActivityMyReleaseBinding>(), OnSingleClickListener {
    /**
     * Tab labels, where position i is paired with the fragment built from index i in initData.
     */
    private val titles by lazy { listOf("全部","待发布","未开始","进行中","已结束") }
    private val list by lazy { ArrayList<Fragment>() }

    override fun getLayoutRes(): Int {
        return R.layout.activity_my_release
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitle.titleTv.text = "我发布的"
        binding.includeTitle.ivBack.setOnSingleClickListener(this)
        binding.uploadTask.setOnSingleClickListener(this)
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.statusBarDarkFont(false).navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.includeTitle.top)
            .statusBarColor(R.color.black)
            .navigationBarColor(R.color.black)

    }
    override fun initData() {
        for (i in 0..4) {
            // newInstants is called on a throwaway instance and returns a separate fragment whose
            // "index" argument becomes that page's status filter.
            list.add(MyReleaseFragment().newInstants(i))
        }
        val adapter = BasePageAdapter(supportFragmentManager,titles,list)
        binding.viewPager.adapter = adapter
        // With five pages, a limit of 4 keeps the other four retained while any one is shown, so
        // switching tabs does not recreate them and restart their refresh.
        binding.viewPager.offscreenPageLimit = 4
        binding.tablayout.setupWithViewPager(binding.viewPager)
    }

    override fun onSingleClick(v: View) {
        // when matches by equality against the bound views, so clicks from any other view do
        // nothing.
        when(v) {
            binding.includeTitle.ivBack -> {
                finish()
            }
            binding.uploadTask -> {
                startActivity<UploadTaskActivity>()
            }
        }
    }
}
