/*
 * Shows one task's reward-progress records as a paged list, filtered by a status taken from the
 * tab position. newInstants puts the tab position and task_id into the fragment's arguments, and
 * initView reads them back, sets up the list and pull-to-refresh, and starts an automatic refresh.
 * onRefresh and onLoadMore set the shared page counter and then call getRewardProgressApi. On
 * success, page 1 replaces the adapter's list and any later page is appended to it, so each
 * request depends on the page value the last listener left.
 */
package com.xb.wxj.dev.videoedit.ui.activity.task

import android.os.Bundle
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
import com.xb.wxj.dev.videoedit.ui.adapter.RewardProgressAdapter

class RewardFragment : BaseFragment<FragmentFansBinding>(), OnRefreshListener, OnLoadMoreListener {

    var index = 0
    var task_id: String? = ""
    var page = 1
    private val adapter: RewardProgressAdapter by lazy {
        RewardProgressAdapter()
    }

    /**
     * Meant to be called on a throwaway instance: it builds and returns a separate fragment whose
     * arguments carry index and task_id, which initView reads back.
     */
    fun newInstants(index: Int, task_id: String): RewardFragment {
        val fragment = RewardFragment()
        val bundle = Bundle()
        bundle.putInt("index", index)
        bundle.putString("task_id", task_id)
        fragment.arguments = bundle
        return fragment
    }


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFansBinding {
        return FragmentFansBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // The !! throws if the fragment has no arguments, as happens when it is created without
        // going through newInstants.
        index = arguments?.getInt("index")!!
        task_id = arguments?.getString("task_id")
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        binding.recyclerview.adapter = adapter
        binding.smartrefreshLayout.setOnRefreshListener(this)
        binding.smartrefreshLayout.setOnLoadMoreListener(this)
        // autoRefresh fires onRefresh, so the first page loads without a separate request call
        // here.
        binding.smartrefreshLayout.autoRefresh()
    }

    private fun getRewardProgressApi() {
        // Tab index to server status: all, in progress, completed, failed/invalid
        var status = when (index) {
            0 -> {
                -1
            }
            1 -> {
                0
            }
            2 -> {
                1
            }
            else -> {
                2
            }
        }
        // On failure, both indicators stop; a failed first page shows the empty view, a failed
        // later page keeps the list and steps the page back.
        apiService().getRewardProgressApi(task_id, status, page).onCallback(context, getLoadingDialog(), error = {
            binding.smartrefreshLayout.finishRefresh()
            binding.smartrefreshLayout.finishLoadMore()
            if (page > 1) page-- else {
                binding.emptyView.emptyLayout.visibility = View.VISIBLE
                binding.recyclerview.visibility = View.GONE
            }
        }) {
            if (page == 1) {
                // Throws if the response has no data list, on any page.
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
            // Load-more stays on while a page returns items, so reaching the end takes one more
            // request that comes back empty.
            if (it.data?.data!!.isNotEmpty()) {
                binding.smartrefreshLayout.setEnableLoadMore(true)
            } else {
                binding.smartrefreshLayout.setEnableLoadMore(false)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes the success path replace the list and update the empty view instead
        // of appending.
        page = 1
        getRewardProgressApi()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page moves forward before the request; the error path steps it back, so the next
        // load-more asks for the same page again.
        page++
        getRewardProgressApi()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_fans
    }

}
