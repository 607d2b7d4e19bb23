/*
 * Shows a paged list of meal log records, fetched from getMealLogApi, inside a pull-to-refresh
 * layout. initView wires up the list and both listeners, then starts an automatic refresh.
 * onRefresh and onLoadMore each set the shared page counter and then call the same request method.
 * That method uses page to decide whether to replace the rows or append to them. Load-more stays
 * enabled only while the adapter holds fewer items than the server's total_count.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.jallelin.common.ccc.base.BaseFragment
import com.jallelin.common.ccc.net.onCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.FragmentFansBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.ui.adapter.MealListAdapter

class MealBuyRecordFragment() : BaseFragment<FragmentFansBinding>(), OnRefreshListener, OnLoadMoreListener {
    override fun getLayoutRes() = R.layout.fragment_fans

    /**
     * One-based page index sent with each request: reset to 1 by refresh and incremented by
     * load-more.
     */
    var page = 1

    fun newInstants(): MealBuyRecordFragment {
        val fragment = MealBuyRecordFragment()
        return fragment
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFansBinding = FragmentFansBinding.inflate(inflater, container, false)

    override fun initView() {
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        binding.recyclerview.adapter = adapter

        binding.smartrefreshLayout.setOnRefreshListener(this)
        binding.smartrefreshLayout.setOnLoadMoreListener(this)
        // autoRefresh runs onRefresh, so the first page loads without any user gesture.
        binding.smartrefreshLayout.autoRefresh()
    }

    private val adapter : MealListAdapter by lazy {
        MealListAdapter()
    }

    private fun getMealLogApi(){
        // If a load-more request fails, page is stepped back so the same page is requested again
        // next time. If the first page fails, the empty view is shown instead.
        apiService().getMealLogApi(page).onCallback(
            context = context, error = {
                if (page > 1) page-- else {
                    binding.emptyView.emptyLayout.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.GONE
                }
                binding.smartrefreshLayout.finishRefresh()
                binding.smartrefreshLayout.finishLoadMore()
            }) {
            // The first page replaces the whole list and switches between the empty view and the
            // list; later pages are appended.
            if (page == 1) {
                if (it.data?.data!!.isEmpty()) {
                    binding.emptyView.emptyLayout.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.GONE
                } else {
                    binding.emptyView.emptyLayout.visibility = View.GONE
                    binding.recyclerview.visibility = View.VISIBLE
                }
                binding.smartrefreshLayout.finishRefresh()

                adapter.setList(it.data?.data)
            } else {
                binding.smartrefreshLayout.finishLoadMore()
                adapter.addData(it.data?.data!!)
            }

            // For example, with total_count 25 and 20 items shown, load-more stays on; once all 25
            // are shown, it is turned off.
            if (adapter.itemCount < it.data!!.total_count!!) {
                binding.smartrefreshLayout.setEnableLoadMore(true)
            } else {
                binding.smartrefreshLayout.setEnableLoadMore(false)
            }
        }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getMealLogApi()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Page advances before the request, and the error callback undoes the step.
        page++
        getMealLogApi()
    }
}
