/*
 * Receives WeChat SDK callbacks and forwards payment results to PayListenerUtils. onCreate and
 * onNewIntent pass the launching intent to the IWXAPI, which calls back onResp or onReq on this
 * activity. onResp reports a pay response as cancel, success or error, then closes the activity; a
 * mini-program launch response first shows its openid, extMsg and errStr in a centered toast.
 */
package com.xb.wxj.dev.videoedit.wxapi

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.jallelin.common.ccc.utils.ToastUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.xb.wxj.dev.videoedit.utils.pay.PayListenerUtils

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    /**
     * Null until onCreate; the safe calls skip intent handling while it is unset.
     */
    private var api: IWXAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api =
            WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
        api?.handleIntent(
            intent, this
        )
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent keeps getIntent() in step with the one being handled, so
        // each new callback reaches onResp.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    /**
     * 支付成功或者失败会回调到这里
     */
    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            val miniProgramResp: WXLaunchMiniProgram.Resp =
                resp as WXLaunchMiniProgram.Resp

            var openId = miniProgramResp.openId
            var extMsg1 = miniProgramResp.extMsg
            var errStr = miniProgramResp.errStr
            var text = ("openid=" + openId + "\n" +
                    "extMsg=" + extMsg1 + "\n" +
                    "errStr=" + errStr)
            ToastUtils.showCenter(text)
        }
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Any errCode other than user-cancel and OK is reported as an error.
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_USER_CANCEL -> { //用户取消
                    PayListenerUtils.getInstance(this@WXPayEntryActivity).addCancel()
                    finish()
                }
                BaseResp.ErrCode.ERR_OK -> { //成功
                    PayListenerUtils.getInstance(this@WXPayEntryActivity).addSuccess()
                    finish()
                }
                else -> {
                    PayListenerUtils.getInstance(this@WXPayEntryActivity).addError()
                    finish()
                }
            }
        } else {
            // Every non-pay response lands here and only closes the activity, including a
            // mini-program response after its toast.
            finish()
        }
    }

    /**
     * Requests from WeChat are ignored.
     */
    override fun onReq(p0: BaseReq?) {
    }
}
