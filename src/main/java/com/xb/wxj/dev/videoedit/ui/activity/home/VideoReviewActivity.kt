package com.xb.wxj.dev.videoedit.ui.activity.home

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import androidx.core.content.FileProvider

import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.aweme.base.MediaContent
import com.bytedance.sdk.open.aweme.base.VideoObject
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tbruyelle.rxpermissions2.RxPermissions
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityVideoReviewBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.ui.dialog.DownloadVideoDialog
import com.xb.wxj.dev.videoedit.ui.dialog.ReleaseTiktokDialog
import com.xb.wxj.dev.videoedit.utils.ThreadUtils
import com.xb.wxj.dev.videoedit.utils.UIUtils
import com.xb.wxj.dev.videoedit.utils.UriUtils
import com.xb.wxj.dev.videoedit.weight.VideoPlayerController

import java.io.File

import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * 视频预览
 *
 * Plays a finished video and publishes it to Douyin or Kuaishou. The video is either composed on
 * the device ("outPath", a local file) or served by the platform ("video_id", whose address comes
 * from getVideoUrl; "schema", when set, is the server's own Douyin publish link).
 *
 * "join_type" local_life marks a store promotion: Douyin publishing then needs the user's Douyin
 * union_id, and the share and its success are reported to the store API. "isVisibleTip" shows the
 * publishing notice before the first Douyin publish.
 */
class VideoReviewActivity : BaseActivity<ActivityVideoReviewBinding>(), OnSingleClickListener,
    BaseVideoView.OnStateChangeListener {

    companion object {
        private const val DOUYIN_PACKAGE = "com.ss.android.ugc.aweme"
        private const val KS_PACKAGE = "com.smile.gifmaker"

        /**
         * "type" sent with addVideoComposeNumApi: where the video was published.
         */
        private const val TYPE_DOUYIN = 1
        private const val TYPE_KS = 2
    }

    var cate_id: String? = ""
    var video_id: String? = ""
    var share_id: String? = ""
    var schema: String? = ""
    var join_type: String? = ""
    var brand_id: String? = ""

    /**
     * Local file composed by the download dialogs; empty when the server supplied the video.
     */
    var outPath: String? = ""
    var isVisibleTip = false

    /**
     * What the player shows: outPath, or the served address of video_id.
     */
    var videoUrl: String? = ""

    /**
     * Copy in the public xingStar folder that is handed to Douyin or Kuaishou. Made on the first
     * publish and reused after that.
     */
    var outVideoPath: String = ""

    /**
     * Douyin account of the user, needed only for local_life reports.
     */
    var union_id: String? = ""

    private val permissionList = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    private val controller by lazy {
        VideoPlayerController(this)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_video_review
    }

    override fun initView(savedInstanceState: Bundle?) {
        cate_id = intent.getStringExtra("cate_id")
        video_id = intent.getStringExtra("video_id")
        share_id = intent.getStringExtra("share_id")
        schema = intent.getStringExtra("schema")
        join_type = intent.getStringExtra("join_type")
        brand_id = intent.getStringExtra("brand_id")
        outPath = intent.getStringExtra("outPath")
        // Only the presence of the extra counts; its value is ignored.
        isVisibleTip = intent.hasExtra("isVisibleTip")

        binding.includeTitle.titleTv.text = "视频预览"

        binding.includeTitle.ivBack.setOnSingleClickListener(this)
        binding.uploadKs.setOnSingleClickListener(this)
        binding.ivStart.setOnSingleClickListener(this)
        binding.uploadDouyin.setOnSingleClickListener(this)

        binding.uploadDouyin.text = "发布到抖音"
        binding.uploadKs.text = "发布到快手"
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .titleBarMarginTop(binding.includeTitle.top)
            .statusBarColor(R.color.color_trans)
            .navigationBarColor(R.color.white)
    }

    override fun initData() {
        // A composed file plays at once; a served video first needs its address.
        if (!TextUtils.isEmpty(outPath)) {
            videoUrl = outPath
            playVideo()
        } else if (!TextUtils.isEmpty(video_id)) {
            getVideoUrl()
        }

        // Both keys are posted by DouYinEntryActivity only while "isScan" is true, which this
        // screen sets for local_life before it authorizes or shares.
        LiveEventBus.get("bus_key_douyin_auth2", String::class.java).observe(this) {
            if (join_type == "local_life") {
                getTiktokUserInfo(it)
            }
        }
        LiveEventBus.get<Any>("bus_key_douyin_upload_success").observe(this) {
            getPushVideoSuccessApi()
        }
    }

    private fun getVideoUrl() {
        apiService().getVideoUrl(video_id.toString()).onCallback(this, loadingDialog) {
            videoUrl = it.data?.playURL
            if (!TextUtils.isEmpty(videoUrl)) {
                playVideo()
            }
        }
    }

    private fun playVideo() {
        binding.videoView.setUrl(videoUrl)
        controller.addDefaultControlComponent("", videoUrl, false)
        binding.videoView.setVideoController(controller)
        binding.videoView.setOnStateChangeListener(this)
        binding.ivStart.setImageResource(R.mipmap.start)
        binding.videoView.start()
    }

    override fun onPlayerStateChanged(playerState: Int) {

    }

    /**
     * The button icon follows the player state, and a finished video restarts, so the preview
     * loops.
     */
    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_PLAYING -> binding.ivStart.setImageResource(R.mipmap.start)
            VideoView.STATE_PAUSED -> binding.ivStart.setImageResource(R.mipmap.pause)
            VideoView.STATE_PLAYBACK_COMPLETED -> {
                controller.replay()
            }
            else -> {}
        }
    }

    override fun onSingleClick(v: View) {
        when (v) {
            binding.includeTitle.ivBack -> {
                finish()
            }
            binding.ivStart -> {
                if (binding.videoView.isPlaying) {
                    binding.ivStart.setImageResource(R.mipmap.pause)
                    binding.videoView.pause()
                } else {
                    binding.ivStart.setImageResource(R.mipmap.start)
                    binding.videoView.start()
                }
            }
            binding.uploadDouyin -> {
                // Nothing to publish until the player has a video.
                if (TextUtils.isEmpty(videoUrl)) {
                    return
                }
                pausePlay()
                // The notice is shown until the user ticks "下次不再提示" once.
                if (isVisibleTip && !SPUtils.getBoolean("composeTip")) {
                    ReleaseTiktokDialog(this) {
                        SPUtils.put("composeTip", it)
                        checkDouyin()
                    }.show()
                } else {
                    checkDouyin()
                }
            }
            binding.uploadKs -> {
                if (TextUtils.isEmpty(videoUrl)) {
                    return
                }
                pausePlay()
                if (UIUtils.isAvilible(this, KS_PACKAGE)) {
                    getVideoComposeNumApi(TYPE_KS)
                } else {
                    ToastUtils.showCenter("未安装快手APP")
                }
            }
        }
    }

    private fun pausePlay() {
        binding.ivStart.setImageResource(R.mipmap.pause)
        binding.videoView.pause()
    }

    private fun checkDouyin() {
        if (UIUtils.isAvilible(this, DOUYIN_PACKAGE)) {
            getVideoComposeNumApi(TYPE_DOUYIN)
        } else {
            ToastUtils.showCenter("未安装抖音APP")
        }
    }

    /**
     * Asks the server whether the user may still use material today. Status 1 goes on to
     * publish; anything else shows the server's message.
     */
    private fun getVideoComposeNumApi(type: Int) {
        apiService().getVideoComposeNumApi(brand_id ?: "").onCallback(this, loadingDialog) {
            if (it.data?.status == 1) {
                if (type == TYPE_DOUYIN) {
                    // A store promotion is tied to the user's Douyin account first.
                    if (join_type == "local_life") {
                        getCheckTiktokAuth()
                    } else {
                        shareDouyin()
                    }
                } else {
                    getLocalVideo { path -> intentKs(path) }
                }
            } else {
                ToastUtils.showCenter(it.data?.msg)
            }
        }
    }

    /**
     * Counts one use of the material once the video was handed to the other app.
     */
    private fun addVideoComposeNumApi(type: Int) {
        apiService().addVideoComposeNumApi(
            type, brand_id ?: "", cate_id ?: "", video_id ?: "", share_id ?: ""
        ).onCallback(this) {
        }
    }

    private fun getCheckTiktokAuth() {
        apiService()
            .getCheckTiktokAuth()
            .onCallback(this, loadingDialog = loadingDialog) {
                if (it.data != null) {
                    // Only status 1 counts as authorized; anything else asks Douyin first.
                    if (it.data?.status == 1 && !TextUtils.isEmpty(it.data?.union_id)) {
                        union_id = it.data?.union_id
                        shareDouyin()
                    } else {
                        dyLogin()
                    }
                }
            }
    }

    /**
     * The code comes back on "bus_key_douyin_auth2" (see initData).
     */
    private fun dyLogin(): Boolean {
        SPUtils.put("isScan", true)
        val mDouYinOpenApi = DouYinOpenApiFactory.create(this)
        val request = Authorization.Request()
        request.scope =
            "user_info,fans.list,following.list,data.external.user,data.external.item"
        return mDouYinOpenApi.authorize(request)
    }

    private fun getTiktokUserInfo(code: String) {
        apiService()
            .getTiktokUserInfo(code)
            .onCallback(this, loadingDialog = loadingDialog) {
                if (it.data != null && !TextUtils.isEmpty(it.data?.union_id)) {
                    union_id = it.data?.union_id
                    shareDouyin()
                }
            }
    }

    /**
     * A server schema is opened as is; otherwise the local copy goes out through the Douyin SDK.
     */
    private fun shareDouyin() {
        if (!TextUtils.isEmpty(schema)) {
            if (220200 > UIUtils.getAppVersionCode(this, DOUYIN_PACKAGE)) {
                ToastUtils.showCenter("用户抖音版本过低，请先升级版本后在来抢单赚钱")
                return
            }
            getPushVideoCallBackApi()
            val intent = Intent()
            intent.data = Uri.parse(schema)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            addVideoComposeNumApi(TYPE_DOUYIN)
        } else {
            getLocalVideo { path ->
                getPushVideoCallBackApi()
                if (intentTiktok(path)) {
                    addVideoComposeNumApi(TYPE_DOUYIN)
                } else {
                    ToastUtils.showCenter("打开抖音失败，请重试")
                }
            }
        }
    }

    /**
     * Gives block the public copy of the video, making it first: a composed file is copied, a
     * served one is downloaded to the cache and then copied.
     */
    private fun getLocalVideo(block: (String) -> Unit) {
        when {
            !TextUtils.isEmpty(outVideoPath) && File(outVideoPath).exists() -> block(outVideoPath)
            !TextUtils.isEmpty(outPath) -> copyToAlbum(outPath.toString(), block)
            else -> DownloadVideoDialog(this, videoUrl.toString(), 2) { path ->
                runOnUiThread { copyToAlbum(path, block) }
            }.show()
        }
    }

    /**
     * Copies the file to /sdcard/xingStar and registers it with the gallery. If permission is
     * refused or the copy fails, block is not called.
     */
    private fun copyToAlbum(path: String, block: (String) -> Unit) {
        val target =
            Environment.getExternalStorageDirectory().absolutePath + File.separator + "xingStar" + File.separator + UIUtils.getFileNameFromUrl(
                path
            )
        RxPermissions(this).request(*permissionList).subscribe {
            if (it) {
                if (UIUtils.fileCopy(baseContext, path, target)) {
                    outVideoPath = target
                    refreshAlbum()
                    block(target)
                } else {
                    ToastUtils.showCenter("视频处理失败，请重试")
                }
            }
        }
    }

    /**
     * Shares path as a one-item list. share_id travels as the request state. Returns false when
     * the request could not be handed to Douyin.
     */
    private fun intentTiktok(path: String): Boolean {
        // local_life wants the publish result back (bus_key_douyin_upload_success); other flows
        // only get the toast from DouYinEntryActivity.
        SPUtils.put("isScan", join_type == "local_life")
        SPUtils.put("xingbooIntent", false)
        val open = DouYinOpenApiFactory.create(this)
        val request = Share.Request()
        val paths = ArrayList<String>()
        paths.add(path)
        val videoObject = VideoObject()
        videoObject.mVideoPaths = paths
        val content = MediaContent()
        content.mMediaObject = videoObject
        request.mMediaContent = content
        request.mState = share_id
        if (open.isAppSupportShareToPublish) {
            request.shareToPublish = true
        }
        return open.share(request)
    }

    /**
     * Hands the file to the Kuaishou app through the system share intent.
     */
    private fun intentKs(path: String) {
        val uri = FileProvider.getUriForFile(
            this, "com.xb.wxj.dev.videoedit.fileprovider", File(path)
        )
        val intent = Intent(Intent.ACTION_SEND)
        intent.setPackage(KS_PACKAGE)
        intent.type = "video/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(intent)
            addVideoComposeNumApi(TYPE_KS)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            ToastUtils.showCenter("未安装快手APP")
        }
    }

    /**
     * Reports the store promotion share. Only local_life with a known union_id reports.
     */
    private fun getPushVideoCallBackApi() {
        if (join_type != "local_life" || TextUtils.isEmpty(union_id)) {
            return
        }
        apiService()
            .getPushVideoCallBackApi(brand_id ?: "", union_id!!, video_id ?: "", share_id ?: "")
            .onCallback(this) {
            }
    }

    /**
     * Reports that Douyin published the store promotion.
     */
    private fun getPushVideoSuccessApi() {
        if (join_type != "local_life" || TextUtils.isEmpty(union_id)) {
            return
        }
        apiService()
            .getPushVideoSuccessApi(union_id!!, video_id ?: "")
            .onCallback(this, loadingDialog = loadingDialog) {
            }
    }

    /// 刷新相册
    private fun refreshAlbum() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ThreadUtils.runOnSubThread {
                UriUtils.saveVideoToMediaStore(this, outVideoPath)
            }
        } else {
            MediaScannerConnection.scanFile(
                applicationContext,
                arrayOf(outVideoPath),
                arrayOf("video/mp4"),
                null
            )
        }
    }

    override fun onPause() {
        super.onPause()
        //暂停播放
        binding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        //恢复播放
        binding.videoView.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        //释放播放器
        binding.videoView.release()
    }

    override fun onBackPressed() {
        // Back is refused while the video is still preparing; otherwise the player may consume
        // the press first.
        if (binding.videoView.currentPlayState != VideoView.STATE_PREPARING) {
            if (!binding.videoView.onBackPressed()) {
                super.onBackPressed()
            }
        } else {
            ToastUtils.showShort("视频加载中，请稍候")
        }
    }
}
