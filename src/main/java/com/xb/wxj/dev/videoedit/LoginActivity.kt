/*
 * Login screen for a phone number and a verification code requested for it. All tappable views
 * route through one debounced onSingleClick, which dispatches on the view. A successful code
 * request starts a 60 s countdown on the send button. Login needs a number that passes the format
 * check, a code and the ticked agreement, then hands the result to LoginUtils and opens
 * MainActivity.
 */
package com.xb.wxj.dev.videoedit

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.databinding.ActivityLoginBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.utils.LoginUtils
import com.xb.wxj.dev.videoedit.utils.UIUtils
import org.jetbrains.anko.startActivity

/**
 * 手机号验证码登录
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>(), OnSingleClickListener {

    private var timer: CountDownTimer? = null
    /**
     * Agreement state; it starts unticked each time the screen is created, and login is refused
     * while it is false.
     */
    private var isAgree = false

    override fun getLayoutRes(): Int = R.layout.activity_login

    override fun initView(savedInstanceState: Bundle?) {
        // All seven views share this activity as their single-click listener, so a tap within 500
        // ms of the last handled one is dropped.
        binding.sendcode.setOnSingleClickListener(this)
        binding.loginTv.setOnSingleClickListener(this)
        binding.checkIv.setOnSingleClickListener(this)
        binding.check.setOnSingleClickListener(this)
        binding.agreementTv.setOnSingleClickListener(this)
        binding.privacyTv.setOnSingleClickListener(this)
        binding.close.setOnSingleClickListener(this)
    }

    override fun initData() {}

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        // Runs after the base's dark-font call, so light status bar text wins.
        bar.statusBarDarkFont(false).navigationBarColor(R.color.black)
    }

    override fun onSingleClick(v: View) {
        when (v) {
            binding.sendcode -> sendCode()
            binding.loginTv -> login()
            // The icon and its label toggle the same flag, and the icon is redrawn to match.
            binding.checkIv, binding.check -> {
                isAgree = !isAgree
                binding.checkIv.setImageResource(if (isAgree) R.mipmap.agree else R.mipmap.noagree)
            }
            // Opens WebActivity with url and title extras for the user agreement; the next line
            // does the same for the privacy policy.
            binding.agreementTv -> startActivity<WebActivity>("url" to "http://www.app.example/userxs.html", "title" to "用户协议")
            binding.privacyTv -> startActivity<WebActivity>("url" to "http://www.app.example/privacy.html", "title" to "隐私政策")
            binding.close -> finish()
        }
    }

    /**
     * Returns the typed number, or null after a toast saying why; sendCode and login both stop on
     * null.
     */
    private fun phone(): String? {
        val phone = binding.phone.text.toString()
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showCenter("请输入手机号")
            return null
        }
        if (!UIUtils.regexPhone(phone)) {
            ToastUtils.showCenter("手机号输入错误，请重新输入！")
            return null
        }
        return phone
    }

    private fun sendCode() {
        val phone = phone() ?: return
        // loadingDialog is BaseActivity's lazily created dialog, shown until the request ends;
        // failures are toasted by default.
        apiService().sendCode(phone).onCallback(this, loadingDialog) {
            ToastUtils.showCenter("验证码已发送")
            // The countdown starts only after the request succeeds, so a failed send leaves the
            // button usable.
            downTime()
        }
    }

    private fun login() {
        val phone = phone() ?: return
        val code = binding.code.text.toString()
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showCenter("请输入验证码")
            return
        }
        if (!isAgree) {
            ToastUtils.showCenter("请先阅读并同意用户协议和隐私政策")
            return
        }
        // The two empty strings fill login parameters that this screen does not collect.
        apiService().login(phone, code, "", "").onCallback(this, loadingDialog) {
            // The success callback gets the whole reply, so it.data is the payload.
            LoginUtils.loginSuccess(it.data, 0)
            startActivity<MainActivity>()
            // finish removes login from the back stack, so Back from MainActivity does not return
            // here.
            finish()
        }
    }

    private fun downTime() {
        // 60 000 ms in 1 000 ms ticks, with the label starting near 60s.
        timer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(l: Long) {
                // Integer division floors, so 59 800 ms left shows as 59s.
                binding.sendcode.text = (l / 1000).toString() + "s"
                // Kept disabled during the countdown, so no new code request or second timer can
                // start before onFinish.
                binding.sendcode.isEnabled = false
                binding.sendcode.setTextColor(ContextCompat.getColor(baseContext, R.color.color_99))
            }

            override fun onFinish() {
                binding.sendcode.text = "重新发送"
                binding.sendcode.isEnabled = true
                binding.sendcode.setTextColor(ContextCompat.getColor(baseContext, R.color.color_d3d))
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled here so a running timer does not keep calling onTick on a destroyed activity's
        // views.
        timer?.cancel()
    }
}
