/*
 * Shows a paged list of recommendation records from getVideoTuiJianSettlementDetail inside a
 * pull-to-refresh layout, using the same refresh and load-more flow as the task list but with no
 * tab index. onRefresh sets page to 1 and onLoadMore raises it, and the callbacks read that field
 * to choose between replacing and appending rows. A failed or empty first page shows the empty
 * view, and UIUtils.setEmptyTxt sets its text and image.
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
import com.xb.wxj.dev.videoedit.ui.adapter.RecommendAdapter
import com.xb.wxj.dev.videoedit.utils.UIUtils

/**
 * Uses the fans layout and its binding for both the list and the empty view.
 */
class RecommendFramgnet : BaseFragment<FragmentFansBinding>(),OnRefreshListener, OnLoadMoreListener {
    var page = 1

    private val adapter by lazy { RecommendAdapter() }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFansBinding {
        return FragmentFansBinding.inflate(inflater,container,false)
    }

    /**
     * The listeners are attached before autoRefresh so that the automatic refresh reaches
     * onRefresh and loads page 1.
     */
    override fun initView() {
        binding.smartrefreshLayout.setOnRefreshListener(this)
        binding.smartrefreshLayout.setOnLoadMoreListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        binding.recyclerview.adapter = adapter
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
       // The second argument is always 2, and only page changes between requests.
       apiService().getVideoTuiJianSettlementDetail(page,2).onCallback(context, error = {
           binding.smartrefreshLayout.finishRefresh()
           binding.smartrefreshLayout.finishLoadMore()
           if (page > 1) {
               // Stepping back after a failed later page makes the next load-more retry that page;
               // for example, a failed page 4 leaves page at 3.
               page--
           } else {
               binding.emptyView.emptyLayout.visibility = View.VISIBLE
               binding.recyclerview.visibility = View.GONE
               UIUtils.setEmptyTxt(requireContext(),
                   binding.emptyView.emptyTv,"您还没有推荐的商家哦~",R.mipmap.no_store)
           }

       }, success = {
           if (page == 1) {
               // An empty first page shows the same empty view as a failed one, and the !! needs a
               // non-null list.
               if (it.data?.list!!.isEmpty()) {
                   binding.emptyView.emptyLayout.visibility = View.VISIBLE
                   binding.recyclerview.visibility = View.GONE
                   UIUtils.setEmptyTxt(requireContext(),
                       binding.emptyView.emptyTv,"您还没有推荐的商家哦~",R.mipmap.no_store)
               } else {
                   binding.emptyView.emptyLayout.visibility = View.GONE
                   binding.recyclerview.visibility = View.VISIBLE
               }

               binding.smartrefreshLayout.finishRefresh()
               // Page 1 replaces all rows already in the adapter.
               adapter.setList(it.data?.list)
           } else {
               binding.smartrefreshLayout.finishLoadMore()
               // Later pages are appended to the rows already loaded.
               adapter.addData(it.data?.list!!)
           }
           if (it.data?.list!!.isNotEmpty()) {
               // Enabled while a page returns rows; an empty page turns it off.
               binding.smartrefreshLayout.setEnableLoadMore(true)
           } else {
               // Load-more stays off until a later response with rows, such as the next refresh,
               // turns it back on.
               binding.smartrefreshLayout.setEnableLoadMore(false)
           }
       })
    }

    override fun getLayoutRes(): Int {
       // Returns the same fans layout that getViewBinding inflates.
       return R.layout.fragment_fans
    }

}
