/*
 * Plays a video whose location arrives in the "videoUrl" intent extra, loops it, and lets the user
 * copy it into a "xingStar" folder on external storage. initView reads the extra and wires the
 * click handlers, and initData then starts playback through the lazily built controller. A save
 * click pauses playback, shows a one-time consent dialog, and then runs saveLocal. saveLocal
 * requests storage permissions, copies the file on a background thread, and registers the copy
 * with the media library. outVideoPath is shared state: saveLocal or getComposeDy must assign it
 * before refreshAlbum or intentTiktok read it. The lifecycle overrides pause, resume and release
 * the player along with the activity.
 */
package com.xb.wxj.dev.videoedit.ui.activity.home

import android.Manifest
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View

import com.bytedance.sdk.open.aweme.base.MediaContent
import com.bytedance.sdk.open.aweme.base.VideoObject
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityVideoReviewBinding
import com.xb.wxj.dev.videoedit.ui.dialog.TipsDialog
import com.xb.wxj.dev.videoedit.utils.ThreadUtils
import com.xb.wxj.dev.videoedit.utils.UIUtils
import com.xb.wxj.dev.videoedit.utils.UriUtils
import com.xb.wxj.dev.videoedit.weight.VideoPlayerController

import java.io.File

import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * The start/pause icon on ivStart is kept in step with playback both by the click handler and by
 * the player's state callback.
 */
class FreeReviewActivity : BaseActivity<ActivityVideoReviewBinding>(), OnSingleClickListener,
    BaseVideoView.OnStateChangeListener {
    /**
     * Null when the extra is absent; an empty or null value makes the save button do nothing.
     */
    var videoUrl: String? = ""
    /**
     * Empty until a save is attempted; it then holds the copy's full destination path for the
     * album refresh and the share request.
     */
    var outVideoPath: String = ""

    /**
     * Both permissions are requested together, and the subscriber gets a single combined grant
     * result.
     */
    private val permissionList = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Built on first use in playVideo, when the activity context is available.
     */
    private val controller by lazy {
        VideoPlayerController(this)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_video_review
    }

    override fun initView(savedInstanceState: Bundle?) {
        videoUrl = intent.getStringExtra("videoUrl")

        binding.includeTitle.titleTv.text = "视频预览"

        binding.includeTitle.ivBack.setOnSingleClickListener(this)
        binding.uploadKs.setOnSingleClickListener(this)
        binding.ivStart.setOnSingleClickListener(this)
        binding.uploadDouyin.setOnSingleClickListener(this)

        binding.uploadKs.text = "保存本地"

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
        binding.uploadDouyin.alpha = 0.5f
        playVideo()
        // The share button is hidden right after being dimmed, so only the save button is
        // reachable.
        binding.uploadDouyin.visibility = View.GONE
    }

    /**
     * The URL, controller and state listener are attached before start(), so the first state
     * changes already reach onPlayStateChanged.
     */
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

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_PLAYING -> binding.ivStart.setImageResource(R.mipmap.start)
            VideoView.STATE_PAUSED -> binding.ivStart.setImageResource(R.mipmap.pause)
            // Calling replay on completion makes the preview loop indefinitely.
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
            binding.uploadKs -> {
                if (TextUtils.isEmpty(videoUrl)) {
                    return
                }
                // Playback is paused before the dialog or permission prompt appears, so the video
                // does not keep running behind it.
                binding.ivStart.setImageResource(R.mipmap.pause)
                binding.videoView.pause()

                // The dialog shows on every save until its callback stores the flag as true; after
                // that, saving proceeds directly.
                if (!SPUtils.getBoolean("isFirstFreeLocalTipPermiss")) {
                    TipsDialog(this, "温馨提示",
                        "需要您授权允许本地存储权限，用于将视频保存到本地存储", "取消", "确定") {
                        SPUtils.put("isFirstFreeLocalTipPermiss", true)
                        saveLocal()
                    }.show()
                } else {
                    saveLocal()
                }
            }
            binding.ivStart -> {

                // Toggles on the player's actual state rather than on the icon, so the two cannot
                // drift apart here.
                if (binding.videoView.isPlaying) {
                    binding.ivStart.setImageResource(R.mipmap.pause)
                    binding.videoView.pause()
                } else {
                    binding.ivStart.setImageResource(R.mipmap.start)
                    binding.videoView.start()
                }
            }

            binding.uploadDouyin -> {
                ToastUtils.showCenter("体验完整功能请前往开通VIP")
            }

        }
    }

    private fun saveLocal() {
        when {
            !TextUtils.isEmpty(videoUrl) -> {
                // For example, if getFileNameFromUrl yields clip.mp4 on a device whose external
                // root is /storage/emulated/0, the target becomes
                // /storage/emulated/0/xingStar/clip.mp4.
                outVideoPath =
                    Environment.getExternalStorageDirectory().absolutePath + File.separator + "xingStar" + File.separator + UIUtils.getFileNameFromUrl(
                        videoUrl.toString()
                    )
                // If the grant result is false, nothing further happens and no message is shown.
                RxPermissions(this).request(*permissionList).subscribe {
                    if (it) {
                        // The copy runs off the main thread; the toast and album refresh are
                        // posted back with runOnUiThread. A failed copy is only logged.
                        ThreadUtils.runOnSubThread {
                            val copyStatus = UIUtils.fileCopy(baseContext, videoUrl, outVideoPath)
                            Log.d("TAG-->>","copyStatus=${copyStatus}" +
                                    "\n outVideoPath=${outVideoPath}" +
                                    "\n outPath=${videoUrl}")
                            if (copyStatus) {
                                runOnUiThread {
                                    ToastUtils.showCenter("保存成功")
                                    refreshAlbum()
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when videoUrl is empty but an earlier attempt has already set
            // outVideoPath.
            !TextUtils.isEmpty(outVideoPath) -> {
                ToastUtils.showCenter("已保存本地，请勿重复保存")
            }
        }
    }


    /**
     * Derives the same target path as saveLocal, but performs the copy directly in the permission
     * callback, then refreshes the album and opens the share flow.
     */
    private fun getComposeDy() {
        when {
            !TextUtils.isEmpty(videoUrl) -> {
                outVideoPath =
                    Environment.getExternalStorageDirectory().absolutePath + File.separator + "xingStar" + File.separator + UIUtils.getFileNameFromUrl(
                        videoUrl.toString()
                    )
                RxPermissions(this).request(*permissionList).subscribe {
                    if (it) {
                        if (UIUtils.fileCopy(baseContext, videoUrl, outVideoPath)) {
                            refreshAlbum()
                            intentTiktok()
                        }
                    }
                }
            }
            !TextUtils.isEmpty(outVideoPath) -> {
                intentTiktok()
            }
        }

    }

    /**
     * Wraps the single file at outVideoPath in a VideoObject inside a MediaContent, then hands the
     * request to the Douyin open API.
     */
    private fun intentTiktok() {
        val open = DouYinOpenApiFactory.create(this)
        val request = Share.Request()
        val paths = ArrayList<String>()
        paths.add(outVideoPath)
        val videoObject = VideoObject()
        videoObject.mVideoPaths = paths
        val content = MediaContent()
        content.mMediaObject = videoObject
        request.mMediaContent = content
        open.share(request)
    }

    /// 刷新相册
    private fun refreshAlbum() {
        // On Android Q and above, UriUtils inserts the file into MediaStore on a worker thread.
        // Older versions ask the media scanner to index the path as video/mp4, with no completion
        // callback.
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
        // While the player is still preparing, back is blocked with a toast. Otherwise the video
        // view may consume the press itself, and only if it does not does the activity's default
        // back handling run.
        if (binding.videoView.currentPlayState != VideoView.STATE_PREPARING && binding.videoView != null) {
            if (binding.videoView.onBackPressed()) {
                return
            } else {
                super.onBackPressed()
            }

        } else {
            ToastUtils.showShort("视频加载中，请稍候")
        }

    }
}
