/*
 * Shows one page of the released-task list, filtered by the status index from its arguments and
 * loaded page by page through myPushListApi. Pull-to-refresh resets page to 1 and load-more
 * increments it, and both then call myPushListApi. That call replaces the adapter list on page 1
 * and appends otherwise. Two LiveEventBus keys trigger autoRefresh, so other screens can force a
 * reload from page 1. The page counter is shared between the listeners and the callback, and a
 * failed later page rolls it back.
 */
package com.xb.wxj.dev.videoedit.ui.activity.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallelin.common.ccc.base.BaseFragment
import com.jallelin.common.ccc.net.onCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.FragmentMyTaskBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.ui.adapter.MyReleaseAdapter

class MyReleaseFragment: BaseFragment<FragmentMyTaskBinding>(), OnRefreshListener,
    OnLoadMoreListener {
    /**
     * Status filter sent to the API, set from the "index" argument in initView; 0 holds only until
     * then.
     */
    var status: Int = 0
    /**
     * Next page to request, where 1 means a full reload.
     */
    var page: Int = 1
    override fun getLayoutRes(): Int {
        return R.layout.fragment_my_task
    }

    /**
     * Builds a new fragment with index stored under "index"; the receiver instance itself is not
     * used.
     */
    fun newInstants(index: Int): MyReleaseFragment {
        val myTitleFragment = MyReleaseFragment()
        val bundle = Bundle()
        bundle.putInt("index", index)
        myTitleFragment.arguments = bundle
        return myTitleFragment
    }

    private val adapter by lazy { MyReleaseAdapter() }
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMyTaskBinding {
        return FragmentMyTaskBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // The !! throws if arguments are null, so instances must come from newInstants.
        status = arguments?.getInt("index")!!
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerview.adapter = adapter
        binding.smartrefreshLayout.setOnRefreshListener(this)
        binding.smartrefreshLayout.setOnLoadMoreListener(this)
        // Starts the first load; the refresh reaches onRefresh, which requests page 1.
        binding.smartrefreshLayout.autoRefresh()
        // Any event on this key reloads from page 1, and the payload is ignored.
        LiveEventBus
            .get<Any>("bus_key_refresh_task_list")
            .observe(this){
                binding.smartrefreshLayout.autoRefresh()
            }
        LiveEventBus.get<Any>("bus_key_local_pay_success").observe(this) {
            binding.smartrefreshLayout.autoRefresh()
        }
    }


    /**
     * 获取我的发布列表
     */
    private fun myPushListApi() {
        apiService().myPushListApi(status, page).onCallback(context, success = {
            if (page == 1) {
                // On the first page an empty result shows the empty view instead of the list; the
                // !! throws if the response carries no data list.
                if (it.data?.data!!.isEmpty()) {
                    binding.emptyView.emptyLayout.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.GONE
                } else {
                    binding.emptyView.emptyLayout.visibility = View.GONE
                    binding.recyclerview.visibility = View.VISIBLE
                }
                binding.smartrefreshLayout.finishRefresh()
                // setList replaces the current items, dropping whatever earlier pages appended.
                adapter.setList(it.data?.data)
            } else {
                binding.smartrefreshLayout.finishLoadMore()
                adapter.addData(it.data?.data!!)
            }
            if (it.data?.data!!.isNotEmpty()) {
                binding.smartrefreshLayout.setEnableLoadMore(true)
            } else {
                binding.smartrefreshLayout.setEnableLoadMore(false)
            }
        }, error = {
            binding.smartrefreshLayout.finishRefresh()
            binding.smartrefreshLayout.finishLoadMore()
            if (page == 1) {
                // A failed first page hides any previously shown list behind the empty view.
                binding.emptyView.emptyLayout.visibility = View.VISIBLE
                binding.recyclerview.visibility = View.GONE
            } else {
                // Undoes the increment from onLoadMore so the next load-more retries the same
                // page, e.g. a failed page 3 sets page back to 2 and the next attempt asks for 3
                // again.
                page -= 1
            }
        })

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        myPushListApi()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page += 1
        myPushListApi()
    }
}
