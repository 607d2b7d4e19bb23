/*
 * Changes the account's phone number. The current number and its verification code arrive as
 * intent extras; the user types a new number, requests an SMS code for it, and submits both pairs
 * through updateMobile. A successful code request starts a 60-second countdown that locks the
 * resend button, and the timer is kept in a field so onDestroy can cancel it. A successful change
 * logs the user out and reopens the login screen as a fresh task.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.settings

import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.LoginActivity
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityUpdatePhoneBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.utils.LoginUtils
import com.xb.wxj.dev.videoedit.utils.UIUtils
import okhttp3.RequestBody.Companion.toRequestBody
import org.jetbrains.anko.internals.AnkoInternals

/**
 * 修改手机号
 */
class UpdatePhoneActivity : BaseActivity<ActivityUpdatePhoneBinding>(),OnSingleClickListener{

    var timer: CountDownTimer? = null
    /**
     * getStringExtra returns null for an absent extra, so in that case these "" initial values are
     * replaced by null and sent as null old values.
     */
    var phone: String? = ""
    var code: String? = ""
    override fun initView(savedInstanceState: Bundle?) {
        phone=intent.getStringExtra("phone")
        code=intent.getStringExtra("code")
        binding.includeTitle.titleTv.text = "修改手机号"
        binding.includeTitle.ivBack.setOnSingleClickListener(this)

        binding.sendCodeTv.setOnSingleClickListener(this)
        binding.nextBtn.setOnSingleClickListener(this)
    }

    override fun immersionBar(mImmersionBar: ImmersionBar) {
        super.immersionBar(mImmersionBar)
        mImmersionBar.statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.includeTitle.top)
            .statusBarColor(R.color.black)
            .navigationBarColor(R.color.black)
    }

    /**
     * One listener serves all three views; the when branches match the clicked view against each
     * binding view.
     */
    override fun onSingleClick(v: View) {
      when(v){
          binding.includeTitle.ivBack->{
              finish()
          }
          binding.sendCodeTv->{
              sendInvateCode()
          }
          binding.nextBtn->{
              updateMobile()
          }
      }
    }

    /**
     * Checks run in order: empty number, then number format, then empty code. The first failure
     * shows a centred toast and stops before any request is made.
     */
    private fun updateMobile() {
        var newCode=binding.edCode.text.toString()
        var newMobile=binding.phoneNum.text.toString()
        if (TextUtils.isEmpty(newMobile)) {
            ToastUtils.showCenter("请输入手机号")
            return
        }
        if (!UIUtils.regexPhone(binding.phoneNum.text.toString())) {
            ToastUtils.showCenter("手机号输入错误，请重新输入！")
            return
        }
        if (TextUtils.isEmpty(newCode)) {
            ToastUtils.showCenter("请输入验证码")
            return
        }
        var map=JSONObject()
        map["newCode"]=newCode
        map["newMobile"]=newMobile
        map["oldCode"]=code
        map["oldMobile"]=phone
        // The body is the JSON object serialised to a string, sent with the media type from
        // LoginUtils.jsonx.
        apiService().updateMobile(map.toJSONString().toRequestBody(LoginUtils.jsonx))
            .onCallback(this,getLoadingDialog()){
                // Success is judged only by non-null data in the response.
                if (it.getData()!=null){
                    ToastUtils.showCenter("修改手机号成功，需重新登录")
                    LoginUtils.loginOut()
                    var intent= AnkoInternals.createIntent(this, LoginActivity::class.java, arrayOf())
                    // NEW_TASK with CLEAR_TASK removes every existing activity, so after logout
                    // Back cannot return to screens that relied on the old login.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

                    startActivity(intent)
                }
            }
    }

    private fun sendInvateCode() {
        if (TextUtils.isEmpty(binding.phoneNum.text.toString())) {
            ToastUtils.showCenter("请输入手机号")
            return
        }
        if (!UIUtils.regexPhone(binding.phoneNum.text.toString())) {
            ToastUtils.showCenter("手机号输入错误，请重新输入！")
            return
        }

        var jsonObject = JSONObject()
        jsonObject["account"] = binding.phoneNum.text.toString()
        jsonObject["smsType"] = 3
        jsonObject["smsTypeUpdate"] = 1
        apiService().sendInvateCode(
            jsonObject.toJSONString().toRequestBody(
                LoginUtils.jsonx
            )
        ).onCallback(this, getLoadingDialog()) {
            // The countdown starts only after the server confirms the send, so a failed request
            // leaves the button enabled.
            if (it.getData() != null) {
                donwTime()
            }
        }
    }
    private fun donwTime() {
        // Runs 60,000 ms in 1,000 ms ticks. The label shows whole seconds by integer division; for
        // example, 59,400 ms left shows "59s".
        timer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(l: Long) {
                binding.sendCodeTv.text = (l / 1000).toString() + "s"
                // Disabling the button on every tick keeps it locked until onFinish re-enables it
                // with the resend label.
                binding.sendCodeTv.isEnabled = false
                binding.sendCodeTv.setTextColor(ContextCompat.getColor(baseContext, R.color.color_99))
            }

            override fun onFinish() {
                binding.sendCodeTv.text = "重新发送"
                binding.sendCodeTv.isEnabled = true
                binding.sendCodeTv.setTextColor(ContextCompat.getColor(baseContext, R.color.color_fff))
            }
        }
        timer!!.start()
    }

    override fun onDestroy() {
        // Cancelling stops further ticks from writing to the views of a destroyed activity.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    override fun getLayoutRes(): Int =R.layout.activity_update_phone

    override fun initData() {
    }
}
