/*
 * Shows the user's balance, a grid of recharge options and a paged list of balance records, and
 * starts payment for a chosen amount. initData sets up both lists, loads the options and the
 * balance, then calls autoRefresh, which reaches onRefresh and loads the first list page. Tapping
 * an option stores it in selectItem, and submitting sends its amount, or an amount typed into
 * RechargeDialog, to rechargeConfirmOrder. That call leads to getPayTypeApi, which opens
 * PayActivity. A pay-success bus event reloads the balance and the list, and page is the state
 * shared by the paging callbacks.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.brand

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityRechargeBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.ConfirmMealOrderBean
import com.xb.wxj.dev.videoedit.net.bean.RechargeBean
import com.xb.wxj.dev.videoedit.ui.adapter.BalanceAdapter
import com.xb.wxj.dev.videoedit.ui.adapter.RechargeAdapter
import com.xb.wxj.dev.videoedit.ui.dialog.RechargeDialog
import org.jetbrains.anko.startActivity

/**
 * This one instance is the listener for option taps, the submit button, pull-to-refresh and
 * load-more.
 */
class RechargeActivity : BaseActivity<ActivityRechargeBinding>(), RechargeAdapter.OnItemClick,
    OnSingleClickListener, OnRefreshListener, OnLoadMoreListener {
    private val adapter: RechargeAdapter by lazy {
        RechargeAdapter()
    }
    private val balanceAdapter: BalanceAdapter by lazy {
        BalanceAdapter()
    }
    /**
     * The page number is 1-based. onRefresh resets it, onLoadMore raises it before requesting, and
     * a failed later page lowers it again so the next load-more asks for the same page.
     */
    var page = 1
    /**
     * Only onResult sets this, and submitting does nothing while it is null.
     */
    var selectItem: RechargeBean? = null
    /**
     * Holds the last confirmed order so getPayTypeApi can pass it on to PayActivity.
     */
    var confirmOrderBean: ConfirmMealOrderBean? = null


    override fun getLayoutRes(): Int {
        return R.layout.activity_recharge
    }


    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitle.titleTv.text = "我的余额"
        binding.includeTitle.ivBack.setOnSingleClickListener {
            finish()
        }

        binding.submitBtn.setOnSingleClickListener(this)
        binding.smartrefreshLayout.setOnRefreshListener(this)
        binding.smartrefreshLayout.setOnLoadMoreListener(this)
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.includeTitle.top)
            .statusBarColor(R.color.color_trans)
            .navigationBarColor(R.color.black)


    }

    override fun initData() {
        // Recharge options are laid out in three columns.
        binding.recyclerview.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerview.adapter = adapter
        binding.billListView.layoutManager = LinearLayoutManager(this)
        binding.billListView.adapter = balanceAdapter
        adapter.setOnItemClick(this)
        rechargeConfig()
        LiveEventBus
            .get<Any>("bus_key_local_pay_success").observe(this) {
                getBalanceApi()
                binding.smartrefreshLayout.autoRefresh()
            }
        getBalanceApi()
        // The list is not fetched directly here; autoRefresh goes through onRefresh, which sets
        // page to 1.
        binding.smartrefreshLayout.autoRefresh()

    }

    private fun getBalanceApi() {
        apiService().getBalanceApi()
            .onCallback(this, this.loadingDialog) {
                // If data is null, the header keeps its previous text.
                if (it.data != null) {
                    binding.amount.text = it.data?.balance
                    binding.dayDisburse.text = "今日支出：${it.data?.day_disburse} | 本月支出：${it.data?.month_disburse}"
                }
            }
    }

    private fun getBalanceListApi() {
        apiService().getBalanceListApi(page).onCallback(this, error = {
            if (page == 1) {
                binding.emptyView.emptyLayout.visibility = View.VISIBLE
                binding.billListView.visibility = View.GONE
            } else {
                page--
            }
            binding.smartrefreshLayout.finishRefresh()
            binding.smartrefreshLayout.finishLoadMore()
        }) {
            // Page 1 replaces the list contents, and later pages are appended.
            if (page == 1) {
                if (it.data?.data!!.isEmpty()) {
                    binding.emptyView.emptyLayout.visibility = View.VISIBLE
                    binding.billListView.visibility = View.GONE
                } else {
                    binding.emptyView.emptyLayout.visibility = View.GONE
                    binding.billListView.visibility = View.VISIBLE
                }
                binding.smartrefreshLayout.finishRefresh()
                balanceAdapter.setList(it.data?.data)
            } else {
                binding.smartrefreshLayout.finishLoadMore()
                balanceAdapter.addData(it.data?.data!!)
            }
            // Load-more stays on while fewer rows are shown than the server total. For example,
            // with a total of 25, it stays on after 20 rows and turns off at 25.
            if (balanceAdapter.itemCount < it.data?.total!!) {
                binding.smartrefreshLayout.setEnableLoadMore(true)
            } else {
                binding.smartrefreshLayout.setEnableLoadMore(false)
            }
        }
    }

    private fun rechargeConfig() {
        apiService().rechargeConfig()
            .onCallback(this) {
                if (it.data != null) {
                    adapter.setList(it.data)
                    // A custom-amount entry with amount "其他金额" is appended after the server
                    // options. onResult and onSingleClick recognise it by that amount.
                    adapter.addData(RechargeBean("-1", "其他金额", "", "其他金额", false))
                }
            }
    }

    private fun rechargeConfirmOrder(amount: String) {
        apiService().rechargeConfirmOrder(amount)
            .onCallback(this, this.loadingDialog) {
                // The order is stored before the pay-type lookup, and the lookup runs only when
                // order data came back.
                confirmOrderBean = it.data
                if (confirmOrderBean != null) {
                    getPayTypeApi(confirmOrderBean?.pay_sn!!)
                }
            }
    }

    private fun getPayTypeApi(payId: String) {
        apiService().getPayTypeApi(payId)
            .onCallback(this, this.loadingDialog) {
                // PayActivity receives the pay-type data, the order and a storeRecharge flag set
                // to true.
                startActivity<PayActivity>(
                    "item" to it.data,
                    "confirmOrderBean" to confirmOrderBean,
                    "storeRecharge" to true
                )
            }
    }



    override fun onResult(value: Int) {
        // value is the adapter position. Tapping the custom entry opens the amount dialog at once,
        // while other options are only selected and are paid for on submit.
        selectItem = adapter.getItem(value)
        if (selectItem?.amount == "其他金额") {
            RechargeDialog(this) {
                rechargeConfirmOrder(it)
            }.show()
        }
    }

    override fun onSingleClick(v: View) {
        if (v == binding.submitBtn) {
            val selectItem = selectItem ?: return
            if (selectItem.amount == "其他金额") {
                RechargeDialog(this) {
                    rechargeConfirmOrder(it)
                }.show()
            } else {
                // A fixed option sends its own amount string as the order amount.
                rechargeConfirmOrder(this.selectItem?.amount.toString())
            }
        }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getBalanceListApi()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        getBalanceListApi()
    }


}
