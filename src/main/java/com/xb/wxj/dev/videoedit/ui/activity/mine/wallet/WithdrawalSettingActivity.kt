/*
 * Shows which WeChat and Alipay withdrawal accounts the member has bound, and lets them bind or
 * unbind WeChat or open the Alipay setting screen. initData fetches the member's account list, and
 * notifyData paints each entry onto the WeChat or Alipay row while setting the two bind flags.
 * Binding runs from the WeChat login callback into saveMemberbank. Unbinding runs from a
 * confirmation dialog into relieveMemberbank. Both post on the refresh bus key, whose observer
 * resets unbound rows and fetches the list again.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.wallet

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityWithdrawalSettingBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.MemberbankListBean
import com.xb.wxj.dev.videoedit.net.body.LoginBody
import com.xb.wxj.dev.videoedit.ui.dialog.TipsDialog
import com.xb.wxj.dev.videoedit.utils.LoginUtils
import okhttp3.RequestBody.Companion.toRequestBody
import org.jetbrains.anko.startActivity

class WithdrawalSettingActivity : BaseActivity<ActivityWithdrawalSettingBinding>(),
    OnSingleClickListener {
    /**
     * Set true by notifyData when an alipay entry arrives. Nothing here sets it back to false, so
     * once it is true the observer no longer resets the Alipay label.
     */
    var isAliPayBind: Boolean = false
    /**
     * Decides whether a tap on the WeChat row unbinds or binds. notifyData only ever sets it to
     * true, so relieveMemberbank has to clear it.
     */
    var isWeChatBind: Boolean = false
    /**
     * Replaced as a whole by each successful list fetch rather than merged with the old list.
     */
    var payTypeList: ArrayList<MemberbankListBean> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitle.titleTv.text = "提现设置"
        binding.includeTitle.ivBack.setOnSingleClickListener(this)
        binding.bindWxLayout.setOnSingleClickListener(this)
        binding.bindAliLayout.setOnSingleClickListener(this)
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.includeTitle.top)
            .statusBarColor(R.color.black)
            .navigationBarColor(R.color.black)
    }

    override fun initData() {
        // Observer tied to this activity's lifecycle that runs on any post on this key. Rows whose
        // flag is false are reset to the unbound look first, because the refetch only paints rows
        // that have an entry. For example, after unbinding WeChat the list has no wechat entry, so
        // without this reset the old nickname and avatar would stay.
        LiveEventBus.get<Any>("bus_key_refresh_withdrawal_setting").observe(this) {
            if (!isAliPayBind) {
                binding.aliIsBind.text = "未绑定"
                binding.aliIsBind.setTextColor(ContextCompat.getColor(baseContext, R.color.white))
            }
            if (!isWeChatBind) {
                GlideUtils.loadCircle("", binding.wechatAvatar)
                binding.isBind.text = "未绑定"
                binding.isBind.setTextColor(ContextCompat.getColor(baseContext, R.color.white))
            }
            getMemberbankListApi()
        }
        // Initial load when the screen opens.
        getMemberbankListApi()
    }

    private fun getMemberbankListApi() {
        apiService().getMemberbankList("").onCallback(this, loadingDialog) {

            payTypeList = it.data!!
            notifyData()
        }
    }

    private fun notifyData() {
        if (payTypeList == null) return
        for (bean in payTypeList) {
            // If several entries share a type, each one overwrites the row, so the last one in the
            // list is what shows. An empty nickname gives the generic bound label and an empty
            // avatar load.
            if (bean?.memberbankType?.equals("wechat") == true) {
                isWeChatBind = true
                if (TextUtils.isEmpty(bean.memberNickname)) {
                    binding.isBind.text = "已绑定"
                    GlideUtils.loadCircle("", binding.wechatAvatar)
                } else {
                    binding.isBind.text = bean.memberNickname
                    GlideUtils.loadCircle(
                        bean.memberAvatar, binding.wechatAvatar,
                        null, R.mipmap.default_avatar
                    )
                }
                binding.isBind.setTextColor(
                    ContextCompat.getColor(
                        baseContext, R.color.color_99
                    )
                )
            }

            // The Alipay row shows the account number rather than a nickname.
            if (bean?.memberbankType.equals("alipay")) {
                isAliPayBind = true
                binding.aliIsBind.text = bean?.memberbankNo
                binding.aliIsBind.setTextColor(
                    ContextCompat.getColor(
                        baseContext, R.color.color_99
                    )
                )
            }
        }
    }

    override fun onSingleClick(v: View) {
        when (v) {
            binding.includeTitle.ivBack -> finish()
            binding.bindWxLayout -> {
                // Unbinding needs confirmation; only the confirm button calls relieveMemberbank.
                if (isWeChatBind) {
                    TipsDialog(this, "解除绑定第三方账号", "确定要解除当前绑定的微信吗？", "取消", "确定") {
                        relieveMemberbank()
                    }.show()
                } else {
                    wxlogin()
                }
            }

            binding.bindAliLayout -> {
                // Alipay setup is handled by another activity; this screen offers no Alipay
                // unbind.
                startActivity<CheckWithDrawalSettingActivity>()
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_withdrawal_setting
    }

    private fun wxlogin() {
        //微信授权登录
        LoginUtils.login(this) { _, map ->
            val loginBody = LoginBody(
                map["gender"],
                map["openid"],
                map["province"],
                map["city"],
                map["iconurl"],
                map["name"],
                map["accesstoken"],
                map["unionid"]
            )
            // The LoginBody arguments are positional, so their order must match its constructor
            // parameters.
            saveMemberbank(loginBody)
        }
    }

    /**
     * 绑定微信
     */
    private fun saveMemberbank(loginBody: LoginBody) {
        val json = JSONObject()
        json["memberAvatar"] = loginBody.avatar
        json["memberNickname"] = loginBody.name
        // The WeChat openid is saved as the account number for the wechat entry.
        json["memberbankNo"] = loginBody.openid
        json["memberbankType"] = "wechat"
        apiService().saveMemberbank(json.toJSONString().toRequestBody(LoginUtils.jsonx))
            .onCallback(this, loadingDialog) {
                ToastUtils.showCenter("绑定成功")
                // The refresh goes through the bus rather than a direct fetch, so the observer's
                // reset step runs as well.
                LiveEventBus.get<Any>("bus_key_refresh_withdrawal_setting").post(null)
            }
    }

    /**
     * 解绑微信
     */
    private fun relieveMemberbank() {
        val json = JSONObject()
        json["memberbankType"] = "wechat"
        apiService().relieveMemberbank(
            json.toJSONString().toRequestBody(
                LoginUtils.jsonx
            )
        ).onCallback(this, loadingDialog) {
            ToastUtils.showCenter("解绑成功")
            // Cleared before the post so the observer resets the WeChat row instead of leaving the
            // old nickname.
            isWeChatBind = false
            LiveEventBus.get<Any>("bus_key_refresh_withdrawal_setting").post(null)
        }
    }
}
