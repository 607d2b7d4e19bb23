package com.xb.wxj.dev.videoedit.wxapi

import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity() {
    override fun onResp(resp: BaseResp) {
        super.onResp(resp)
        val extMsg: String?
        val code: String
        // A mini-program launch reply is cast to WXLaunchMiniProgram.Resp; a response of another
        // class with that type would throw.
        if (resp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            extMsg = (resp as WXLaunchMiniProgram.Resp).extMsg
        } else if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp is SendAuth.Resp) {
            //用户同意
            code = resp.code
        }

        // Runs for every response, so the activity always closes.
        finish()
    }
}
