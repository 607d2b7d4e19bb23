/*
 * Loads one category of fans as a paged list of 10 items per request, with pull-to-refresh and
 * load-more. The category comes from the "index" argument set by newInstants. Refresh resets page
 * to 1 and load-more increments it, and both call getFansListApi, whose callbacks switch between
 * the empty view and the list and decide whether more pages can load.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.fans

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
import com.xb.wxj.dev.videoedit.ui.adapter.FansAdapter

/**
 *     desc   : 我的粉丝
 */
class FansFragment : BaseFragment<FragmentFansBinding>(), OnRefreshListener, OnLoadMoreListener {

    /**
     * Category sent to the API; it is read from arguments in initView.
     */
    var index : Int = 0
    /**
     * Page number of the last request; it starts at 1.
     */
    var page : Int = 1

    private val adapter : FansAdapter by lazy {
        FansAdapter()
    }

    //创建实例
    fun newInstants(index : Int) : FansFragment{
        // Returns a new fragment rather than configuring the receiver, so the instance it is
        // called on is not used further.
        val fragment = FansFragment()
        val bundle = Bundle()
        bundle.putInt("index",index)
        fragment.arguments = bundle
        return fragment
    }


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFansBinding {
        return FragmentFansBinding.inflate(inflater,container,false)
    }

    //初始化view
    override fun initView() {

        // A fragment made without newInstants has no "index" argument and would fail here.
        index = arguments?.getInt("index")!!

        binding.smartrefreshLayout.setOnRefreshListener(this)
        binding.smartrefreshLayout.setOnLoadMoreListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        binding.recyclerview.adapter = adapter
        // Fires onRefresh, so the first page loads without any user action.
        binding.smartrefreshLayout.autoRefresh()


    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getFansListApi()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        getFansListApi()
    }

    /**
     * 粉丝列表
     */
    private fun getFansListApi() {
        apiService().getFansListApi(index ,page ,10).onCallback(
            context,
            error = {
                if (page == 1) {
                    binding.emptyView.emptyLayout.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.GONE
                } else {
                    // Undoes the increment from onLoadMore, so the next load-more asks for the
                    // same page again.
                    page--
                }
                binding.smartrefreshLayout.finishRefresh()
                binding.smartrefreshLayout.finishLoadMore()
            }) {
            // Page 1 replaces the list, and later pages append to it.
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
            // Load-more stays on while fewer items are shown than the total. For example, with a
            // total of 25, the list goes 10, 20, 25, and load-more turns off after the third page.
            if (adapter.itemCount < it.data?.total!!) binding.smartrefreshLayout.setEnableLoadMore(true)
            else binding.smartrefreshLayout.setEnableLoadMore(false)
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_fans
}
