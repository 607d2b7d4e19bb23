/*
 * Shows a paged list from getVideoTuiJianSettlementDetail inside a pull-to-refresh layout that
 * also loads more pages. Refresh resets page to 1 and load-more increments it. Both then call the
 * same fetch. The callback reads page to decide whether to replace the list and toggle the empty
 * view, or to append. On failure, a load-more page number is rolled back so the next attempt asks
 * for it again.
 */
package com.xb.wxj.dev.videoedit.ui.activity.task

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
import com.xb.wxj.dev.videoedit.ui.adapter.AmasterAdapter
import com.xb.wxj.dev.videoedit.utils.UIUtils

class AmasterFragment : BaseFragment<FragmentFansBinding>(), OnRefreshListener, OnLoadMoreListener {
    private val adapter: AmasterAdapter by lazy {
        AmasterAdapter()
    }
    /**
     * One-based page to request next. For example, if loading page 3 fails, page drops back to 2,
     * and the next load-more asks for 3 again.
     */
    var page = 1

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFansBinding {
        return FragmentFansBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.smartrefreshLayout.setOnRefreshListener(this)
        binding.smartrefreshLayout.setOnLoadMoreListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        binding.recyclerview.adapter = adapter
        // Starts the first load through onRefresh, so the initial fetch takes the same path as a
        // manual pull.
        binding.smartrefreshLayout.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getRecommendListApi()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        getRecommendListApi()
    }

    private fun getRecommendListApi() {
        // The second argument is always 1; only page varies between calls. The error handler stops
        // both refresh and load-more animations because it cannot tell which gesture started the
        // request.
        apiService().getVideoTuiJianSettlementDetail(page, 1).onCallback(context,
            error = {
                binding.smartrefreshLayout.finishRefresh()
                binding.smartrefreshLayout.finishLoadMore()
                if (page > 1) page-- else {
                    // Only a failed first page reaches here; it shows the empty state instead of
                    // leaving a blank list.
                    binding.emptyView.emptyLayout.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.GONE
                    UIUtils.setEmptyTxt(requireContext(), binding.emptyView.emptyTv, "您还没有推荐的达人哦~", R.mipmap.no_darren)
                }
            },
            success = {
                if (page == 1) {
                    // An empty first page swaps the list for the empty view; any items bring the
                    // list back.
                    if (it.data?.list!!.isEmpty()) {
                        binding.emptyView.emptyLayout.visibility = View.VISIBLE
                        binding.recyclerview.visibility = View.GONE
                        UIUtils.setEmptyTxt(requireContext(), binding.emptyView.emptyTv, "您还没有推荐的达人哦~", R.mipmap.no_darren)
                    } else {
                        binding.emptyView.emptyLayout.visibility = View.GONE
                        binding.recyclerview.visibility = View.VISIBLE
                    }
                    binding.smartrefreshLayout.finishRefresh()
                    // Replaces all rows, discarding pages loaded before the refresh.
                    adapter.setList(it.data?.list)
                } else {
                    binding.smartrefreshLayout.finishLoadMore()
                    // Later pages are appended. After either branch, load-more stays enabled only
                    // while pages return items, so an empty page stops further requests until the
                    // next refresh.
                    adapter.addData(it.data?.list!!)
                }
                if (it.data?.list!!.isNullOrEmpty()) binding.smartrefreshLayout.setEnableLoadMore(false)
                else binding.smartrefreshLayout.setEnableLoadMore(true)
            }
        )
    }

    override fun getLayoutRes() = R.layout.fragment_fans
}
