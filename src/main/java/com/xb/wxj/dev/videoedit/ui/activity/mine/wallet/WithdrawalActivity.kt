/*
 * Drives a withdrawal screen. On start it loads the selectable withdrawal methods and the wallet
 * balance, and the first Alipay or WeChat method in the list sets withDrawalType. Picking a
 * method, or a refresh event from the settings screen, goes through changeLayout, which clears
 * both bound flags and reloads the account list. notifyData then reads that list for the current
 * type, sets the matching flag and fills the labels. Submitting checks the amount and the current
 * type's flag, then posts both; a successful post closes the screen.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.wallet

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityWithdrawalBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.MemberbankListBean
import com.xb.wxj.dev.videoedit.net.bean.PayTypeJavaBean
import com.xb.wxj.dev.videoedit.ui.adapter.WithCashAdapter
import com.xb.wxj.dev.videoedit.utils.LoginUtils
import okhttp3.RequestBody.Companion.toRequestBody
import org.jetbrains.anko.startActivity
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Acts as its own click listener and as the adapter's item callback, so all user input arrives in
 * onSingleClick or onResult.
 */
@SuppressLint("SetTextI18n")
class WithdrawalActivity : BaseActivity<ActivityWithdrawalBinding>(), OnSingleClickListener,
    WithCashAdapter.OnItemClick {

    /**
     * Only notifyData sets these to true, and changeLayout clears both before every reload, so
     * they reflect only the latest account list.
     */
    var isAliPayBind = false // 是否绑定了支付宝
    var isWeChatBind = false // 是否绑定了微信

    var payTypeList = ArrayList<MemberbankListBean>() // 提现账号列表

    /**
     * Also chooses the request's pdcBankType: 1 sends "alipay", and any other value sends
     * "wechat".
     */
    var withDrawalType = 1   // 提现类型，1->支付宝；2->微信
    /**
     * Stays 0.0 until getWallet succeeds, so the fill-all button enters 0 before then, which
     * getWithDrawal rejects.
     */
    var availablePredeposit: Double? = 0.0 // 可提现金额
    private val adapter by lazy { WithCashAdapter() }


    override fun immersionBar(immersionBar: ImmersionBar) {
        super.immersionBar(immersionBar)
        immersionBar.statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.includeTitle.top)
            .statusBarColor(R.color.black)
            .navigationBarColor(R.color.black)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitle.titleTv.text = "立即提现"
        binding.includeTitle.ivBack.setOnSingleClickListener(this)
        binding.recordTv.setOnSingleClickListener(this)
        binding.bindTv.setOnSingleClickListener(this)
        binding.unit2Tv.setOnSingleClickListener(this)
        binding.submitBtn.setOnSingleClickListener(this)
        adapter.setOnItemClick(this)
    }

    override fun initData() {
        observerEvent()
        binding.recyclerview.adapter = adapter
        getWithdrawCashTypeList()
        getWallet()
    }

    private fun observerEvent() {
        // The reload picks up an account that was bound on the settings screen while this screen
        // stays open.
        LiveEventBus.get<Any>("bus_key_refresh_withdrawal_setting")
            .observe(this) {
                changeLayout()
            }
    }

    override fun onSingleClick(v: View) {
        when (v) {
            binding.includeTitle.ivBack ->
                finish()

            binding.recordTv -> {
                startActivity<WithdrawalRecordActivity>()
            }
            binding.bindTv -> {
                startActivity<WithdrawalSettingActivity>()
            }
            binding.unit2Tv -> {
                // The pattern "#" with DOWN keeps only whole yuan, so a balance of 123.99 fills in
                // 123 instead of rounding up past the balance.
                val df = DecimalFormat("#")
                df.roundingMode = RoundingMode.DOWN
                binding.priceEd.setText(df.format(availablePredeposit))
            }
            binding.submitBtn -> {
                // 提现
                getWithDrawal()
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_withdrawal
    }


    /**
     * 提现
     */
    private fun getWithDrawal() {
        // Checks run in order and stop at the first failure. Any text starting with "0", such as
        // 0.5, is refused. The bound flags are false while an account reload is still pending.
        if (binding.priceEd.text.toString().isEmpty()) {
            ToastUtils.showCenter("请输入提现金额")
            return
        }
        if (binding.priceEd.text.toString().startsWith("0")) {
            ToastUtils.showCenter("提现金额输入错误")
            return
        }
        if (withDrawalType == 2 && !isWeChatBind) {
            ToastUtils.showCenter("请先绑定微信")
            return
        }
        if (withDrawalType == 1 && !isAliPayBind) {
            ToastUtils.showCenter("请先绑定支付宝")
            return
        }
        saveWithdrawCash()
    }

    /**
     * 可选的提现方式
     */
    private fun getWithdrawCashTypeList() {
        apiService().getWithdrawCashTypeList()
            .onCallback(this, loadingDialog) {
                if (it.data != null) {
                    adapter.setList(it.data)
                    val size = adapter.itemCount
                    // Walks the items in list order and stops at the first Alipay or WeChat code,
                    // so if WeChat comes first it becomes the default. Other codes are skipped.
                    if (size >= 0) {
                        for (index: Int in 0 until size) {
                            if (adapter.getItem(index)?.paymentCode == "sp_alipay_app") {
                                adapter.getItem(index)?.select = "1"
                                withDrawalType = 1
                                break
                            } else if (adapter.getItem(index)?.paymentCode == "sp_wxpay_app") {
                                adapter.getItem(index)?.select = "1"
                                withDrawalType = 2
                                break
                            }
                        }
                    }

                    adapter.notifyDataSetChanged()

                    // Runs after withDrawalType is set from the list, so the account reload shows
                    // the default method.
                    changeLayout()
                }
            }
    }


    /**
     * 保存提现
     */
    private fun saveWithdrawCash() {
        val params = JSONObject()
        params["pdcAmount"] = binding.priceEd.text.toString()
        params["pdcBankType"] = if (withDrawalType == 1) "alipay" else "wechat"
        apiService().saveWithdrawCash(params.toJSONString().toRequestBody(LoginUtils.jsonx))
            .onCallback(this, loadingDialog) {
                finish()
            }
    }


    /**
     * 提现账号列表
     */
    private fun getMemberbankList() {
        // Replaces payTypeList wholesale. notifyData reads it with whatever withDrawalType is
        // current when the reply arrives.
        apiService().getMemberbankList("")
            .onCallback(this, loadingDialog) {
                payTypeList = it.data!!
                notifyData()
            }
    }

    /**
     * 获取余额
     */
    private fun getWallet() {
        apiService().getWallet().onCallback(this, loadingDialog) {
            if (it.data != null) {
                // The hint shows the balance truncated to whole yuan, so 50.7 appears as 50.
                availablePredeposit = it.data?.viBalance!!.toDouble()
                val df = DecimalFormat("#")
                df.roundingMode = RoundingMode.DOWN
                binding.priceEd.hint =
                    "当前您可提现总余额" + df.format(availablePredeposit) + "元"
            }
        }
    }


    private fun notifyData() {
        // An empty list leaves the labels unchanged and both flags false, so submitting asks the
        // user to bind.
        if (payTypeList.isNullOrEmpty()) {
            return
        }
        if (withDrawalType == 2) {
            binding.withdrawalTypeIco.setImageResource(R.mipmap.we_chat)
            payTypeList.forEach {
                if (it?.memberbankType == "wechat") {
                    // WeChat shows the nickname and falls back to the account number when the
                    // nickname is empty. Alipay always shows the number.
                    if (TextUtils.isEmpty(it.memberNickname)) {
                        binding.payTypeTv.text = it.memberbankNo
                    } else {
                        binding.payTypeTv.text = it.memberNickname
                    }
                    binding.withdrawalNameTv.text = "已绑定"
                    isWeChatBind = true
                }
            }
        } else if (withDrawalType == 1) {
            binding.withdrawalTypeIco.setImageResource(R.mipmap.alipay)
            payTypeList.forEach {
                if (it?.memberbankType == "alipay") {
                    binding.payTypeTv.text = it.memberbankNo
                    binding.withdrawalNameTv.text = "已绑定"
                    isAliPayBind = true
                }
            }
        }

        // When no account of the current type was found, show the generic account label and the
        // unbound text.
        if (!isWeChatBind && withDrawalType == 2) {
            binding.payTypeTv.text = "微信账户"
            binding.withdrawalNameTv.text = "未绑定微信"
        }

        if (!isAliPayBind && withDrawalType == 1) {
            binding.payTypeTv.text = "支付宝账户"
            binding.withdrawalNameTv.text = "未绑定支付宝"
        }


        // The bind button follows the label text, so it is hidden only when an account of the
        // current type was found.
        if (binding.withdrawalNameTv.text.toString() == "已绑定") {
            binding.bindTv.visibility = View.GONE
        } else {
            binding.bindTv.visibility = View.VISIBLE
        }
    }


    override fun onResult(item: PayTypeJavaBean?) {
        // A null item or an unrecognised code keeps the current type but still reloads the
        // accounts.
        when (item?.paymentCode) {
            "sp_alipay_app" -> {
                withDrawalType = 1
            }
            "sp_wxpay_app" -> {
                withDrawalType = 2
            }
        }
        changeLayout()
    }

    private fun changeLayout() {
        // Clearing both flags first stops an earlier type's binding from passing the check for a
        // new type. Both branches make the same request, and any other type value makes none.
        isWeChatBind = false
        isAliPayBind = false
        when (withDrawalType) {
            1 -> {
                getMemberbankList()
            }

            2 -> {
                getMemberbankList()
            }
        }
    }

}
