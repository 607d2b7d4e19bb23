/*
 * Shows one paged list of extension details, chosen by an index passed in the fragment arguments,
 * inside a SmartRefreshLayout with pull-to-refresh and load-more. newInstants stores the index in
 * a Bundle. initView copies it into index before it wires the listeners and calls autoRefresh, so
 * the first request already carries it. onRefresh and onLoadMore set page, then
 * getExtensionDetailApi requests the pair (index, page). Page 1 replaces the adapter's contents
 * and later pages append, and the total count decides whether load-more stays enabled.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.fragment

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
import com.xb.wxj.dev.videoedit.databinding.FragmentExtensionBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.ui.adapter.ExtensionAdapter

class ExtensionFragment : BaseFragment<FragmentExtensionBinding>(), OnRefreshListener,
    OnLoadMoreListener {

    /**
     * Selects which list the server returns; it stays 0 until initView reads it from the arguments
     * under "index".
     */
    var index = 0
    private val adapter by lazy { ExtensionAdapter() }
    /**
     * One-based page: onRefresh resets it, onLoadMore raises it, and the error path lowers it
     * again when a later page fails.
     */
    var page = 1

    /**
     * Stores index under the "index" key, which initView reads back, so both must use the same
     * key.
     */
    fun newInstants(index: Int): ExtensionFragment {
        val fragment = ExtensionFragment()
        val bundle = Bundle()
        bundle.putInt("index", index)
        fragment.arguments = bundle
        return fragment
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentExtensionBinding {
        return FragmentExtensionBinding.inflate(inflater, container, false)
    }

    override fun getLayoutRes(): Int {
        return com.xb.wxj.dev.videoedit.R.layout.fragment_extension
    }

    override fun initView() {
        // Read before autoRefresh so that the first request uses the passed index instead of the
        // default 0.
        index = arguments?.getInt("index")!!
        binding.smartrefreshLayout.setOnRefreshListener(this)
        binding.smartrefreshLayout.setOnLoadMoreListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        binding.recyclerview.adapter = adapter
        // Starts the first load through onRefresh, which requests page 1.
        binding.smartrefreshLayout.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getExtensionDetailApi()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        getExtensionDetailApi()
    }

    /**
     * Requests the current page for index; on failure a later page is stepped back so a retry asks
     * for it again, a failed first page shows the empty view, and both indicators are finished.
     */
    private fun getExtensionDetailApi() {
        apiService().getExtensionDetailApi(index,page)
            .onCallback(context, error = {
                try{
                    if (page > 1) page-- else {
                        binding.emptyView.emptyLayout.visibility = View.VISIBLE
                        binding.recyclerview.visibility = View.GONE
                    }
                    binding.smartrefreshLayout.finishRefresh()
                    binding.smartrefreshLayout.finishLoadMore()

                }catch (e:Exception){
                    // Any exception while updating the views in the error path is printed here and
                    // not propagated.
                    e.printStackTrace()
                }
            }, success = {
                if (page == 1) {
                    // Only the first page decides between the empty view and the list.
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
                    // Adds the new page after the items loaded by earlier pages.
                    adapter.addData(it.data?.data!!)
                }
                // Keep load-more enabled only while fewer items than the total are shown
                if (adapter.itemCount < it.data?.total_count!!) {
                    // For example, with total_count 30 and itemCount 20, load-more stays enabled;
                    // once 30 items are shown it is disabled.
                    binding.smartrefreshLayout.setEnableLoadMore(true)
                } else {
                    binding.smartrefreshLayout.setEnableLoadMore(false)
                }
            })
    }

}
