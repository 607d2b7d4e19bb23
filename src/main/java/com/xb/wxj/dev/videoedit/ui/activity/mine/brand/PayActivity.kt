/*
 * Shows the payment screen for an order passed in the "confirmOrderBean" extra: it lists payment
 * methods, counts down to the order's timeout, and asks the backend for WeChat or Alipay pay data
 * that PayUtils then launches. Results come back two ways: as "bus_key_pay_notice" events on
 * LiveEventBus, and as PayResultListener callbacks through PayListenerUtils. Both paths handle
 * success, error and cancel in the same way. The listener is added in initView and removed in
 * onDestroy, so results reach only a live screen.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.brand

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.DateUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xb.wxj.dev.videoedit.MainActivity
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityPayBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.ConfirmMealOrderBean
import com.xb.wxj.dev.videoedit.net.bean.PayTypeJavaBean
import com.xb.wxj.dev.videoedit.ui.activity.task.MyReleaseActivity
import com.xb.wxj.dev.videoedit.ui.adapter.PayTypeJavaListAdapter
import com.xb.wxj.dev.videoedit.utils.LoginUtils
import com.xb.wxj.dev.videoedit.utils.TimeUtils
import com.xb.wxj.dev.videoedit.utils.pay.PayListenerUtils
import com.xb.wxj.dev.videoedit.utils.pay.PayResultListener
import com.xb.wxj.dev.videoedit.utils.pay.PayUtils
import okhttp3.RequestBody.Companion.toRequestBody
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity

class PayActivity : BaseActivity<ActivityPayBinding>(), OnSingleClickListener,
    PayTypeJavaListAdapter.OnItemClick, PayResultListener {
    private val adapter: PayTypeJavaListAdapter by lazy { PayTypeJavaListAdapter() }
    private var confirmOrderBean: ConfirmMealOrderBean? = null
    /**
     * Elements may be null. The list is replaced wholesale by the server response, and nulls are
     * filtered out before it reaches the adapter.
     */
    private var payTypeList: MutableList<PayTypeJavaBean?>? = mutableListOf()
    /**
     * Stays null until the loaded list holds an Alipay entry or the user taps a row. Submitting
     * needs it to be non-null.
     */
    var selectPayBean: PayTypeJavaBean? = null

    override fun getLayoutRes(): Int = R.layout.activity_pay

    override fun initView(savedInstanceState: Bundle?) {
       // Null if the extra is missing, and initData then throws at time_out!!.
       confirmOrderBean = intent.getSerializableExtra("confirmOrderBean") as ConfirmMealOrderBean?
        binding.includeTitle.titleTv.text = "支付订单"
        binding.includeTitle.titleTv.setTextColor(ContextCompat.getColor(this,R.color.black))
        binding.includeTitle.ivBack.setImageResource(R.mipmap.ic_back_black)
        binding.includeTitle.ivBack.setOnSingleClickListener(this)
        binding.submitBtn.setOnSingleClickListener(this)
        PayListenerUtils.getInstance(baseContext).addListener(this)
        // The observer is tied to this activity's lifecycle, so no cleanup is needed in onDestroy.
        LiveEventBus.get("bus_key_pay_notice", PayUtils.payResBean::class.java)
            .observe(this, Observer {
                val payResult = it.payResult
                // Any value other than the success and error constants is treated as a cancel, and
                // the screen stays open.
                if (payResult == LoginUtils.pay_success) {
                    ToastUtils.showShort("支付成功")
                    LiveEventBus.get<Any>("bus_key_local_pay_success").post(null)
                    // Extras are checked in order (storeRecharge, buyTask, buyExtension), and the
                    // first one present wins. With none of them, MainActivity is brought forward
                    // with CLEAR_TOP and SINGLE_TOP, which drops the activities stacked above an
                    // existing instance.
                    if (intent.hasExtra("storeRecharge")) {
                        finish()
                    } else if (intent.hasExtra("buyTask")) {
                        startActivity<MyReleaseActivity>()
                        finish()
                    } else if (intent.hasExtra("buyExtension")) {
                        finish()
                    } else {
                        val intent1 = intentFor<MainActivity>()
                        intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent1)
                        finish()
                    }
                } else if (payResult == LoginUtils.pay_error) {
                    ToastUtils.showShort("支付失败")
                    // An error closes the screen, while a cancel keeps it open so the user can pay
                    // again.
                    finish()
                } else {
                    ToastUtils.showShort("取消支付")
                }
            })
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.statusBarDarkFont(true).navigationBarDarkIcon(true)
            .titleBarMarginTop(binding.includeTitle.top)
            .navigationBarColor(R.color.white)
            .navigationBarColor(R.color.white)
    }


    override fun initData() {
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = adapter
        adapter.setOnItemClick(this)
        binding.amountTv.text = "¥"+confirmOrderBean?.total_money
      // The countdown length is TimeUtils.getTimeReduce applied to the order's time_out. It throws
      // if the order or time_out is null.
      startTlDownTimer(TimeUtils.getTimeReduce(confirmOrderBean?.time_out!!.toLong()))
       getPaymentList()
    }

    private fun getPaymentList() {
        apiService().getPaymentList().onCallback(this, loadingDialog) {
            if (it.data != null) {
                payTypeList = it.data
                // Only the first "sp_alipay_app" entry becomes the default, and break stops the
                // search. Setting select to "1" lets the adapter show it as chosen. Null entries
                // are skipped by the safe call.
                for (data in payTypeList!!) {
                    if (data?.paymentCode == "sp_alipay_app") {
                        selectPayBean = data
                        data.select="1"
                        break
                    }
                }
                adapter.setList(payTypeList!!.filterNotNull())
            }
        }
    }

    /**
     * 设置倒计时
     */
    private fun startTlDownTimer(needTime: Long?) {
        // Cancelling any earlier timer keeps two countdowns from writing to the same text view.
        orderDownTimer?.cancel()
        orderDownTimer = TimeUtils.startCountdown(needTime) {
            // A zero or negative tick sets isTimeOver, which blocks every later submit.
            if (it <= 0) {
                binding.payTimeTv.text = "00:00:00"
                isTimeOver = true
            } else {
                isTimeOver = false
                binding.payTimeTv.text = DateUtils.second2MinutesSecond(it).toString()
            }

        }
    }

    private var orderDownTimer: CountDownTimer?=null
    var isTimeOver=false
    override fun onDestroy() {
        super.onDestroy()
        // Stop the timer so later ticks don't touch the binding after destroy, and take no more
        // pay results.
        orderDownTimer?.cancel()
        PayListenerUtils.getInstance(baseContext).removeListener(this)
    }




    override fun onSingleClick(v: View) {
        if (v == binding.includeTitle.ivBack) {
            finish()
        } else if (v == binding.submitBtn) {
            // The timeout check runs before the selection check. An expired order shows only the
            // timeout message, even with no method chosen.
            if(isTimeOver) {
                ToastUtils.showCenter("支付超时，请退出重新购买")
                return
            }
            selectPayBean?.let {
                getPayData(selectPayBean)
            }?: ToastUtils.showCenter("请选择支付方式")
        }
    }

    private fun getPayData(selectPayBean: PayTypeJavaBean?) {
        val fjsonObject = JSONObject()
        // The body is a JSON object with paySn from the order and paymentCode from the selection,
        // sent with the LoginUtils.jsonx media type.
        fjsonObject["paySn"] = confirmOrderBean?.pay_sn
        fjsonObject["paymentCode"]=selectPayBean?.paymentCode
        // Only "sp_wxpay_app" and "sp_alipay_app" send a request. Any other code does nothing.
        if(selectPayBean?.paymentCode=="sp_wxpay_app") {
            apiService().getPayDataByWx(
                fjsonObject.toJSONString().toRequestBody(
                    LoginUtils.jsonx
                )
            )
                .onCallback(this, loadingDialog) {
                    // Throws if the response carries no data.
                    PayUtils().wxPay(this, it.data!!)
                }
        }else if(selectPayBean?.paymentCode=="sp_alipay_app"){
            apiService().getPayDataByAli(
                fjsonObject.toJSONString().toRequestBody(
                    LoginUtils.jsonx
                )
            )
                .onCallback(this, loadingDialog) {
                    // Alipay also needs the order's order_sn, and that call throws if it is null.
                    PayUtils().aliPay(this, it.data!!,confirmOrderBean?.order_sn!!)
                }
        }
    }


    /**
     * Called by the adapter when a row is tapped. The latest tap replaces the selection.
     */
    override fun onResult(item: PayTypeJavaBean?) {
        selectPayBean = item
    }

    /**
     * Same routing as the success branch of the bus observer, so both result paths end on the same
     * screen.
     */
    override fun onPaySuccess() {
        ToastUtils.showShort("支付成功")
        LiveEventBus.get<Any>("bus_key_local_pay_success").post(null)
        if (intent.hasExtra("storeRecharge")) {
            finish()
        } else if (intent.hasExtra("buyTask")) {
            startActivity<MyReleaseActivity>()
            finish()
        } else if (intent.hasExtra("buyExtension")) {
            finish()
        } else {
            val intent1 = intentFor<MainActivity>()
            intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent1)
            finish()
        }
    }

    override fun onPayError() {
        ToastUtils.showShort("支付失败")
        finish()
    }

    /**
     * A cancel leaves the screen open for another try.
     */
    override fun onPayCancel() {
        ToastUtils.showShort("取消支付")
    }

}
