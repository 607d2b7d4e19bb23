/*
 * Receives the result of a Douyin share or authorization request, reports it with a toast and a
 * LiveEventBus event, and then finishes. onCreate hands the launching intent to the open API,
 * which calls back into onResp, or into onErrorIntent for an intent it cannot handle. Which event
 * key gets posted depends on the "isScan" and "xingbooIntent" flags held in SPUtils.
 */
package com.xb.wxj.dev.videoedit.douyinapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler
import com.bytedance.sdk.open.aweme.common.model.BaseReq
import com.bytedance.sdk.open.aweme.common.model.BaseResp
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus

//抖音回调页面，处理授权与分享结果后关闭
class DouYinEntryActivity : Activity(), IApiEventHandler {
    var douYinOpenApi: DouYinOpenApi? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        douYinOpenApi = DouYinOpenApiFactory.create(this)
        douYinOpenApi!!.handleIntent(intent, this)
    }

    /**
     * Incoming requests are ignored, so this activity only acts on responses and bad intents.
     */
    override fun onReq(req: BaseReq?) {}
    override fun onErrorIntent(intent: Intent?) {
        Toast.makeText(this, "Intent出错", Toast.LENGTH_LONG).show()
        finish()
    }

    override fun onResp(resp: BaseResp) {
        // Type 4 is handled as a share response and type 2 as an authorization response. Any other
        // type shows nothing, and the activity just finishes.
        if(resp.type == 4){
            val shareResp: Share.Response = resp as Share.Response
            Log.d("TAG-->>"," code："+shareResp.subErrorCode+" 文案："+shareResp.errorMsg)
            if(shareResp.errorCode == 0){
                ToastUtils.showShort("发布成功")
                // A successful share posts the upload-success event only when "isScan" is true.
                // Otherwise the success toast is its only effect.
                if(SPUtils.getBoolean("isScan")){
                    LiveEventBus.get<Any>("bus_key_douyin_upload_success").post(null)
                }
            }else{
                // The cancel event is posted for every failed share, before the sub-code is
                // matched. A sub-code not listed below shows no toast.
                LiveEventBus.get<Any>("bus_key_cancel_douyin_upload").post(null)
                when (shareResp.subErrorCode) {
                    20002 -> ToastUtils.showShort("无效请求参数")
                    20003 -> ToastUtils.showShort("授权失败/无权限 或者应用包名与官网填写不对应")
                    20004 -> ToastUtils.showShort("用户手动取消登录")
                    20005 -> ToastUtils.showShort("用户未授权使用相册")
                    20006 -> ToastUtils.showShort("请求授权时网络出错")
                    20007 -> ToastUtils.showShort("视频不支持")
                    20008 -> ToastUtils.showShort("分享图文不支持")
                    20010 -> ToastUtils.showShort("解析媒体资源失败，包含图片,视频 或者正在发布另一次分享")
                    20011 -> ToastUtils.showShort("视频尺寸或比例不支持")
                    20012 -> ToastUtils.showShort("视频格式不支持（要求mp4）")
                    20013 -> ToastUtils.showShort("用户手动取消发布")
                    20015 -> ToastUtils.showShort("用户存为草稿")
                    22001 -> ToastUtils.showShort("不支持的分辨率")
                }
            }
        }else if(resp.type == 2){
            val authorResp: Authorization.Response = resp as Authorization.Response
            if (resp.isSuccess) {
                // The auth code goes to exactly one key. If "isScan" is stored and true, it goes
                // to auth2. If "isScan" is stored but false and "xingbooIntent" is true, it goes
                // to auth3. Otherwise it goes to auth. When "isScan" has never been stored,
                // "xingbooIntent" is not checked and auth is used.
                if(SPUtils.contains("isScan")){
                    if (SPUtils.getBoolean("isScan")){
                        LiveEventBus.get<Any>("bus_key_douyin_auth2").post(authorResp.authCode)
                    }else if (SPUtils.getBoolean("xingbooIntent")){
                        LiveEventBus.get<Any>("bus_key_douyin_auth3").post(authorResp.authCode)
                    }else{
                        LiveEventBus.get<Any>("bus_key_douyin_auth").post(authorResp.authCode)
                    }
                }else{
                    LiveEventBus.get<Any>("bus_key_douyin_auth").post(authorResp.authCode)
                }
                Log.d("TAG-->>", "response.grantedPermissions=" + authorResp.grantedPermissions)
            } else {
                ToastUtils.showCenter("授权失败")
            }
        }
        finish()
    }
}
