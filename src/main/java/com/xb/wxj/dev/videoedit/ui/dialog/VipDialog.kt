/*
 * Shows a centered VIP prompt. In free mode it loads the remaining free-trial count and lets the
 * user fetch a free video, whose id is passed to clickFun before the dialog closes. The confirm
 * button checks the user's info: an existing VIP posts a pay-success event on LiveEventBus, and
 * anyone else is sent to BuyVipActivity.
 */
package com.xb.wxj.dev.videoedit.ui.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.BaseDialog
import com.jallelin.common.ccc.weight.LoadingDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.ui.activity.mine.BuyVipActivity
import kotlinx.android.synthetic.main.dialog_vip.*

/**
 * 功能描述: 开通Vip弹窗
 */
class VipDialog(
    context: Context,
    private val brokenCatesId: String? = null,
    val isFree: Boolean? = false,
    private val clickFun: ((String?) -> Unit)? = null
) :
    BaseDialog(context) {

    // Holds the remaining trials loaded by getFreeVideoNum. It stays 0 until that response
    // arrives, so an early tap on freeTv shows the used-up toast.
    var unUseNum = 0

    // Shared by the VIP check and the free-video request, and created only on first use.
    val loadingDialog: LoadingDialog by lazy { LoadingDialog(context) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_vip)
        window?.apply {
            attributes?.dimAmount = 0.7f
            attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes?.gravity = Gravity.CENTER
        }

        // 是否展示免费体验
        if (isFree == true) {
            cancelTv.visibility = View.INVISIBLE
            freeTv.visibility = View.VISIBLE
            getFreeVideoNum() // 获取免费体验次数
        } else {
            cancelTv.visibility = View.VISIBLE
            freeTv.visibility = View.INVISIBLE
            // Without the free option, neither the back key nor an outside touch closes the
            // dialog, so the user must choose a button.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }


        cancelTv.setOnSingleClickListener {
            // 取消
            dismiss()
        }
        sureTv.setOnSingleClickListener {
            apiService().getUserInfo().onCallback(context, loadingDialog = loadingDialog) {
                // Only is_vip == 1 counts as VIP. A null response, data or field yields false,
                // which leads to the purchase screen.
                val isVip = it?.data?.is_vip?.let { it == 1 } ?: false
                if (isVip) {
                    //发送支付成功消息
                    LiveEventBus.get<Any>("bus_key_pay_success").post(null)
                } else {
                    context.startActivity(Intent(context, BuyVipActivity::class.java))
                }
            }
            // This runs right after the request starts, not in its callback, so the dialog closes
            // before the result is known.
            dismiss()
        }
        freeTv.setOnSingleClickListener {
            // 获取视频
            if (unUseNum == 0) {
                ToastUtils.showCenter("体验次数已用完，开通VIP享受完整服务")
            } else {
                getFreeVideo()
            }
        }
    }


    private fun getFreeVideoNum() {
        // 获取体验次数
        apiService().getFreeVideoNum().onCallback(context) {
            if (it?.data != null) {
                unUseNum = it.data!!.unUseNum!!
                // For example, a count of 3 shows as 免费体验(3).
                freeTv.text = "免费体验($unUseNum)"
            }
        }
    }

    private fun getFreeVideo() {
        // 获取免费体验视频
        apiService().getFreeVideo(brokenCatesId).onCallback(context, loadingDialog = loadingDialog) {
            if (it?.data != null) {
                // An empty or null videoId keeps the dialog open and shows a retry toast. Null
                // data does nothing.
                if (!TextUtils.isEmpty(it.data?.videoId)) {
                    clickFun?.invoke(it.data?.videoId)
                    dismiss()
                } else {
                    ToastUtils.showCenter("未找到免费体验资源，请稍候再试")
                }
            }
        }
    }

}
