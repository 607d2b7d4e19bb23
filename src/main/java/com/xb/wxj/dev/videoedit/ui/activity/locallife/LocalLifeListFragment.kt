/*
 * Lists the stores of one category as a two-column grid with pull-to-refresh and paged loading.
 * lazyInit reads the category bean, wires the list and the refresh listeners, and starts an
 * automatic refresh. onRefresh and onLoadMore set page, and both funnel into getStoreListApi. That
 * request builds its location parameters from LoginUtils.selectCityBean and SPUtils. It then
 * replaces the grid on page 1 or appends to it on later pages, with page and loadedCount kept
 * across calls to decide when paging stops.
 */
package com.xb.wxj.dev.videoedit.ui.activity.locallife

import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.jallelin.common.ccc.base.BaseFragment
import com.jallelin.common.ccc.net.BaseBean
import com.jallelin.common.ccc.net.exception.ApiException
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.SPUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.FragmentLocalLifeItemBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.LocalLifeTypeListBean
import com.xb.wxj.dev.videoedit.net.bean.StoreBean
import com.xb.wxj.dev.videoedit.net.bean.StoreListBean
import com.xb.wxj.dev.videoedit.ui.adapter.HomeAdapter
import com.xb.wxj.dev.videoedit.utils.LoginUtils
import kotlin.jvm.JvmStatic

class LocalLifeListFragment : BaseFragment<FragmentLocalLifeItemBinding>(),
    OnRefreshListener,
    OnLoadMoreListener {

    override fun getLayoutRes(): Int {
        return R.layout.fragment_local_life_item
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentLocalLifeItemBinding {
        return FragmentLocalLifeItemBinding.inflate(inflater, container, false)
    }

    override fun initView() {
    }

    var isLazyInit = false
    var item: LocalLifeTypeListBean? = null
    private val adapter by lazy { HomeAdapter() }
    override fun lazyInit() {
        // The bean comes from the "item" argument the activity sets for each page; id -1 marks the
        // activity's fixed first entry.
        item = arguments?.getSerializable("item") as LocalLifeTypeListBean?
        binding.recyclerview.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerview.adapter = adapter
        binding.smartrefreshLayout.setOnRefreshListener(this)
        binding.smartrefreshLayout.setOnLoadMoreListener(this)
        isLazyInit = true
        // autoRefresh triggers onRefresh, which performs the first page request.
        binding.smartrefreshLayout.autoRefresh()
    }

    /**
     * 生活-查询商家
     */

    var page = 1
    /**
     * Counts every entry received since the last page-1 load, including nameless ones that are not
     * shown, and is compared with total_count to stop paging.
     */
    private var loadedCount = 0
    private fun getStoreListApi() {


        // With no selected city, lat, cityCode and areaCode are all sent as empty strings.
        val lat = if (LoginUtils.selectCityBean != null) {
            LoginUtils.selectCityBean?.latLng
        } else {
            ""
        }

        var cityCode = if (LoginUtils.selectCityBean != null) {
            LoginUtils.selectCityBean?.cityCode
        } else {
            ""
        }


        var areaCode = if (LoginUtils.selectCityBean != null) {
            LoginUtils.selectCityBean?.areaCode
        } else {
            ""
        }

        Log.d("TAG-->>", "定位 = " + lat + " ")
        // When the isLocation flag is set, the stored cityCode value replaces areaCode, while
        // cityCode keeps the value chosen above.
        if (SPUtils.getBoolean("isLocation")) {
            areaCode = SPUtils.getString("cityCode")
        }

        // For the -1 entry the type id is sent empty and the parent id goes in the last argument.
        // For a real entry, say id 7, "7" is sent as the type id and the last argument is empty.
        apiService().getStoreListApi(lat, areaCode, cityCode, if (item?.id == -1) "" else item?.id.toString(),
            page, "", if (item?.id == -1) item?.pid.toString() else "").onCallback(
            context, error = { _: ApiException ->
                if (page == 1) {
                    binding.emptyView.emptyLayout.visibility = View.VISIBLE
                    binding.emptyView.emptyTv.text = "该地区暂无商家~"
                    binding.recyclerview.visibility = View.GONE
                } else {
                    // A failed load-more undoes the increment from onLoadMore, so the next attempt
                    // asks for the same page again.
                    page--
                }

                binding.smartrefreshLayout.finishRefresh()

                binding.smartrefreshLayout.finishLoadMore()
            }
        ) { storeListBean: BaseBean<StoreListBean> ->

            if (page == 1) {
                // Page 1 chooses between the empty view and the grid from the raw response size,
                // before nameless entries are filtered out.
                if (storeListBean.data?.data!!.isEmpty()) {
                    binding.emptyView.emptyLayout.visibility = View.VISIBLE

                    binding.recyclerview.visibility = View.GONE

                    binding.emptyView.emptyTv.text = "该地区暂无商家~"
                } else {
                    binding.emptyView.emptyLayout.visibility = View.GONE
                    binding.recyclerview.visibility = View.VISIBLE
                }
                binding.smartrefreshLayout.finishRefresh()

                // Entries that are null or have an empty name are skipped.
                val lists: ArrayList<StoreBean> = ArrayList()

                for (bean in storeListBean.data?.data!!) {
                    if (!TextUtils.isEmpty(bean?.name)) {
                        lists.add(bean!!)
                    }
                }

                adapter.setList(lists)
                // Restarts the count at this page's raw size, so a refresh discards earlier
                // load-more totals.
                loadedCount = storeListBean.data?.data!!.size
            } else {
                binding.smartrefreshLayout.finishLoadMore()

                val lists: ArrayList<StoreBean> = ArrayList()

                for (bean in storeListBean.data?.data!!) {
                    if (!TextUtils.isEmpty(bean?.name)) {
                        lists.add(bean!!)
                    }
                }
                // Appends after the existing items, whereas page 1 used setList to replace them.
                adapter.addData(lists)
                loadedCount += storeListBean.data?.data!!.size
            }


            // Load-more stays on while fewer entries than total_count have been received. For
            // example, 20 of 25 keeps it on and 25 of 25 turns it off. Nameless entries are
            // dropped above but still counted.
            if (loadedCount
                < storeListBean.data?.total_count!!
            ) {
                binding.smartrefreshLayout.setEnableLoadMore(true)
            } else {
                binding.smartrefreshLayout.setEnableLoadMore(false)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh always restarts from page 1, which makes the callback replace the list rather
        // than append to it.
        page = 1
        getStoreListApi()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The increment happens before the request, and the error handler decrements it if that
        // page fails.
        page++
        getStoreListApi()
    }

    companion object {
        @JvmStatic
        fun newInstance(): LocalLifeListFragment {
            return LocalLifeListFragment()
        }
    }
}
