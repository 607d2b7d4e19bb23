/*
 * Shows a wallet screen with a balance figure and a paged list of wallet records, both fetched
 * through apiService, and opens WithdrawalActivity from the withdraw button. initView sets up the
 * title bar and that button, and initData makes this activity the refresh and load-more listener
 * of the SmartRefreshLayout and attaches the adapter to the RecyclerView. The shared page field
 * decides how getWalletDetail applies each response: page 1 replaces the list and switches the
 * empty view, while later pages append. Load-more stays enabled only while the adapter holds fewer
 * items than the server-reported total.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.wallet

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityWalletBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.ui.adapter.XingStarAdapter

import org.jetbrains.anko.startActivity

class WalletActivity : BaseActivity<ActivityWalletBinding>(), OnRefreshListener, OnLoadMoreListener {
    /**
     * Page currently requested, starting at 1; onLoadMore raises it before the request and the
     * error callback lowers it again.
     */
    var page = 1
    var pageSize = 10
    private val adapter: XingStarAdapter by lazy { XingStarAdapter() }
    override fun getLayoutRes(): Int {
        return R.layout.activity_wallet
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.apply {
            statusBarDarkFont(false)
            navigationBarDarkIcon(false)
            titleBarMarginTop(binding.includeTitle.top)
            statusBarColor(R.color.black)
            navigationBarColor(R.color.black)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitle.apply {
            titleTv.text = "我的钱包"
            ivBack.setOnSingleClickListener {
                finish()
            }
        }
        binding.apply {
            withdrawalTv.setOnSingleClickListener {
                startActivity<WithdrawalActivity>()
            }
        }

    }

    override fun initData() {
        binding.smartrefreshLayout.setOnRefreshListener(this)
        binding.smartrefreshLayout.setOnLoadMoreListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = adapter

    }

    override fun onResume() {
        super.onResume()

        // Both requests run on every resume, including when WithdrawalActivity closes; the list restarts at page 1.
        getWallet()
        page = 1
        getWalletDetail()
    }


    private fun getWallet() {
        apiService().getWallet().onCallback(
            this@WalletActivity, getLoadingDialog(), success = {
                if (it.data != null) {
                    // The balance text is set only when the response carries data; viBalance is
                    // shown exactly as received.
                    findViewById<TextView>(R.id.starBeanNumTv).text = it.data?.viBalance
                }
            })
    }

    private fun getWalletDetail() {
        apiService().getWalletDetail(
            "",
            page,
            pageSize
        ).onCallback(
            this@WalletActivity, success = {
                if (page == 1) {
                    // On page 1 the empty view and the list swap visibility depending on whether
                    // any records came back.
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
                if (adapter.itemCount < it.data?.total!!) {
                    binding.smartrefreshLayout.setEnableLoadMore(true)
                } else {
                    binding.smartrefreshLayout.setEnableLoadMore(false)
                }
            }, error = {
                if (page > 1) {
                    page--
                } else {
                    binding.emptyView.emptyLayout.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.GONE
                }
                binding.smartrefreshLayout.finishRefresh()
                binding.smartrefreshLayout.finishLoadMore()
            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getWalletDetail()
    }

    /**
     * The page is advanced before the request, so getWalletDetail fetches the next page and
     * appends it.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        getWalletDetail()
    }
}
