/*
 * Shows a paged list of store accounts under a statistics header, with an invite code and link as
 * the empty state. The bean passed in the arguments supplies the invite texts and the brand id
 * sent with each request. The initial auto-refresh and every pull-to-refresh reset the shared page
 * counter to 1; load-more advances it and appends. Tapping a row opens a verification dialog whose
 * choice calls one of three account endpoints, and each success triggers another refresh from page
 * 1.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallelin.common.ccc.base.BaseFragment
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.FragmentStoreAccountManagerBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.MyShowBean
import com.xb.wxj.dev.videoedit.net.bean.StoreAccountListBean
import com.xb.wxj.dev.videoedit.ui.adapter.StoreAccountManagerAdapter
import com.xb.wxj.dev.videoedit.ui.dialog.AccountVerificationDialog
import com.xb.wxj.dev.videoedit.utils.UIUtils
import com.xb.wxj.dev.videoedit.weight.AccountStatisticsLayout

class StoreAccountManagerFragment : BaseFragment<FragmentStoreAccountManagerBinding>(),
    OnLoadMoreListener, OnRefreshListener, StoreAccountManagerAdapter.OnItemClick {
    /**
     * One-based page of the store account list; reset by onRefresh, advanced by onLoadMore, and
     * stepped back when a later page fails.
     */
    var page = 1
    /**
     * Filled from the arguments in initView; gives the invite code, link and name for the empty
     * view and the vi_brand_id sent with the brand calls.
     */
    var item: MyShowBean? = null
    override fun getLayoutRes(): Int = R.layout.fragment_store_account_manager
    private val adapter: StoreAccountManagerAdapter by lazy { StoreAccountManagerAdapter() }
    private val accountStatisticsLayout: AccountStatisticsLayout by lazy {
        AccountStatisticsLayout(requireContext())
    }

    /**
     * A member rather than a companion function, so callers need an instance; it returns a
     * separate fragment whose "item" argument is what initView reads back.
     */
    fun newInstants(item: MyShowBean?): StoreAccountManagerFragment {
        val storeAccountManagerFragment = StoreAccountManagerFragment()
        val bundle = Bundle()
        bundle.putSerializable("item", item)
        storeAccountManagerFragment.arguments = bundle
        return storeAccountManagerFragment
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentStoreAccountManagerBinding {
        return FragmentStoreAccountManagerBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // If no "item" argument was set, the nullable cast leaves item null.
        item = arguments?.getSerializable("item") as MyShowBean?
        binding.smartrefreshLayout.setOnRefreshListener(this)
        binding.smartrefreshLayout.setOnLoadMoreListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        binding.recyclerview.adapter = adapter
        adapter.setOnItemClick(this)
        // Causes onRefresh to run, which sets page to 1 and loads the first page.
        binding.smartrefreshLayout.autoRefresh()
        binding.emptyView.passTv.text = "绑定口令：${item?.invite_code}"
        binding.emptyView.linkUrl.text = "邀请链接：${item?.invite_link}"
        binding.emptyView.submitBtn.setOnSingleClickListener {
            UIUtils.copy(
                requireActivity(),
                "${item?.name}邀请你加入：\n绑定下载链接：${item?.invite_link}\n商家绑定口令：${item?.invite_code}"
            )
            ToastUtils.showCenter("复制成功")
        }
        // The adapter outlives the view, so clearing first keeps a single statistics header if
        // initView runs again.
        if (adapter.hasHeaderLayout()) {
            adapter.removeAllHeaderView()
        }
        adapter.addHeaderView(accountStatisticsLayout)
        getLocalLifeDetailApi()
    }

    private fun getLocalLifeDetailApi() {
        apiService().getLocalLifeDetailApi(item?.vi_brand_id.toString())
            .onCallback(context, loadingDialog) {
                // The header is updated only when data is present; otherwise it keeps what it
                // showed before.
                if (it.data != null) accountStatisticsLayout.getData(it.data)
            }
    }

    private fun getStoreAccountListApi() {
        // A failed first page shows the invite-link empty state, a failed later page keeps the
        // list and steps the page back; both indicators stop, whichever one was running.
        apiService().getStoreAccountListApi(page).onCallback(context, error = {
            if (page > 1) page-- else {
                binding.emptyView.emptyLayout.visibility = View.VISIBLE
                binding.emptyView.emptyTv.visibility = View.GONE
                binding.emptyView.linkLayout.visibility = View.VISIBLE
                binding.recyclerview.visibility = View.GONE
            }
            binding.smartrefreshLayout.finishRefresh()
            binding.smartrefreshLayout.finishLoadMore()
        }) {
            if (page == 1) {
                adapter.setList(it.data?.data)
                // With no rows on page 1, the list is hidden and the invite empty state is shown;
                // otherwise the list is shown.
                when (adapter.data.size) { // itemCount also counts the statistics header
                    0 -> {
                        binding.emptyView.emptyLayout.visibility = View.VISIBLE
                        binding.emptyView.emptyTv.visibility = View.GONE
                        binding.emptyView.linkLayout.visibility = View.VISIBLE
                        binding.recyclerview.visibility = View.GONE
                    }

                    else -> {
                        binding.emptyView.emptyLayout.visibility = View.GONE
                        binding.recyclerview.visibility = View.VISIBLE
                    }
                }
                binding.smartrefreshLayout.finishRefresh()

            } else {
                binding.smartrefreshLayout.finishLoadMore()
                // Later pages are appended after the rows already loaded.
                adapter.addData(it.data?.data!!)
            }
            // Load-more stays enabled until the loaded rows reach the server total, e.g. 10 rows
            // with total_count 25 enables it, and 25 rows disables it.
            if (adapter.data.size < it.data?.total_count!!) binding.smartrefreshLayout.setEnableLoadMore(
                true
            )
            else binding.smartrefreshLayout.setEnableLoadMore(false)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request; the error branch undoes this, so a retry asks
        // for the same page again.
        page++
        getStoreAccountListApi()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getStoreAccountListApi()
    }

    /**
     * Dialog result 1 approves, 2 calls getPejectAccountApi and 3 deletes, each by the row's
     * member_id; any other value does nothing.
     */
    override fun onResult(item: StoreAccountListBean?) {
        AccountVerificationDialog(requireContext(), item) {
            when (it) {
                1 -> getPassAccountApi(item?.member_id.toString())
                2 -> getPejectAccountApi(item?.member_id.toString())
                3 -> getDeleteAccountApi(item?.member_id.toString())
            }
        }.show()
    }

    private fun getPassAccountApi(memberId: String) {
        apiService().getPassAccountApi(memberId, item?.vi_brand_id.toString())
            .onCallback(requireContext(), loadingDialog) {
                // Reloads from page 1 through onRefresh, so the list reflects the account's new
                // state.
                binding.smartrefreshLayout.autoRefresh()
            }
    }

    private fun getPejectAccountApi(memberId: String) {
        apiService().getPejectAccountApi(memberId, item?.vi_brand_id.toString())
            .onCallback(requireContext(), loadingDialog) {
                // As after approval, the list reloads from the first page.
                binding.smartrefreshLayout.autoRefresh()

            }
    }

    private fun getDeleteAccountApi(memberId: String) {
        apiService().getDeleteAccountApi(memberId, item?.vi_brand_id.toString())
            .onCallback(requireContext(), loadingDialog) {
                // The deleted account drops out when the first page is reloaded.
                binding.smartrefreshLayout.autoRefresh()

            }
    }
}
