/*
 * Shows the user's purchase records as a paged list with pull-to-refresh and load-more. The page
 * counter is shared state: onRefresh resets it to 1, onLoadMore advances it, and both then call
 * orderListApi. orderListApi reads the counter to decide whether the response replaces the adapter
 * contents or is appended to them. initData attaches the layout manager and adapter, then triggers
 * the first refresh.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.order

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
import com.xb.wxj.dev.videoedit.databinding.ActivityOrderListBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.ui.adapter.OrderListAdapter

class OrderListActivity : BaseActivity<ActivityOrderListBinding>(), OnRefreshListener, OnLoadMoreListener {
    override fun getLayoutRes(): Int = R.layout.activity_order_list

    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitle.titleTv.text = "购买记录"
        binding.includeTitle.ivBack.setOnSingleClickListener { finish() }
        binding.smartrefreshLayout.setOnRefreshListener(this)
        binding.smartrefreshLayout.setOnLoadMoreListener(this)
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

    /**
     * Page number sent with each request. If it ever becomes null it stays null, since plus and
     * minus go through safe calls, and each response is then appended.
     */
    var page: Int? = 1
    private val adapter: OrderListAdapter by lazy { OrderListAdapter() }
    override fun initData() {
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = adapter
        // Starts the first load through the refresh listener, so onRefresh sets page to 1 before
        // the request.
        binding.smartrefreshLayout.autoRefresh()
    }

    private fun orderListApi() {
        // On failure both spinners are finished, since either a refresh or a load-more may have
        // started the call. A failed later page steps the counter back; a failed first page shows
        // the empty view.
        apiService().orderListApi(page).onCallback(
            this, error = {
                this.binding.smartrefreshLayout.finishRefresh()
                this.binding.smartrefreshLayout.finishLoadMore()
                if (page != 1) {
                    // For example, if loading page 3 fails, the counter returns to 2, so the next
                    // load-more asks for page 3 again.
                    page = page?.minus(1)
                } else {
                    binding.recyclerview.visibility = View.GONE
                    binding.emptyView.emptyLayout.visibility = View.VISIBLE
                }
            }
        ) {
            // Any page other than the first is appended to the list
            if (page == null || page != 1) {
                adapter.addData(it.data!!.data!!)
                binding.smartrefreshLayout.finishLoadMore()
            } else {
                // A non-empty first page also restores the list after an earlier empty state.
                if (  it.data!!.data!!.isEmpty()){
                    binding.recyclerview.visibility = View.GONE
                    binding.emptyView.emptyLayout.visibility = View.VISIBLE
                } else {
                    binding.recyclerview.visibility = View.VISIBLE
                    binding.emptyView.emptyLayout.visibility = View.GONE

                }
                // Replaces rather than appends, so a refresh drops the pages loaded before it.
                adapter.setList(it.data!!.data)
                binding.smartrefreshLayout.finishRefresh()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        orderListApi()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advanced before the request, e.g. from 1 to 2; the error branch steps it back if that
        // page fails.
        page = page?.plus(1)
        orderListApi()
    }
}
