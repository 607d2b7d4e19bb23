/*
 * Searches stores by keyword, with pull-to-refresh and paging. The search button only checks the
 * keyword and calls autoRefresh. The refresh layout then calls onRefresh, which resets page to 1,
 * while onLoadMore advances page; both run getStoreListApi. That request reads page and the typed
 * text at call time. The shared page counter decides whether results replace or extend the
 * adapter's list, and total_count decides whether more loading stays enabled.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.store

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityStoreSearchBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.ui.adapter.StoreSearchAdapter
import com.xb.wxj.dev.videoedit.utils.LoginUtils

/**
 * @Description: 门店搜索
 */
class StoreSearchActivity : BaseActivity<ActivityStoreSearchBinding>(), OnSingleClickListener,
    OnRefreshListener, OnLoadMoreListener {

    /**
     * This is the page sent with the next request. It is reset to 1 on refresh, raised before each
     * load-more and lowered again when a later page fails.
     */
    var page = 1
    private val adapter: StoreSearchAdapter by lazy { StoreSearchAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivBack.setOnSingleClickListener(this)
        binding.searchBtn.setOnSingleClickListener(this)
        binding.smartrefreshLayout.setOnRefreshListener(this)
        binding.smartrefreshLayout.setOnLoadMoreListener(this)
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.top)
            .navigationBarColor(R.color.black)
    }

    override fun initData() {
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = adapter
    }

    override fun onSingleClick(v: View) {
        when (v) {
            binding.ivBack -> finish()

            binding.searchBtn -> {
                // An empty keyword stops here with a toast; spaces count as text, so a query of
                // only spaces still searches.
                if (binding.edContent.text.toString().isEmpty()) {
                    ToastUtils.showCenter("请输入关键字")
                    return
                }
                // This starts the refresh animation and fires onRefresh, which sends the actual
                // request from page 1.
                binding.smartrefreshLayout.autoRefresh()
            }
        }
    }

    private fun getStoreListApi() {
        val bean = LoginUtils.selectCityBean
        // With no selected city, the location, city code and area code are all sent as empty
        // strings.
        val location = if (bean != null) bean.latLng else ""
        val cityCode = if (bean != null) bean.cityCode else ""
        var areaCode = if (bean != null) bean.areaCode else ""

        // 获取数据请求
        Log.d("TAG-->>", "定位 = $location ")
        // When the isLocation flag is set, the stored cityCode value replaces the area code. The
        // cityCode argument below still comes from the selected city.
        if (SPUtils.getBoolean("isLocation"))
            areaCode = SPUtils.getString("cityCode")
        apiService().getStoreListApi(
            location,
            areaCode,
            cityCode,
            "",
            page,
            binding.edContent.text.toString(),
        ).onCallback(
            this,
            error = {
                if (page == 1) {
                    binding.emptyView.emptyLayout.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.GONE
                } else {
                    // This undoes the increment from onLoadMore, so the next load-more asks for
                    // the same page again.
                    page--
                }
                binding.smartrefreshLayout.finishRefresh()
                binding.smartrefreshLayout.finishLoadMore()
            }) {
            if (page == 1) {
                // The first page replaces the whole list and toggles the empty view; later pages
                // append and leave the empty view alone.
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

            // Loading more stays enabled while fewer items are shown than the server total. E.g.
            // with total_count 25 and 10 items per response, 10 and 20 keep it on and 25 turns it
            // off.
            if (adapter.itemCount < it.data?.total_count!!) {
                binding.smartrefreshLayout.setEnableLoadMore(true)
            } else {
                binding.smartrefreshLayout.setEnableLoadMore(false)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getStoreListApi()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        getStoreListApi()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_store_search
    }
}
