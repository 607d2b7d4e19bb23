/*
 * Shows three earnings pages, each a fragment, in a swipeable pager linked to a tab strip, and
 * opens on the tab given by the intent's "index" extra. initView reads that index and wires the
 * back button. initData builds the pages and selects the tab at that index.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.profit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityProfitBinding
import com.xb.wxj.dev.videoedit.ui.adapter.BasePageAdapter

class ProfitActivity : BaseActivity<ActivityProfitBinding>(), OnSingleClickListener {

    /**
     * Defaults to 0 when the extra is absent.
     */
    var index: Int = 0
    /**
     * Kept in the same order as the fragments added in initData, so each position pairs a title
     * with its page.
     */
    private val titles by lazy { listOf("悬赏收益", "探店收益", "推荐收益") }
    private val list by lazy {
        arrayListOf<Fragment>()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_profit
    }

    override fun onLastClick(view: View) {
        super.onLastClick(view)
    }

    override fun initView(savedInstanceState: Bundle?) {
        index = intent.getIntExtra("index", 0)
        binding.includeTitle.titleTv.text = "星视收益"
        binding.includeTitle.ivBack.setOnSingleClickListener(this)
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.includeTitle.top)
            .navigationBarColor(R.color.black)
    }

    override fun initData() {
        list.add(TaskProfitFragment().newInstants())
        list.add(CloudExplorationFragment().newInstants())
        list.add(RecommendProfitFragment().newInstants())
        val adapter = BasePageAdapter(supportFragmentManager, titles, list)
        binding.viewPager.adapter = adapter
        // With three pages, a limit of 2 keeps every page alive, even from the first or last tab.
        binding.viewPager.offscreenPageLimit = 2
        // Tabs are built from the adapter, so this must come after the adapter is set.
        binding.tablayout.setupWithViewPager(binding.viewPager)
        // An index outside 0..2, such as 3, makes getTabAt return null, and !! then throws.
        binding.tablayout.getTabAt(index)!!.select()
    }

    /**
     * Only the back button is handled. Clicks on any other view fall through the when and do
     * nothing.
     */
    override fun onSingleClick(v: View) {
        when (v) {
            binding.includeTitle.ivBack -> {
                finish()
            }

        }
    }
}
