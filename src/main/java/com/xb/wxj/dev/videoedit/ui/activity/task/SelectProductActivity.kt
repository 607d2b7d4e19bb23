/*
 * Shows a three-column grid of store items for the brand id passed in the launch intent, and
 * returns the item the user checked to the calling screen. Pull-to-refresh and load-more both set
 * the shared page counter and then call loadData. Page 1 replaces the adapter's list and updates
 * the empty view, and later pages are appended. A failed load-more moves the counter back one
 * page. The confirm button reads the check flags on the adapter items and sends the chosen one
 * back through setResult.
 */
package com.xb.wxj.dev.videoedit.ui.activity.task

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivitySelectProductBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.StoreVideoListBean
import com.xb.wxj.dev.videoedit.ui.adapter.SelectProductAdapter

class SelectProductActivity : BaseActivity<ActivitySelectProductBinding>(),
    OnSingleClickListener, OnRefreshListener, OnLoadMoreListener {

    /**
     * The RecyclerView and the confirm handler share this adapter, so the check flags the confirm
     * button reads are the ones the list sets.
     */
    private val adapter by lazy { SelectProductAdapter() }

    /**
     * One-based page sent to the API: onRefresh resets it to 1 and onLoadMore increments it before
     * requesting.
     */
    var page = 1

    var brandId:String?  = ""
    override fun initView(savedInstanceState: Bundle?) {
        // Stays null if the caller omitted the extra and is passed to the API as is.
        brandId = intent.getStringExtra("brandId")
        binding.includeTitle.run {
            titleTv.text = "发布悬赏"
            nextTv.text = "确定"
            nextTv.isVisible = true
            ivBack.setOnSingleClickListener(this@SelectProductActivity)
            nextTv.setOnSingleClickListener(this@SelectProductActivity)
        }
        binding.recyclerview.run {
            layoutManager = GridLayoutManager(this@SelectProductActivity, 3)
            adapter = this@SelectProductActivity.adapter
        }
        binding.smartrefreshLayout.run {
            setOnRefreshListener(this@SelectProductActivity)
            setOnLoadMoreListener(this@SelectProductActivity)
        }
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.statusBarDarkFont(false).navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.includeTitle.top).statusBarColor(R.color.black)
            .navigationBarColor(R.color.black)
    }

    override fun initData() {
        // Starts the first load through onRefresh, which sets page to 1.
        binding.smartrefreshLayout.autoRefresh()
    }

    override fun onSingleClick(v: View) {
        when (v) {
            binding.includeTitle.run { ivBack } -> {
                finish()
            }

            binding.includeTitle.run { nextTv } -> {
                var bean: StoreVideoListBean? = null
                // Every item is scanned and bean is overwritten each time, so if several are
                // checked the last one wins.
                adapter.data.forEach {
                    if(it?.check == true){
                        bean = it
                    }
                }
                // With nothing checked the screen stays open after the toast and no result is set.
                if(bean == null){
                    ToastUtils.showCenter("请选择商品")
                    return
                }
                val intent = Intent()
                val bundle = Bundle()
                // The caller reads the chosen item from the result extras under this key.
                bundle.putSerializable("productBean",bean)
                intent.putExtras(bundle)
                setResult(Activity.RESULT_OK,intent)
                finish()
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_select_product
    }


    private fun loadData(){
        apiService().getStoreVideoListApi(brandId,page).onCallback(
            context = this,
            error = {
                if (page > 1) page -= 1 else {
                    // A failed first page shows the empty view, while a failed later page instead
                    // rolls page back so the next load-more asks for the same page; both spinners
                    // are stopped either way.
                    binding.emptyView.emptyLayout.isVisible = true
                    binding.recyclerview.isVisible = false
                }
                binding.smartrefreshLayout.finishRefresh()
                binding.smartrefreshLayout.finishLoadMore()
            },
            success = {
                if(page == 1){
                    // Only page 1 decides between the empty view and the list, and setList
                    // replaces any earlier items.
                    if(it.data?.data!!.isEmpty()){
                        binding.emptyView.emptyLayout.isVisible = true
                        binding.recyclerview.isVisible = false
                    }else{
                        binding.emptyView.emptyLayout.isVisible = false
                        binding.recyclerview.isVisible = true
                    }
                    binding.smartrefreshLayout.finishRefresh()
                    adapter.setList(it.data?.data)
                }else{
                    binding.smartrefreshLayout.finishLoadMore()
                    // Later pages are appended after the existing items.
                    adapter.addData(it.data?.data!!)
                }

                if(adapter.itemCount < it.data?.total_count!!){
                    // Load-more stays enabled while fewer items are shown than total_count, e.g.
                    // 30 of 45 keeps it on, while 45 of 45 turns it off.
                    binding.smartrefreshLayout.setEnableLoadMore(true)
                }else{
                    binding.smartrefreshLayout.setEnableLoadMore(false)
                }
            }
        )
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page += 1
        loadData()
    }
}
