/*
 * Shows the user's saved addresses from the API in a pull-to-refresh list, and lets each row be
 * edited, deleted or made the default. When started with a "selectAddr" extra, it also returns the
 * tapped address to the caller as its result. Every reload goes the same way: autoRefresh fires
 * onRefresh, which calls getAddressListApi, which fills the adapter, switches between the list and
 * the empty view, and ends the refresh. Deleting, setting a default and the
 * "bus_key_refresh_address_list" event all reload through this path instead of editing rows
 * locally.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.order

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityAddrListBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.AddressBean
import com.xb.wxj.dev.videoedit.ui.adapter.AddressListAdapter
import org.jetbrains.anko.startActivity

class AddrListActivity : BaseActivity<ActivityAddrListBinding>(), AddressListAdapter.OnItemClick,
    OnRefreshListener {

    private val adapter by lazy { AddressListAdapter() }
    override fun getLayoutRes() = R.layout.activity_addr_list

    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitle.titleTv.text = "收货地址"
        // Registering this activity as the listener is what links every later autoRefresh call to
        // getAddressListApi.
        binding.smartrefreshLayout.setOnRefreshListener(this)

        binding.includeTitle.ivBack.setOnSingleClickListener {
            finish()
        }
        binding.addressTv.setOnSingleClickListener {
            startActivity<CreateAddressAcgtivity>()
        }
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.statusBarDarkFont(false).navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.includeTitle.top)
            .statusBarColor(R.color.black)
            .navigationBarColor(R.color.black)
    }

    override fun initData() {
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = adapter

        // When opened for picking an address, hand the tapped item back to the caller
        adapter.setOnItemClickListener { _, view, i ->
            if (intent.hasExtra("selectAddr")) {
                val intent = Intent()
                // The caller reads the chosen address back from the result under the key "item".
                intent.putExtra("item", adapter.getItem(i))
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        adapter.setOnItemClick(this)

        // The first load runs here, after initView has set the refresh listener.
        binding.smartrefreshLayout.autoRefresh()

        // Other screens can post this key to force a reload; the observer is tied to this
        // activity's lifecycle.
        LiveEventBus.get<Any>("bus_key_refresh_address_list").observe(this) {
            binding.smartrefreshLayout.autoRefresh()
        }

    }

    /**
     * Both the error and success branches call finishRefresh, so the refresh header stops whatever
     * the outcome.
     */
    private fun getAddressListApi() {
        apiService().getAddressListApi()
            .onCallback(this,
                error = {
                    binding.emptyView.emptyLayout.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.GONE
                    binding.smartrefreshLayout.finishRefresh()
                }) {
                // A list with 0 items shows the empty view and hides the list; 1 or more items do
                // the reverse.
                if (it.data!!.size <= 0) {
                    binding.emptyView.emptyLayout.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.GONE
                } else {
                    binding.emptyView.emptyLayout.visibility = View.GONE
                    binding.recyclerview.visibility = View.VISIBLE
                }
                // setList replaces the whole list, so a reload never duplicates rows.
                adapter.setList(it.data)
                binding.smartrefreshLayout.finishRefresh()
            }
    }

    private fun deleteAddress(address_id: String) {
        apiService().deleteAddress(address_id)
            .onCallback(
                this,
                loadingDialog,
                success = {
                    binding.smartrefreshLayout.autoRefresh()
                })
    }

    private fun setDefaultAddress(address_id: String) {
        apiService().setDefaultAddress(address_id, 1)
            .onCallback(
                this,
                loadingDialog,
                success = {
                    binding.smartrefreshLayout.autoRefresh()
                })
    }

    override fun onResult(type: Int, position: Int) {
        // The adapter reports actions as codes: 1 opens CreateAddressAcgtivity with the item to
        // edit, 2 deletes it, and 3 makes it the default.
        when (type) {
            1 -> {
                val item = adapter.getItem(position)
                startActivity<CreateAddressAcgtivity>("item" to item)
            }

            2 -> {
                var item: AddressBean = adapter.getItem(position)
                deleteAddress(item?.address_id.toString())
            }

            3 -> {
                var item: AddressBean = adapter.getItem(position)
                // The request goes out only when default is "0", so tapping the current default
                // sends nothing.
                if (item?.default == "0") {
                    item = adapter.getItem(position)
                    setDefaultAddress(item?.address_id.toString())
                }
            }
        }

    }

    /**
     * Runs both for the pull gesture and for each autoRefresh call.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getAddressListApi()
    }
}
