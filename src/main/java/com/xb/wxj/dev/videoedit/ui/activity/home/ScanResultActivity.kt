/*
 * Runs a shop check-in screen that publishes a video to Douyin. It reads a shop code from the
 * scanned URL, loads the shop's brand, and makes sure the user is authorised with Douyin, either
 * through the backend check or through the SDK login flow. It then fetches a check-in video and
 * sends it to Douyin through the SDK share or a server-given schema. The fields item, union_id and
 * videoItem are filled in that order by earlier responses, and each later request returns early
 * until the ones it needs are set.
 */
package com.xb.wxj.dev.videoedit.ui.activity.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import androidx.core.content.ContextCompat
import android.text.TextUtils
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.aweme.base.MediaContent
import com.bytedance.sdk.open.aweme.base.VideoObject
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityClockInBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.ClockVideoBean
import com.xb.wxj.dev.videoedit.net.bean.StoreByCodeBean
import com.xb.wxj.dev.videoedit.ui.dialog.ClockSuccessDialog
import com.xb.wxj.dev.videoedit.ui.dialog.ClockVideoDialog
import com.xb.wxj.dev.videoedit.ui.dialog.ReleaseTiktokDialog
import com.xb.wxj.dev.videoedit.utils.FileUtils
import com.xb.wxj.dev.videoedit.utils.UIUtils
import java.io.File
import java.util.ArrayList

class ScanResultActivity : BaseActivity<ActivityClockInBinding>() {
    /**
     * Filled only by the store lookup; holds the brand whose vi_brand_id later requests send.
     */
    var item: StoreByCodeBean? = null
    /**
     * Filled by getClockVideoApi; its video_id is sent in both push reports.
     */
    var videoItem: ClockVideoBean? = null//视频打卡

    /**
     * The scanned URL from the "url" extra; initData reads its shop_code query parameter.
     */
    var result: String? = ""
    /**
     * Douyin union id, set either by the backend auth check or by the user-info exchange; an empty
     * value blocks every later request.
     */
    var union_id:String? =""
    override fun initView(savedInstanceState: Bundle?) {
        result = intent.getStringExtra("url")
        binding.includeTitle.titleTv.text="星视同城探店"
        binding.includeTitle.ivBack.setOnSingleClickListener {
           finish()
        }
        binding.includeTitle.top.setBackgroundColor(ContextCompat.getColor(this, R.color.black))
        // The "clockInTip" preference decides whether ReleaseTiktokDialog is shown first; both
        // branches end in the same install check and auth check.
        binding.submitBtn.setOnSingleClickListener {
            if (SPUtils.getBoolean("clockInTip")) {
                if (UIUtils.isAvilible(this, "com.ss.android.ugc.aweme")) {
                    getCheckTiktokAuth()
                } else {
                    ToastUtils.showCenter("未安装抖音APP")
                }
            } else {
                ReleaseTiktokDialog(this) {
                    // Stores the dialog's value, so the dialog is skipped on later taps once it
                    // has stored true.
                    SPUtils.put("clockInTip",it)
                    if (UIUtils.isAvilible(this, "com.ss.android.ugc.aweme")) {
                        getCheckTiktokAuth()
                    } else {
                        ToastUtils.showCenter("未安装抖音APP")
                    }
                }.show()
            }
        }

        // Clears the clockVideo folder under external storage each time the view is set up, before
        // any video is fetched.
        FileUtils.deleteFolderFile(Environment.getExternalStorageDirectory().absolutePath+ File.separator+"clockVideo")
    }
    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.statusBarDarkFont(false).navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.includeTitle.top)
            .statusBarColor(R.color.black)
            .navigationBarColor(R.color.black)
    }
    override fun initData() {
        try {
            // A missing url or shop_code throws here; the user is told and the screen closes.
            getStoreByInvitationCodeApi(Uri.parse(result).getQueryParameter("shop_code"))
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showCenter("无效的店铺码")
            finish()
        }
        // The String posted on this key is passed on as the code for getTiktokUserInfo, which
        // resumes the flow after dyLogin.
        LiveEventBus.get("bus_key_douyin_auth2", String::class.java).observe(this) {
            getTiktokUserInfo(it)
        }
        // A posted upload-success event triggers the final success report.
        LiveEventBus.get<Any>("bus_key_douyin_upload_success").observe(this) {
            getPushVideoSuccessApi()
        }
        // Cancelling the upload is observed but changes nothing on this screen.
        LiveEventBus.get<Any>("bus_key_cancel_douyin_upload").observe(this) {

        }
    }

    private fun getStoreByInvitationCodeApi(code:String?) {
        // The !! throws on a null code, and the catch in initData handles that case.
        apiService()
            .getStoreByInvitationCodeApi(code!!)
            .onCallback(this, loadingDialog = loadingDialog
            ) {
                if (it.data!=null){
                    item = it.data
                    // Logo and name are shown only when a brand is present; without one,
                    // getClockVideoApi later returns early.
                    if (item?.brand!=null){
                        GlideUtils.loadRound(item?.brand?.logo,binding.cover,5f)
                        binding.storeTitleTv.text = item?.brand?.name
                    }
                }
            }
    }
    /**
     * Sets "isScan" to true, then asks the Douyin SDK for authorization with the listed scopes;
     * callers ignore the returned Boolean.
     */
    private fun dyLogin(): Boolean {
        SPUtils.put("isScan", true)
        val mDouYinOpenApi = DouYinOpenApiFactory.create(this)
        val request = Authorization.Request()
        request.scope =
            "user_info,fans.list,following.list,data.external.user,data.external.item"
        return mDouYinOpenApi.authorize(request)
    }
    fun getCheckTiktokAuth(){
        apiService()
            .getCheckTiktokAuth()
            .onCallback(this, loadingDialog = loadingDialog
            ) {
                if (it.data!=null){
                   // A null status counts as not authorised, so both null and any value other than
                   // 1 lead to dyLogin.
                   val state =it.data?.status !=null && (it.data?.status ==1)
                    if (state){
                        union_id = it.data?.union_id
                        getClockVideoApi()
                    }else{
                        dyLogin()
                    }
                }
            }
    }
    private fun getTiktokUserInfo(code:String){
        apiService()
            .getTiktokUserInfo(code)
            .onCallback(this, loadingDialog = loadingDialog
            ) {
                if (it.data!=null){
                    union_id = it.data?.union_id
                    getClockVideoApi()
                }
            }
    }

    /**
     * Needs the store, its brand and a union id; if any is missing, the tap does nothing and shows
     * no message.
     */
    private fun getClockVideoApi(){
        if (item==null){
            return
        }
        if (item?.brand==null){
           return
        }
        if (union_id.isNullOrEmpty()){
           return
        }
        apiService()
            .getClockVideoApi(item?.brand?.vi_brand_id,union_id)
            .onCallback(this, loadingDialog = loadingDialog
            ) {
                if (it.data!=null){
                    videoItem = it.data
                    // The dialog's callback receives a local video path and reports the share
                    // first, before Douyin is opened.
                    ClockVideoDialog(this,videoItem,{videoPath->
                        getPushVideoCallBackApi(it.data?.share_id!!)
                        // With an empty schema, the video is shared through the SDK; otherwise the
                        // schema URI is opened as a new task.
                        if (TextUtils.isEmpty(it.data?.schema)){
                            getTiktokShare(videoPath,it.data?.share_id!!)
                        }else{
                            // The value UIUtils.getAppVersionCode returns for the Douyin package must
                            // be at least 220200 before the schema is opened.
                            if (220200 > UIUtils.getAppVersionCode(this, "com.ss.android.ugc.aweme")) {
                                ToastUtils.showCenter("用户抖音版本过低，请先升级版本后在来抢单赚钱")
                            } else {
                                val intent = Intent()
                                intent.data = Uri.parse(it.data?.schema)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                            }
                        }
                    }).show()
                }
            }
    }
    /**
     * Reports the share to the backend using the brand, union id, video and share id; the response
     * content is ignored.
     */
    fun getPushVideoCallBackApi(share_id:String){
        if (item==null){
            return
        }
        if (item?.brand==null){
            return
        }
        if (videoItem==null){
            return
        }
        if (union_id.isNullOrEmpty()){
            return
        }
        apiService()
            .getPushVideoCallBackApi(item?.brand?.vi_brand_id,union_id,videoItem?.video_id,share_id)
            .onCallback(this, loadingDialog = loadingDialog
            ) {
                // The success dialog is shown as soon as the backend answers, and its callback
                // closes the screen.
                ClockSuccessDialog(this){
                   finish()
                }.show()
            }
    }
    /**
     * Unlike the other reports, this one does not check the brand; it sends only the union id and
     * video id, and it ignores the response.
     */
    private fun getPushVideoSuccessApi(){
        if (item==null){
            return
        }
        if (union_id.isNullOrEmpty()){
            return
        }
        if (videoItem==null){
            return
        }
        apiService()
            .getPushVideoSuccessApi(union_id,videoItem?.video_id)
            .onCallback(this, loadingDialog = loadingDialog
            ) {

            }
    }
    fun getTiktokShare(path:String,share_id:String) {
        // Sets "isScan" and clears "xingbooIntent" in preferences before the share request is
        // sent.
        SPUtils.put("isScan", true)
        SPUtils.put("xingbooIntent", false)
        val mDouYinOpenApi = DouYinOpenApiFactory.create(this)
        val request = Share.Request()
        val arrayList = ArrayList<String>()
        arrayList.add(path) //put your local video path to list
        val videoObject = VideoObject()
        videoObject.mVideoPaths = arrayList
        val content = MediaContent()
        content.mMediaObject = videoObject
        request.mMediaContent = content
        // The share_id is sent as the request state, so it is attached to the share request.
        request.mState = share_id
        // Direct publishing is requested only when the installed Douyin app reports support for
        // it; otherwise a plain share request is sent.
        if (mDouYinOpenApi.isAppSupportShareToPublish) { //使用分享直接发布到抖音的能力
            request.shareToPublish = true
        }
        mDouYinOpenApi.share(request)
    }
    override fun getLayoutRes(): Int {
        return R.layout.activity_clock_in
    }
}
