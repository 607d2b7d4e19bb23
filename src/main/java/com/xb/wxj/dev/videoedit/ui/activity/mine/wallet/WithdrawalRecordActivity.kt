/*
 * Shows a paged list of withdrawal records with pull-to-refresh and load-more. Refresh sets the
 * page to 1 and load-more advances it before getPdlog sends the request. The page field is shared
 * state: the request reads it, and the error path rolls it back after a failed load-more.
 * Load-more stays enabled only while the adapter holds fewer items than the server's reported
 * total.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.wallet

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityWithdrawalRecordBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.ui.adapter.WithDrawalRecordAdapter

/**
 * @describe 提现记录
 */

class WithdrawalRecordActivity : BaseActivity<ActivityWithdrawalRecordBinding>(), OnLoadMoreListener, OnRefreshListener {

    private val adapter by lazy { WithDrawalRecordAdapter() }
    /**
     * One-based page index. It is changed before each request, so it always names the page being
     * fetched.
     */
    var page = 1
    var pageSize = 10

    override fun getLayoutRes(): Int {
        return R.layout.activity_withdrawal_record
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitle.titleTv.text = "提现记录"
        binding.includeTitle.ivBack.setOnSingleClickListener {
            finish()
        }
        binding.smartrefreshLayout.setOnRefreshListener(this)
        binding.smartrefreshLayout.setOnLoadMoreListener(this)
        // Starts the refresh animation so that onRefresh makes the first request through the
        // listener.
        binding.smartrefreshLayout.autoRefresh()
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.statusBarDarkFont(false).navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.includeTitle.top)
            .statusBarColor(R.color.black)
            .navigationBarColor(R.color.black)
    }

    override fun initData() {
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = adapter
    }

    /**
     * Page 1 decides whether the empty view or the list is shown. Later pages only add rows and
     * end the load-more spinner.
     */
    private fun getPdlog() {
        (apiService().getPdlog(page, pageSize)).onCallback(
            this,
            error = {
                if (page == 1) {
                    binding.emptyView.emptyLayout.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.GONE
                } else {
                    // Undoes the increment from onLoadMore, so the next load-more asks for the
                    // same page again.
                    page = page - 1
                }
                binding.smartrefreshLayout.finishRefresh()
                binding.smartrefreshLayout.finishLoadMore()

            }
        ) {
            if (page == 1) {
                if (it.data?.list!!.isEmpty()) {
                    binding.emptyView.emptyLayout.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.GONE
                } else {
                    binding.emptyView.emptyLayout.visibility = View.GONE
                    binding.recyclerview.visibility = View.VISIBLE
                }
                binding.smartrefreshLayout.finishRefresh()
                adapter.setList(it.data?.list)
            } else {
                binding.smartrefreshLayout.finishLoadMore()
                adapter.addData(it.data?.list!!)
            }

            // For example, with total 23 and pageSize 10, the third page brings itemCount to 23,
            // and load-more is turned off.
            if (adapter.itemCount < it.data?.total!!) {
                binding.smartrefreshLayout.setEnableLoadMore(true)
            } else {
                binding.smartrefreshLayout.setEnableLoadMore(false)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.page = 1
        getPdlog()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advances the page before fetching, and the error path in getPdlog undoes this on
        // failure.
        this.page = this.page + 1
        getPdlog()
    }
}
