/*
 * Shows a verification-code screen for the phone number passed in the "phone" extra, and starts a
 * 60-second resend countdown as soon as data is initialised. The code is checked either when
 * VerifyCodeView reports it complete through inputComplete or when the next button is tapped. Both
 * paths call checkPhoneCode, whose onCallback block opens UpdatePhoneActivity with the phone and
 * the entered code. The resend button posts a JSON body and restarts the countdown from its
 * onCallback block. A single CountDownTimer is kept in timer, replaced on every restart and
 * cancelled in onDestroy.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.settings

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityInputCodeBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.utils.LoginUtils
import com.xb.wxj.dev.videoedit.utils.UIUtils
import com.xb.wxj.dev.videoedit.weight.VerifyCodeView
import kotlinx.android.synthetic.main.activity_input_code.verifyCodeView
import okhttp3.RequestBody.Companion.toRequestBody
import org.jetbrains.anko.startActivity

/**
 * .@Description 验证码页面
 */
class InputCodeActivity : BaseActivity<ActivityInputCodeBinding>(), OnSingleClickListener,
    VerifyCodeView.InputCompleteListener {


    override fun getLayoutRes() = R.layout.activity_input_code

    var phone: String? = ""

    override fun initView(savedInstanceState: Bundle?) {

        // getStringExtra returns null when the extra is absent; phone is then passed as null to
        // both requests and to UIUtils.changPhoneNumber.
        phone = intent.getStringExtra("phone")

        binding.includeTitle.titleTv.text = "验证码"
        binding.includeTitle.ivBack.setOnSingleClickListener(this)
        binding.reCode.setOnSingleClickListener(this)
        binding.nextBtn.setOnSingleClickListener(this)

        // With this listener set, finishing the input runs checkPhoneCode through inputComplete,
        // so the next button isn't needed.
        binding.verifyCodeView.inputCompleteListener = this


    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.includeTitle.top)
            .statusBarColor(R.color.black)
            .navigationBarColor(R.color.black)
    }

    override fun initData() {
        binding.phoneTv.text = "已向你的手机" + UIUtils.changPhoneNumber(phone) + "发送验证码"

        // Starting the countdown here keeps reCode disabled for the first 60 seconds after the
        // screen opens.
        donwTime()
    }


    override fun onSingleClick(v: View) {

        if (v == binding.includeTitle.ivBack) {
            finish()
        } else if (v == binding.reCode) {
            sendInvateCode()
        } else if (v == binding.nextBtn) {
            // Only empty input is rejected here; a partly filled code still goes to
            // checkPhoneCode.
            if (binding.verifyCodeView.editContent.isNullOrEmpty()) {
                ToastUtils.showCenter("请输入验证码")
                return
            }
            checkPhoneCode()
        }
    }

    /**
     *  发送验证码接口
     */
    private fun sendInvateCode() {

        val json = JSONObject()
        json["account"] = phone
        json["smsType"] = 3
        json["smsTypeUpdate"] = 2

        apiService().sendInvateCode(
            json.toJSONString().toRequestBody(LoginUtils.jsonx)
        ).onCallback(this, loadingDialog) {
            // The countdown restarts only inside the onCallback block, not at the moment the
            // button is tapped.
            donwTime()
        }
    }

    var timer: CountDownTimer? = null

    /**
     *  @Description 重新发送按钮60秒倒计时
     */
    private fun donwTime() {


        // Cancelling first means two timers can never both write to reCode.
        timer?.cancel()
        // Runs for 60000 ms in total and ticks every 1000 ms.
        timer = object : CountDownTimer(60000, 1000) {

            override fun onFinish() {
                binding.reCode.text = "重新发送"
                binding.reCode.isEnabled = true
                binding.reCode.setTextColor(ContextCompat.getColor(baseContext, R.color.color_fff))

            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59400 ms left shows "59s".
                binding.reCode.text = "${millisUntilFinished / 1000}" + "s"
                binding.reCode.isEnabled = false
                binding.reCode.setTextColor(ContextCompat.getColor(baseContext, R.color.color_99))
            }

        }
        timer?.start()
    }

    /**
     *  @Description 验证码输入完成回调
     *
     */
    override fun inputComplete() {
        checkPhoneCode()
    }

    /**
     *  @Description 校验验证码
     *
     */
    private fun checkPhoneCode() {

        // The type value 3 matches the smsType sent by sendInvateCode.
        apiService().checkPhoneCode(binding.verifyCodeView.editContent, phone, 3).onCallback(
            this,
            loadingDialog
        ) {
            startActivity<UpdatePhoneActivity>(
                "phone" to phone,
                "code" to verifyCodeView.editContent
            )

        }
    }

    override fun invalidContent() {

    }

    /**
     * The timer is cancelled before super.onDestroy, so onTick and onFinish cannot update the
     * views of a destroyed activity.
     */
    override fun onDestroy() {
        timer?.cancel()
        timer = null
        super.onDestroy()
    }
}
