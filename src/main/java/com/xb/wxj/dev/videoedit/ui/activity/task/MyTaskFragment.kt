/*
 * Shows a paged list of the user's tasks, filtered by a tab index, inside a pull-to-refresh
 * layout. initView reads the index from the arguments, attaches the adapter and both listeners,
 * then starts an automatic refresh. onRefresh sets page to 1 and onLoadMore raises it, and both
 * then call getMyTaskListApi. That method reads the shared page field in its callbacks to decide
 * whether to replace or append rows, which indicator to stop, and whether to show the empty view.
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
import com.xb.wxj.dev.videoedit.databinding.FragmentMyTaskBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.ui.adapter.MyTaskAdapter

class MyTaskFragment : BaseFragment<FragmentMyTaskBinding>(), OnRefreshListener, OnLoadMoreListener {
    var index = 0
    var page = 1

    private val adapter by lazy { MyTaskAdapter() }

    /**
     * Builds a separate fragment that stores the tab index in its arguments under "index", where
     * initView reads it back; the receiving instance is not changed.
     */
    fun newInstants(index: Int): MyTaskFragment {
        val fragment = MyTaskFragment()
        val arg = Bundle()
        arg.putInt("index", index)
        fragment.arguments = arg
        return fragment
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMyTaskBinding {
        return FragmentMyTaskBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // The fragment needs its arguments here, because with none the !! throws.
        index = arguments?.getInt("index")!!
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerview.adapter = adapter
        binding.smartrefreshLayout.setOnRefreshListener(this)
        binding.smartrefreshLayout.setOnLoadMoreListener(this)
        // autoRefresh calls onRefresh, so the first page loads without a pull.
        binding.smartrefreshLayout.autoRefresh()
    }

    private fun getMyTaskListApi() {
        // Maps the tab index to the task status filter sent to the API
        val status = when (index) {
            // For example, index 0 sends -1, 2 sends 1, and any other index, negative ones
            // included, sends 2.
            0 -> -1
            1 -> 0
            2 -> 1
            else -> 2
        }
        // On failure both indicators are stopped, since either may be running. A failed first page
        // shows the empty view, while a failed later page steps page back so the next load-more
        // asks for it again; for example, if page 3 fails, page returns to 2 and the next
        // load-more requests 3.
        apiService().getMyTaskListApi(status,page).onCallback(requireContext(), error = {
            binding.smartrefreshLayout.finishRefresh()
            binding.smartrefreshLayout.finishLoadMore()
            if (page == 1) {
                binding.emptyView.emptyLayout.visibility = View.VISIBLE
                binding.recyclerview.visibility = View.GONE
            } else {
                page--
            }
        }, success = {
            if (page == 1) {
                // An empty first page shows the empty view instead of the list, and the !! needs a
                // non-null payload list.
                if (it.data?.data!!.isEmpty()) {
                    binding.emptyView.emptyLayout.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.GONE
                } else {
                    binding.emptyView.emptyLayout.visibility = View.GONE
                    binding.recyclerview.visibility = View.VISIBLE
                }
                binding.smartrefreshLayout.finishRefresh()
                // Page 1 replaces every row already in the adapter.
                adapter.setList(it.data?.data)
            } else {
                binding.smartrefreshLayout.finishLoadMore()
                // Later pages are appended to the rows already loaded.
                adapter.addData(it.data?.data!!)
            }
            if (it.data?.data!!.isNotEmpty()) {
                // Load-more stays enabled while a page returns rows; an empty page turns it off.
                binding.smartrefreshLayout.setEnableLoadMore(true)
            } else {
                binding.smartrefreshLayout.setEnableLoadMore(false)
            }
        })
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // With page set to 1, the callbacks take the replace branch.
        page = 1
        getMyTaskListApi()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before the request, and the error callback lowers it again.
        page++
        getMyTaskListApi()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_my_task
    }


}
