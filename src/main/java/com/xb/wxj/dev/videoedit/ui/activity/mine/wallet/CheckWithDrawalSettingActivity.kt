/*
 * Lets the user view and save the Alipay account used for withdrawals. On start it loads the
 * member's bank list and copies any alipay entry into the real-name and account fields. On submit,
 * both fields must be non-empty. They are then sent as a JSON body with the type fixed to
 * "alipay". On success it posts "bus_key_refresh_withdrawal_setting" so listening screens reload,
 * and then closes.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.wallet

import android.os.Bundle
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
import com.xb.wxj.dev.videoedit.databinding.ActivityCheckWithdrawalSettingBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.MemberbankListBean
import com.xb.wxj.dev.videoedit.utils.LoginUtils
import okhttp3.RequestBody.Companion.toRequestBody

class CheckWithDrawalSettingActivity : BaseActivity<ActivityCheckWithdrawalSettingBinding>(), OnSingleClickListener {
    /**
     * Holds the list from the last fetch. Null entries may occur, and notifyData skips them
     * through its safe call.
     */
    var payTypeList: ArrayList<MemberbankListBean?> = ArrayList()

    override fun getLayoutRes() = R.layout.activity_check_withdrawal_setting

    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitle.titleTv.text = "提现设置"
        binding.includeTitle.ivBack.setOnSingleClickListener(this)
        binding.submitBtn.setOnSingleClickListener(this)
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.statusBarDarkFont(false).navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.includeTitle.top)
            .statusBarColor(R.color.black)
            .navigationBarColor(R.color.black)
    }

    override fun initData() {
        getMemberbankListApi()
    }

    private fun getMemberbankListApi() {
        apiService().getMemberbankList("").onCallback(
            this,
            loadingDialog
        ) {
            // The list is stored before notifyData runs, because notifyData reads the field rather
            // than taking the list as an argument.
            payTypeList = it.data!!
            notifyData()
        }
    }

    private fun notifyData() {
        if (payTypeList == null) return
        // Each alipay entry overwrites both fields, so if the list holds two alipay entries, the
        // later one's values remain. Entries of other types leave the fields untouched.
        payTypeList!!.forEach {
            if (it?.memberbankType == "alipay") {
                binding.aliNameEd.setText(it.memberbankTruename)
                binding.aliCodeEd.setText(it.memberbankNo)
            }
        }
    }

    override fun onSingleClick(v: View) {
        if (v == binding.includeTitle.ivBack) {
            finish()
        } else if (v == binding.submitBtn) {
            saveMemberbank()
        }
    }

    /**
     * 支付方式关联
     */
    private fun saveMemberbank() {
        // Name is checked before account, so when both are empty only the real-name prompt shows
        // and nothing is sent.
        if (binding.aliNameEd.text.toString().isEmpty()) {
            ToastUtils.showCenter("请输入真实姓名")
            return
        }
        if (binding.aliCodeEd.text.toString().isEmpty()) {
            ToastUtils.showCenter("请输入支付宝账户")
            return
        }
        // The keys match the bean fields that notifyData reads, so a saved account comes back into
        // the same fields on the next load.
        val jb = JSONObject()
        jb["memberbankNo"] = binding.aliCodeEd.text.toString()
        jb["memberbankType"] = "alipay"
        jb["memberbankTruename"] = binding.aliNameEd.text.toString()
        // The JSON text is wrapped as the request body using the media type from LoginUtils.jsonx.
        apiService().saveMemberbank(jb.toJSONString().toRequestBody(LoginUtils.jsonx)).onCallback(
            this,
            loadingDialog
        ) {
            // The event is posted before finish so that screens observing this key reload the
            // saved account. A null payload is enough because only the signal is used.
            LiveEventBus.get<Any>("bus_key_refresh_withdrawal_setting").post(null)
            finish()
        }
    }
}
