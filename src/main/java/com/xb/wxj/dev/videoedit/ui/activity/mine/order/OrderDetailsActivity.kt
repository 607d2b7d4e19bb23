/*
 * Shows one purchase order's details, fetched using the order id passed in the launching intent.
 * initView reads that id and sets up the back, confirm-receipt and copy-tracking-number buttons.
 * initData attaches the logistics list and sends the details request. Each successful response is
 * stored in orderDetailBean and drawn into the views. A successful confirm-receipt request fetches
 * the details again, so the screen shows the order's new state.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.order

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityOrderDetailsBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.OrderDetailsBean
import com.xb.wxj.dev.videoedit.ui.adapter.LogisticsAdapter
import com.xb.wxj.dev.videoedit.utils.UIUtils

class OrderDetailsActivity : BaseActivity<ActivityOrderDetailsBinding>() {

    /**
     * Stays null if the intent has no "orderId" extra. It is passed as is to the details request.
     */
    var orderId :String? = null
    private val adapter by lazy { LogisticsAdapter() }
    /**
     * Latest details response. It is null until a request succeeds, and both buttons do nothing
     * while it is null.
     */
    var orderDetailBean : OrderDetailsBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        orderId = intent.getStringExtra("orderId")
        binding.includeTitle.titleTv.text = "购买记录"
        binding.includeTitle.ivBack.setOnSingleClickListener {
            finish()
        }
        
        binding.sureTv.setOnSingleClickListener { 
            if (orderDetailBean != null){
                // Receipt is confirmed by order_sn from the loaded details, not by orderId.
                getConfirmReceipt(orderDetailBean?.order_sn)
            }
        }

        binding.copyTv.setOnSingleClickListener {
            if (orderDetailBean != null){
                // The number is copied only when shipping_code is present.
                orderDetailBean?.shipping_code?.let { it1 ->
                    UIUtils.copy(this,
                        it1
                    )
                }
                ToastUtils.showShort("复制成功")

            }
        }
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.statusBarDarkFont(false).navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.includeTitle.top).statusBarColor(R.color.black).navigationBarColor(R.color.color_24)
    }

    override fun initData() {
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = adapter
        orderDetailsApi()
    }

    private fun orderDetailsApi(){
        onCallback(apiService().orderDetailsApi(orderId), this,loadingDialog){
            orderDetailBean = it.data

            // If the response carries no data, the views keep whatever they showed before.
            if (orderDetailBean != null){

                GlideUtils.loadRound(
                    orderDetailBean?.goods_image,
                    binding.image,
                    5f,
                    null,
                    R.mipmap.ic_default_work
                )
                binding.titleNameTv.text = orderDetailBean?.vivipgrade_title
                binding.timeTv.text = "有效期：${orderDetailBean?.vipstart_time}至${orderDetailBean?.vipend_time}"
                binding.priceTv.text = "¥${orderDetailBean?.order_amount}"
                binding.payTypeTv.text = orderDetailBean?.payment_code
                binding.payPriceTv.text = "¥${orderDetailBean?.order_amount}"
                binding.payTimeTv.text = orderDetailBean?.payment_time
                binding.logisticsTv.text  = orderDetailBean?.order_state_txt
                binding.expressCodeTv.text = "运单号：${orderDetailBean?.shipping_code}"
                binding.expressNameTv.text = "快递名称：${orderDetailBean?.express_name}"
                // The logistics list is replaced with this response's shipping_info entries.
                adapter.setList(orderDetailBean?.shipping_info)

                
                // A state of 30 or more shows the bottom bar and copy button. For example, 20
                // hides both, and 40 shows both.
                if (orderDetailBean?.order_state!! >= 30){
                    binding.bottomLayout.visibility = View.VISIBLE
                    binding.copyTv.visibility = View.VISIBLE
                }else{
                    binding.bottomLayout.visibility = View.GONE
                    binding.copyTv.visibility = View.GONE
                }
                
                // Only a state of exactly 30 shows the confirm area. So at 40 the bottom bar is
                // visible but confirming is not offered.
                if (orderDetailBean?.order_state == 30){
                    binding.corfimLayout.visibility = View.VISIBLE
                }else{
                    binding.corfimLayout.visibility = View.GONE
                }
            }
            
        }
    }
    
    private fun getConfirmReceipt(orderSn: String?){
        // On success, the details are reloaded so the state checks above run again with the
        // updated order.
        onCallback(apiService().getConfirmReceipt(orderSn), this,loadingDialog){
            orderDetailsApi()
        }
    }


    override fun getLayoutRes(): Int = R.layout.activity_order_details
}
