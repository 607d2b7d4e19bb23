/*
 * Builds the settings screen and acts on taps. initView binds each row to this activity as its
 * single-click listener. initData loads the member profile to decide whether three extra rows
 * appear, and onSingleClick sends each tapped view to a new screen, a confirm dialog or a network
 * call. The two cache rows clear data and then refresh the size label after a fixed 3000 ms wait.
 * contactList keeps customer-service contacts between taps, and mobile holds the number typed into
 * the clearDouyin dialog until clearTiktokAuth checks it and posts it.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.settings

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.LoginActivity
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivitySettingsBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.ContactBean
import com.xb.wxj.dev.videoedit.ui.activity.mine.order.AddrListActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.order.OrderListActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.wallet.WithdrawalSettingActivity
import com.xb.wxj.dev.videoedit.ui.dialog.CustomerServiceDialog
import com.xb.wxj.dev.videoedit.ui.dialog.TipsDialog
import com.xb.wxj.dev.videoedit.utils.CleanMessageUtil
import com.xb.wxj.dev.videoedit.utils.FileUtils
import com.xb.wxj.dev.videoedit.utils.LoginUtils
import com.xb.wxj.dev.videoedit.utils.UIUtils

import okhttp3.RequestBody.Companion.toRequestBody

import org.jetbrains.anko.startActivity

class SettingsActivity :
    BaseActivity<ActivitySettingsBinding>(),
    OnSingleClickListener {

    /**
     * Calls the default onLastClick of the OnSingleClickListener interface, named by the
     * qualifier.
     */
    override fun onLastClick(v: View) {
        super<OnSingleClickListener>.onLastClick(v)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_settings
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitle.titleTv.text = "设置"
        // Shows the cache total once the view is built; both clear branches in onSingleClick set
        // this label again after clearing.
        binding.cacheSize.text = CleanMessageUtil.getTotalCacheSize(baseContext)//拿到缓存
        // Every view registered here goes to onSingleClick, which matches it by reference; a view
        // registered here but left out of that when does nothing.
        binding.includeTitle.ivBack.setOnSingleClickListener(this)
        binding.addrTv.setOnSingleClickListener(this)
        binding.orderTv.setOnSingleClickListener(this)
        binding.aboutTv.setOnSingleClickListener(this)
        binding.informationTv.setOnSingleClickListener(this)
        binding.clearCache.setOnSingleClickListener(this)
        binding.cacheSize.setOnSingleClickListener(this)
        binding.loginOutTv.setOnSingleClickListener(this)
        binding.withdrawal.setOnSingleClickListener(this)
        binding.customerServiceTv.setOnSingleClickListener(this)
        binding.clearDouyinTv.setOnSingleClickListener(this)
        binding.shz.setOnSingleClickListener(this)
        binding.shtg.setOnSingleClickListener(this)
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        // Uses light icons on black status and navigation bars, and titleBarMarginTop offsets by
        // the top of the title include.
        bar.statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.includeTitle.top)
            .statusBarColor(R.color.black)
            .navigationBarColor(R.color.black)
    }

    override fun initData() {
        getMember()
    }

    /**
     * The profile is used only to set visibility: clearDouyinTv, shz and shtg keep their layout
     * visibility unless the returned id equals one fixed value. A null data leaves them unchanged.
     */
    private fun getMember() {
        apiService().getMyInformation()
            .onCallback(this) {
                it.data?.let {
                    if (it.id == "69385") {
                        binding.clearDouyinTv.visibility = View.VISIBLE
                        binding.shz.visibility = View.VISIBLE
                        binding.shtg.visibility = View.VISIBLE
                    }
                }
            }
    }


    /**
     * Compares the clicked view by reference with the binding's views; a view that matches none is
     * ignored.
     */
    override fun onSingleClick(v: View) {
        when (v) {
            binding.includeTitle.ivBack -> {
                finish()
            }
            binding.addrTv -> {
                startActivity<AddrListActivity>()
            }
            binding.orderTv -> {
                startActivity<OrderListActivity>()
            }
            binding.aboutTv -> {
                startActivity<AboutActivity>()
            }
            binding.informationTv -> {
                startActivity<MyInformationActivity>()
            }
            // Passes the clip-video cache directory to cleanApplicationData, while the cacheSize
            // branch below calls it without that path. Both keep the loading dialog up for 3000 ms
            // whether or not clearing finished sooner.
            binding.clearCache -> {
                TipsDialog(this, "提示", "是否清除缓存", "取消", "确定") {
                    loadingDialog.show()
                    val cachePath: String = FileUtils.getInstance().cacheClipVideoDir.absolutePath
                    CleanMessageUtil.cleanApplicationData(baseContext, cachePath)
                    // 模拟加载 3 秒钟
                    binding.clearCache.postDelayed({
                        loadingDialog.dismiss()
                        // Reads the total again so the label shows what is left after clearing.
                        binding.cacheSize.text = CleanMessageUtil.getTotalCacheSize(baseContext)
                    }, 3000)
                }.show()
            }
            binding.cacheSize -> {
                TipsDialog(this, "提示", "是否清除缓存", "取消", "确定") {
                    loadingDialog.show()
                    CleanMessageUtil.cleanApplicationData(baseContext)

                    // 模拟加载 3 秒钟
                    binding.cacheSize.postDelayed({
                        loadingDialog.dismiss()
                        binding.cacheSize.text = CleanMessageUtil.getTotalCacheSize(baseContext)
                    }, 3000)

                }.show()

            }
            // Logs out before opening the login screen. NEW_TASK with CLEAR_TASK drops the whole
            // back stack, this activity included, so back cannot return here.
            binding.loginOutTv -> {
                TipsDialog(this, "退出登录", "确定要退出吗？") {
                    LoginUtils.loginOut()
                    val intent = Intent(this@SettingsActivity, LoginActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)//清除之前的所有界面
                    startActivity(intent)
                }.show()
            }
            binding.customerServiceTv -> {
                // Reuses contactList when it has entries. An empty list calls getContact, which
                // fills the list so later taps skip the request.
                if (contactList!!.isNotEmpty()) {
                    CustomerServiceDialog(this@SettingsActivity, contactList).show()
                } else {
                    getContact()
                }

            }
            binding.withdrawal -> {
                startActivity<WithdrawalSettingActivity>()
            }
            binding.clearDouyinTv -> {
                clearDouyin()
            }
            binding.shz -> {
                // shz sends "1" and shtg sends "0" to the same endpoint; only the value differs.
                getHuaweiVipSwitch("1")
            }
            binding.shtg -> {
                getHuaweiVipSwitch("0")
            }
        }
    }

    /**
     * A toast with the server message appears only when data is non-null.
     */
    private fun getHuaweiVipSwitch(type: String) {
        apiService().getHuaweiVipSwitch(value = type).onCallback(this, loadingDialog) {
            if (it.data != null) {
                ToastUtils.showCenter(it.message)
            }
        }
    }

    /**
     * The phone number typed into the clearDouyin dialog; it is set to empty each time that dialog
     * opens.
     */
    var mobile: String = ""
    /**
     * Starts as an empty list, not null, so the first customer-service tap takes the getContact
     * path.
     */
    var contactList: List<ContactBean>? = ArrayList()

    /**
     * Saves the result in contactList and opens the dialog. If data is null, nothing is saved or
     * shown and contactList stays as it was, so the next tap asks again.
     */
    private fun getContact() {
        apiService().getContact().onCallback(this, loadingDialog) {
            if (it.data != null) {
                contactList = it.data
                CustomerServiceDialog(this@SettingsActivity, it.data).show()
            }
        }
    }

    private fun clearDouyin() {
        // Cleared so a number from an earlier dialog is not sent again.
        mobile = ""
        MaterialDialog(this).show {
            title(text = "清除抖音授权")
            // With waitForPositiveButton = false the callback runs on every keystroke, and mobile
            // is updated to the current text each time.
            input(
                hint = "请输入手机号",
                inputType = InputType.TYPE_CLASS_PHONE,
                maxLength = 11,
                waitForPositiveButton = false,
                callback = { dialog, text ->
                    mobile = text.toString()
                }
            )
            // Confirming runs the checks and the request on whatever mobile holds at that moment.
            positiveButton(text = "确认") {
                clearTiktokAuth()
            }
            negativeButton(text = "取消")
            // Binds the dialog to this activity's lifecycle, so the library dismisses it when the
            // activity is destroyed.
            lifecycleOwner(this@SettingsActivity)
        }

    }

    /**
     * Checks the number in two steps: empty input and a number that fails UIUtils.regexPhone each
     * show a toast and return before any request is made.
     */
    private fun clearTiktokAuth() {
        // mobile is cleared when the dialog opens and follows the current text, so the check
        // below sees what the user has entered.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showCenter("请输入手机号")
            return
        } else {
            if (!UIUtils.regexPhone(mobile)) {
                ToastUtils.showCenter("手机号输入错误")
                return
            }
        }
        // The body is a JSON object with one key, mobile, serialized and sent with
        // LoginUtils.jsonx as the media type.
        val obj = JSONObject()
        obj["mobile"] = mobile
        apiService().clearTiktokAuth(obj.toJSONString().toRequestBody(LoginUtils.jsonx)).onCallback(
            this, loadingDialog
        ) {
            // A toast appears only when the response message is non-empty.
            if (!TextUtils.isEmpty(it.message)) {
                ToastUtils.showCenter(it.message)
            }
        }
    }
}
