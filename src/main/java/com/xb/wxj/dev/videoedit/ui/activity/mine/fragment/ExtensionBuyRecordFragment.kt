/*
 * Shows a paged list of extension purchase records in a SmartRefreshLayout with pull-to-refresh
 * and load-more. initView registers this fragment as both listeners and calls autoRefresh, which
 * leads to onRefresh. onRefresh resets page and onLoadMore advances it, and both then call
 * getExtensionRecordApi for that page. The shared page counter decides whether results replace or
 * extend the adapter's list, and a failed load-more steps it back so the next attempt asks for the
 * same page.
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
import com.xb.wxj.dev.videoedit.databinding.FragmentFansBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.ui.adapter.ExtensionBuyRecordAdapter

class ExtensionBuyRecordFragment : BaseFragment<FragmentFansBinding>(), OnRefreshListener,
    OnLoadMoreListener {

    /**
     * One-based page number: onRefresh sets it to 1, onLoadMore raises it before the request, and
     * the error path lowers it again for pages above 1.
     */
    var page = 1
    private val adapter by lazy { ExtensionBuyRecordAdapter() }

    /**
     * Builds a fragment with no arguments, since this list needs no parameters.
     */
    fun newInstants(): ExtensionBuyRecordFragment {
        return ExtensionBuyRecordFragment()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFansBinding {
        return FragmentFansBinding.inflate(inflater, container, false)
    }

    override fun getLayoutRes(): Int {
        return com.xb.wxj.dev.videoedit.R.layout.fragment_fans
    }

    override fun initView() {
        binding.smartrefreshLayout.setOnRefreshListener(this)
        binding.smartrefreshLayout.setOnLoadMoreListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        binding.recyclerview.adapter = adapter
        // The first load goes through onRefresh, so page 1 is fetched without a separate call
        // here.
        binding.smartrefreshLayout.autoRefresh()
    }

    /**
     * Fetches the current page; on success page 1 replaces the list and later pages are appended,
     * each path finishing its own indicator, while the error path finishes both.
     */
    private fun getExtensionRecordApi() {
        apiService().getExtensionRecordApi(page)
            .onCallback(context, error = {
                if (page > 1) page-- else {
                    // A failed first page leaves nothing to show, so the empty view takes the
                    // list's place.
                    binding.emptyView.emptyLayout.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.GONE
                }
                binding.smartrefreshLayout.finishRefresh()
                binding.smartrefreshLayout.finishLoadMore()
            }, success = {
                if (page == 1) {
                    // The first page alone decides between the empty view and the list; an empty
                    // page shows the empty view.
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
                // Keep load-more enabled only while fewer items than the total are shown
                if (adapter.itemCount < it.data?.total_count!!) {
                    // For example, with total_count 25 and itemCount 20, load-more stays on; once
                    // 25 items are shown it is turned off.
                    binding.smartrefreshLayout.setEnableLoadMore(true)
                } else {
                    binding.smartrefreshLayout.setEnableLoadMore(false)
                }
            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Back to the first page so the success path replaces the list rather than appending.
        page = 1
        getExtensionRecordApi()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advanced before the request; a failed request steps it back.
        page++
        getExtensionRecordApi()
    }
}
