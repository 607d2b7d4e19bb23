package com.xb.wxj.dev.videoedit.wxapi

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity() {
    override fun onResp(resp: BaseResp) {
        super.onResp(resp)
        val extMsg: String?
        val code: String
        // Type 19 is cast to WXLaunchMiniProgram.Resp; a response of another class with that type
        // would throw.
        if (resp.type == 19) {
            val miniProgramResp: WXLaunchMiniProgram.Resp =
                resp as WXLaunchMiniProgram.Resp
            extMsg = miniProgramResp.extMsg
        } else if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp is SendAuth.Resp) {
            //用户同意
            code = (resp as SendAuth.Resp).code
        }

        // Runs for every response, so the activity always closes.
        finish()
    }
}
