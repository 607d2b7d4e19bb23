/*
 * Shows a paged list of the user's applied brands with pull-to-refresh and load-more, and lets the
 * user delete an entry. The refresh and load-more callbacks set the shared `page` counter, and
 * both then call one request method. That method's callback uses `page == 1` to choose between
 * replacing the list (and toggling the empty view) or appending to it, then stops the matching
 * refresh or load-more animation. Tapping an item opens a confirm dialog, and confirming calls the
 * delete API.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.brand

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.xb.wxj.dev.videoedit.MainActivity
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityBrandListBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.BrandListBean
import com.xb.wxj.dev.videoedit.ui.adapter.BrandListAdapter
import com.xb.wxj.dev.videoedit.ui.dialog.DeleteBrandDialog
import org.jetbrains.anko.intentFor

/**
 * 品牌列表
 */
class BrandListActivity : BaseActivity<ActivityBrandListBinding>(), OnRefreshListener,
    OnLoadMoreListener, BrandListAdapter.OnItemClick {
    /**
     * 1-based page index shared by the refresh, load-more and request callbacks: refresh resets it
     * to 1, load-more raises it before requesting, and a failed later page lowers it again.
     */
    var page = 1
    var pageSize = 10
    private val adapter by lazy { BrandListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitle.titleTv.text = "经销商品牌管理"
        binding.smartrefreshLayout.setOnRefreshListener(this)
        binding.smartrefreshLayout.setOnLoadMoreListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = adapter
        binding.includeTitle.ivBack.setOnSingleClickListener {
            finish()
        }
        adapter.setOnItemClick(this)
    }

    /**
     * Black status and navigation bars with light icons; `titleBarMarginTop` pushes the title bar
     * below the status bar.
     */
    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.includeTitle.top)
            .statusBarColor(R.color.black)
            .navigationBarColor(R.color.black)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_brand_list
    }

    /**
     * The first load goes through `autoRefresh`, which calls `onRefresh`, so page 1 is always
     * fetched first.
     */
    override fun initData() {
        binding.smartrefreshLayout.autoRefresh()
    }

    /**
     * The callbacks read `page` when the response arrives, so the first-page branch is chosen by
     * the counter's value at that moment.
     */
    private fun getApplyBrandListApi() {
        apiService().getApplyBrandListApi(page, pageSize)
            .onCallback(
                this,
                error = {
                    if (page == 1) {
                        binding.emptyView.emptyLayout.visibility = View.VISIBLE
                        binding.recyclerview.visibility = View.GONE
                    } else {
                        // A failed later page is requested again on the next load-more.
                        page--
                    }
                    binding.smartrefreshLayout.finishRefresh()
                    binding.smartrefreshLayout.finishLoadMore()
                },
                success = {
                    if (page == 1) {
                        it.data?.data!!.let { data ->
                            if (data.isEmpty()) {
                                // An empty first page swaps the list for the empty layout, but
                                // `setList` below still runs, so old rows are cleared.
                                binding.emptyView.emptyLayout.visibility = View.VISIBLE
                                binding.recyclerview.visibility = View.GONE
                            } else {
                                binding.emptyView.emptyLayout.visibility = View.GONE
                                binding.recyclerview.visibility = View.VISIBLE
                            }
                            // `setList` replaces all rows, so a refresh drops every page appended
                            // before it.
                            adapter.setList(it.data?.data!!)
                        }
                        binding.smartrefreshLayout.finishRefresh()
                    } else {
                        it.data?.data!!.let {
                            // `addData` appends after the existing rows; for example, page 3 with
                            // `pageSize` 10 adds rows 21–30 below the 20 already shown.
                            adapter.addData(it)
                        }
                        binding.smartrefreshLayout.finishLoadMore()
                    }
                },
            )
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getApplyBrandListApi()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        ++page
        getApplyBrandListApi()
    }

    /**
     * Called by the adapter when an item is tapped; deletion happens only after the dialog's
     * confirm action runs.
     */
    override fun onResult(item: BrandListBean?) {
        DeleteBrandDialog(this) {
            // `id` and `vi_brand_id` must be non-null here, or `!!` throws when the user confirms.
            getDeleteBrand(item?.id!!, item.vi_brand_id!!)
        }.show()
    }

    private fun getDeleteBrand(id: Int, vi_brand_id: Int) {
        apiService().getDeleteBrand(id, vi_brand_id)
            .onCallback(
                this,
                loadingDialog = getLoadingDialog(),
                success = {
                    // 删除成功后回到首页并清空任务栈
                    startActivity(intentFor<MainActivity>().apply {
                        // With `CLEAR_TASK`, this activity is removed along with the rest of the
                        // task, so no `finish()` is needed.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    })
                },
            )
    }
}
