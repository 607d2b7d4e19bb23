/*
 * Shows the state of the user's linked Douyin account and lets them authorize it and apply for a
 * level. On start it loads the user profile and the account info. Authorization goes through the
 * Douyin open SDK, and a String code posted on the LiveEventBus key is sent to the server, after
 * which the account info is reloaded. Whenever the account panel ends up visible, the Amaster
 * records are fetched and the first one becomes authBean. That record, with the cached baseBean,
 * decides whether the apply button opens LevelSelectDialog or shows a waiting toast.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.brand

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityDyManagerBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.AmasterListBean
import com.xb.wxj.dev.videoedit.net.bean.RewardBaseBean
import com.xb.wxj.dev.videoedit.net.bean.TiktokInfoBean
import com.xb.wxj.dev.videoedit.net.bean.UserBean
import com.xb.wxj.dev.videoedit.ui.dialog.LevelSelectDialog

class DouyinManagerActivity : BaseActivity<ActivityDyManagerBinding>(), OnSingleClickListener {

    /**
     * Filled only by requestUserInfo and stays null until that call returns; while it is null,
     * getAmasterInfoApi leaves the level text untouched.
     */
    var userInfo: UserBean? = null
    /**
     * First Amaster record from the last non-empty list. A null value gives a null status, which
     * counts as not pending, so the apply dialog can open.
     */
    var authBean: AmasterListBean? = null
    /**
     * Cached after the first successful getRewardBaseApi, so later apply clicks skip that request.
     */
    var baseBean: RewardBaseBean? = null

    override fun getLayoutRes(): Int {
        return R.layout.activity_dy_manager
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitle.titleTv.text = "抖音号管理"
        binding.includeTitle.ivBack.setOnSingleClickListener {
            this.finish()
        }
        binding.tiktokAuthTv.setOnSingleClickListener(this)
        binding.applyAuth.setOnSingleClickListener(this)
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
        // Bound to this activity's lifecycle; each String posted under this key is treated as an
        // authorization code and exchanged through getTiktokUserInfo.
        LiveEventBus.get("bus_key_douyin_auth", String::class.java).observe(this) {
            getTiktokUserInfo(it)
        }
        // Both requests run with no ordering between them, so userInfo may still be null when the
        // Amaster info arrives.
        requestUserInfo()
        getTiktokInfo()
    }

    private fun requestUserInfo() {
        apiService().getUserInfo()
            .onCallback(this) {
                it.data?.let {
                    userInfo = it
                }
            }

    }

    override fun onSingleClick(v: View) {
        when (v) {
            binding.tiktokAuthTv -> {
                dyLogin()
            }

            binding.applyAuth -> {
                // The first click fetches the level config and opens the dialog from
                // getRewardBaseApi's callback; later clicks reuse the cached baseBean.
                if (baseBean == null) {
                    getRewardBaseApi()
                } else {
                    // Status 0 is the pending state shown as the waiting label, so only then does
                    // the toast replace the dialog.
                    if (authBean?.status != 0) {
                        LevelSelectDialog(this, baseBean?.dylevels, true) { _, id, _ ->
                            getApplyAmasterApi(id.toString())
                        }.show()
                    } else {
                        ToastUtils.showCenter("您正在申请团购达人等级" + authBean?.name + "，请耐心等待!")
                    }
                }
            }
        }
    }

    private fun dyLogin(): Boolean {
        SPUtils.put("isScan", false)
        SPUtils.put("xingbooIntent", false)
        val douYinOpenApi = DouYinOpenApiFactory.create(this)
        val request = Authorization.Request()
        // Scopes are comma-separated without spaces; the Boolean returned by authorize is ignored
        // by onSingleClick.
        request.scope = "user_info,fans.list,following.list,data.external.user,data.external.item"
        return douYinOpenApi.authorize(request)
    }

    private fun getTiktokUserInfo(code: String) {
        // On success the account info is reloaded so the panel reflects the new dy_state.
        apiService().getTiktokUserInfo(code)
            .onCallback(this, loadingDialog) {
                getTiktokInfo()
            }
    }

    private fun getTiktokInfo() {
        apiService().getTiktokInfo()
            .onCallback(this, loadingDialog) {
                if (it.data != null) {
                    // dy_state -1 shows the empty view with the authorize button, 0 shows the
                    // panel plus a reauthorize button, and 1 shows the panel without the button.
                    // Any other value leaves the views as they were.
                    when (it.data?.dy_state) {
                        -1 -> {
                            binding.tiktokAuthTv.text = "抖音授权"
                            binding.centerLayout.visibility = View.GONE
                            binding.tiktokAuthTv.visibility = View.VISIBLE
                            binding.emptyTv.visibility = View.VISIBLE
                        }
                        0 -> {
                            binding.tiktokAuthTv.text = "重新授权"
                            binding.tiktokAuthTv.visibility = View.VISIBLE
                            binding.centerLayout.visibility = View.VISIBLE
                            binding.emptyTv.visibility = View.GONE
                            notifyData(it.data!!)
                        }
                        1 -> {
                            binding.centerLayout.visibility = View.VISIBLE
                            binding.tiktokAuthTv.visibility = View.GONE
                            binding.emptyTv.visibility = View.GONE
                            notifyData(it.data!!)
                        }
                    }
                } else {
                    // A null data is handled the same way as dy_state -1.
                    binding.tiktokAuthTv.text = "抖音授权"
                    binding.centerLayout.visibility = View.GONE
                    binding.tiktokAuthTv.visibility = View.VISIBLE
                    binding.emptyTv.visibility = View.VISIBLE
                }
                // Visibility after the branches decides the follow-up: the Amaster info is fetched
                // only when the account panel is shown.
                if (binding.centerLayout.visibility == View.VISIBLE){
                    getAmasterInfoApi()
                }
            }
    }

    private fun notifyData(item: TiktokInfoBean) {

        // The same default avatar serves as both the placeholder drawable and the error resource
        // id.
        val mDrawable = ContextCompat.getDrawable(baseContext, R.mipmap.default_avatar)
        GlideUtils.loadCircle(item.dy_avatar, binding.avatar, mDrawable, R.mipmap.default_avatar)
        binding.name.text = item.dy_name
        binding.dyNumber.text = "有效期至：" + item.dy_token_time
        when (item.dy_state) {
            0 -> {
                binding.isAuth.text = "已过期"
                binding.isAuth.setTextColor(ContextCompat.getColor(this, R.color.color_66))
            }

            1 -> {
                binding.isAuth.text = "已授权"
                binding.isAuth.setTextColor(ContextCompat.getColor(this, R.color.color_3d8fff))
            }

            else -> {
                binding.isAuth.text = "已失效"
                binding.isAuth.setTextColor(ContextCompat.getColor(this, R.color.color_66))
            }
        }
    }

    private fun getAmasterInfoApi() {
        apiService().getAmasterInfoApi()
            .onCallback(this, loadingDialog) {
                if (it.data != null) {
                    // An empty list shows no level and the apply label; authBean keeps any earlier
                    // value in this case.
                    if (it.data?.data!!.isEmpty()) {
                        binding.level.text = "团购达人等级：无"
                        binding.applyAuth.text = "申请认证"
                    } else {
                        // Only the first record decides the apply state
                        authBean = it.data?.data!!.first()
                        // 0 gives the waiting label, 1 the apply-again label, and any other
                        // status, including null, the reapply label.
                        when (authBean?.status) {
                            0 -> {
                                binding.applyAuth.text = "等待审核"
                            }

                            1 -> {
                                binding.applyAuth.text = "再次认证"
                            }

                            else -> {
                                binding.applyAuth.text = "重新认证"
                            }
                        }
                        // Level text comes from userInfo, not from authBean; a dy_level of 0 is
                        // shown as no level.
                        if (userInfo != null) {
                            if (userInfo?.dy_level == 0) {
                                binding.level.text = "团购达人等级：无"
                            } else {
                                binding.level.text = "团购达人等级：" + userInfo?.dy_level_name
                            }
                        }
                    }
                }
            }
    }


    private fun getRewardBaseApi() {
        // No loadingDialog is passed here, unlike the other requests except requestUserInfo.
        apiService().getRewardBaseApi(arrayOf(1)).onCallback(this) {
            if (it.data != null) {
                baseBean = it.data
                // With a null dylevels nothing is shown, yet baseBean stays cached, so the next
                // click takes the else branch in onSingleClick.
                if (baseBean?.dylevels != null) {
                    // Same pending check as in onSingleClick, so the first click behaves like
                    // later ones.
                    if (authBean?.status != 0) {
                        LevelSelectDialog(this, baseBean?.dylevels, true) { _, id, _ ->
                            getApplyAmasterApi(id.toString())
                        }.show()
                    } else {
                        ToastUtils.showCenter("您正在申请团购达人等级" + authBean?.name + "，请耐心等待!")
                    }
                }
            }
        }
    }

    /**
     * The level id chosen in the dialog is sent as a String. On success the Amaster info is
     * reloaded, so the button label and authBean pick up the new status.
     */
    internal fun getApplyAmasterApi(levelId: String) {
        apiService().getApplyAmasterApi(levelId).onCallback(this, loadingDialog) {
            getAmasterInfoApi()
        }
    }

}
