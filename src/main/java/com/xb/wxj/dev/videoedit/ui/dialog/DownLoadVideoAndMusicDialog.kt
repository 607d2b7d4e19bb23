/*
 * Runs a modal pipeline that downloads one background track and then every clip in videoList one
 * at a time, merges the clips into a single 1080x1920 video, lays the track over it and hands the
 * final path to clickFun. Control moves through chained callbacks. The music request leads to
 * getVideoUrl. Each finished clip download removes the head of videoList and requests the next,
 * and the last one starts composeVideo. Editor results come back through handler, which starts
 * addMusic or shows the outcome. The fields progress, musicPath, composeOutPath and mOutputPath
 * carry state between these steps.
 */
package com.xb.wxj.dev.videoedit.ui.dialog

import VideoHandle.EpEditor
import VideoHandle.EpVideo
import VideoHandle.OnEditorListener
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.WindowManager
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.weight.BaseDialog
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.ComposeBean
import com.xb.wxj.dev.videoedit.net.bean.RandomMaterialBean
import com.xb.wxj.dev.videoedit.utils.DownLoadHttpUtils
import com.xb.wxj.dev.videoedit.utils.FileUtils
import com.xb.wxj.dev.videoedit.utils.TimeUtils
import kotlinx.android.synthetic.main.dialog_download.*
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class DownLoadVideoAndMusicDialog(context: Context, private val videoList: ArrayList<RandomMaterialBean>,
                                  private val clickFun: (String) -> Unit) : BaseDialog(context) {

    /**
     * Cumulative download percentage across all files, raised only when a file finishes.
     */
    var progress = 0                //下载进度
    var videoComposeProgress = 0    //视频合成进度
    val COMPOSE_SUCCESS = 1   //合成视频成功
    val COMPOSE_FAILURE = 2    //合成视频失败
    val COMPOSE_ING = 3       //合成视频中
    val ADDMUSIC_SUCCESS = 4   //添加音乐成功
    val ADDMUSIC_FAILURE = 5    //添加音乐失败
    val ADDMUSIC_ING = 6       //添加音乐中
    var musicProgress = 0       //添加音乐进度
    val MUSIC_TEMP = 1
    val VIDEO_TEMP = 2
    var videoListPath: ArrayList<ComposeBean> = ArrayList()
    /**
     * Counts the clips plus the music file. Being lazy, it is first read before any clip is
     * removed from videoList, so it keeps the starting count; with 3 clips it is 4, and each
     * finished file adds 25.
     */
    private val totalNum by lazy { videoList.size + 1 }
    var curPos = 1
    var musicPath = ""
    var composeOutPath = ""

    /**
     * Handler() binds to the looper of the thread that built the dialog, so editor callbacks post
     * here and progressTv is only touched on that thread.
     */
    var handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                COMPOSE_SUCCESS -> {
                    addMusic()
                }
                COMPOSE_FAILURE -> {
                    progressTv.text = "合成失败，请重试"
                    dismissLater()
                }
                COMPOSE_ING -> {
                    // Only 1..100 is shown, so a reported 0 leaves the earlier text in place.
                    var progress = msg.obj.toString().toInt()
                    if (progress in 1..100) {
                        progressTv.text = "合成中" + msg.obj + "%"
                    }
                }
                ADDMUSIC_SUCCESS -> {
                    progressTv.text = "合成成功"
                    // mOutputPath is read when the delayed block runs, after addMusic has set it.
                    progressTv.postDelayed(Runnable {
                        clickFun(mOutputPath)
                        dismiss()
                    },1500)
                }
                ADDMUSIC_FAILURE -> {
                    progressTv.text = "合成失败，请重试"
                    dismissLater()
                }
                ADDMUSIC_ING -> {
                    var progress = msg.obj.toString().toInt()
                    if (progress in 1..100) {
                        progressTv.text = "合成中" + msg.obj + "%"
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_download)
        val window = window
        val layoutParams = window?.attributes
        if (layoutParams != null) {
            layoutParams.dimAmount = 0.7f
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
        }
        // Back presses and outside touches cannot close the dialog, so it closes only through the
        // dismiss calls in this class.
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)
        // Starts the chain; everything else follows from this request's callbacks.
        getMusicRandomApi()
    }

    private fun getMusicRandomApi() {
        apiService().getMusicRandomApi().onCallback(context, error = { it ->
            dismissLater()
        }, success = { it ->
            if (it.data != null) {
                //获取音乐成功后开始下载音乐
                it.data?.get(0).let { musicBean ->
                    //判断音乐是否存在，存在就不用下载了
                    if (FileUtils.getInstance().fileIsExists(getFormatUrl(MUSIC_TEMP, musicBean?.video_id))) {
                        musicPath = getFormatUrl(MUSIC_TEMP, musicBean?.video_id)
                        getVideoUrl()
                    } else {
                        apiService().getVideoUrl(musicBean?.video_id).onCallback(context, error = { it ->
                            dismissLater()
                        }, success = { videoUrl ->
                            val playUrl = videoUrl.data?.playURL
                            if (playUrl != null) {
                                // The music is downloaded whole; the start and duration values
                                // only matter for clips.
                                download(MUSIC_TEMP, playUrl, musicBean?.video_id, 0, 0)
                            } else {
                                dismissLater()
                            }
                        })
                    }
                }
            } else {
                dismissLater()
            }
        })
    }

    private fun getVideoUrl() {
        // Always takes the head of videoList, because downloadComplate removes each finished clip
        // from the front.
        if (videoList.size > 0) {
            videoList[0].let { video ->
                apiService().getVideoUrl(video?.video_id).onCallback(context, error = { it ->
                    dismissLater()
                }, success = { it ->
                    val playUrl = it.data?.playURL
                    if (playUrl != null) {
                        // A missing duration becomes 0; the value is later divided by 1000, so it
                        // is treated as milliseconds.
                        download(VIDEO_TEMP, playUrl, video?.video_id, 0, video?.duration?.toLong() ?: 0L)
                    } else {
                        dismissLater()
                    }
                })
            }
        }
    }

    /**
     * Downloads one file into the music or clip cache as <video_id>.mp3 or .mp4 and reports
     * progress on the dialog; the four callbacks receive the total size, the bytes so far, the
     * finished file and a failure.
     */
    internal fun download(type: Int, url: String?, video_id: String?, startTime: Long, duration: Long) {
        val path = if (type == MUSIC_TEMP) {
            FileUtils.getInstance().cacheMusicDir.absolutePath
        } else {
            FileUtils.getInstance().cacheDownLoderDir.absolutePath
        }
        val filename = if (type == MUSIC_TEMP) {
            "$video_id.mp3"
        } else {
            "$video_id.mp4"
        }
        var totalSize = 0L
        val httpUtils = DownLoadHttpUtils.getInstance()
                .setReadTImeOut(10)
                .setDeleteWhenException(true)
        // Callers only reach here with a non-null playURL.
        httpUtils.initUrl(url!!, null)
                .setFilePath(path)
                .setFileName(filename)
                .setActionCallBack(
                        {
                            // The first callback stores the total byte count used by the progress
                            // callback.
                            totalSize = it
                        }, {
                    var temp = it.toDouble()
                    try {
                        // This file's share of the bar: halfway through with totalNum 4 gives 50 /
                        // 4 = 12, added to the percentage of files already finished.
                        val progress = (temp / totalSize * 100).toInt() / totalNum
                        // this.progress is the dialog field, not the local share computed above.
                        progressTv.text = "下载中${(this.progress + progress)}%"
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }, {
                    downloadComplate(it.absolutePath, type, video_id, startTime, duration)
                }, {
                    progressTv.text = "下载失败，请重试"
                    dismissLater()

                }).down()
    }

    private fun downloadComplate(outPath: String, type: Int, video_id: String?, startTime: Long, duration: Long) {
        // Integer division: with 2 clips plus music, each file adds 100 / 3 = 33.
        progress += (100 / totalNum)
        progressTv.text = "下载中${progress}%"
        if (type == MUSIC_TEMP) {
            musicPath = getFormatUrl(MUSIC_TEMP, video_id)
            getVideoUrl()
        } else {
            // Locale.US keeps '.' as the decimal separator so toFloat can parse the text; a
            // duration of 15000 becomes "15.000" and then 15.0.
            val format = DecimalFormat("#.000", DecimalFormatSymbols(Locale.US))
            val start = format.format(startTime / 1000.0)
            val end = format.format(duration / 1000.0)
            var cutVideo = ComposeBean(outPath, start.toFloat(), end.toFloat())
            videoListPath.add(cutVideo)
            // Removing the finished clip makes the next one the head for getVideoUrl.
            videoList.removeAt(0)
            if (videoList.size == 0) {
                //合成视频
                composeVideo()
            } else {
                curPos++
                getVideoUrl()
            }
        }
    }

    //根据类型返回缓存文件路径
    /** A failure message stays up for 1.5 s, then the dialog closes. */
    private fun dismissLater() {
        progressTv.postDelayed(Runnable {
            dismiss()
        }, 1500)
    }

    /**
     * Builds the same directory and file name that download writes, so lookups and stored paths
     * line up with the downloaded files.
     */
    private fun getFormatUrl(type: Int, videoId: String?): String {
        return if (type == MUSIC_TEMP) {
            "${FileUtils.getInstance().cacheMusicDir.absolutePath}${File.separator}$videoId.mp3"
        } else {
            "${FileUtils.getInstance().cacheDownLoderDir.absolutePath}${File.separator}$videoId.mp4"
        }
    }

    var mOutputPath = ""
    private fun composeVideo() {
        val epVideoList = ArrayList<EpVideo>()
        if (videoListPath.size == 0) {
            return
        }

        //视频合成
        val format = TimeUtils.getDateTimeFromMillisecond(System.currentTimeMillis())
        // The merged clip goes to the download cache under a timestamp name; addMusic writes its
        // result to a different directory.
        this.composeOutPath = FileUtils.getInstance().cacheDownLoderDir.absolutePath + File.separator + "$format-compose.mp4"
        videoListPath.forEach {
            epVideoList.add(EpVideo(it.path))
        }
        val outputOption = EpEditor.OutputOption(composeOutPath)
        outputOption.setWidth(1080)
        outputOption.setHeight(1920)
        outputOption.frameRate = 60
        outputOption.bitRate = 5
        // Results come back as handler messages; success triggers addMusic.
        EpEditor.mergeByLc((context), epVideoList, outputOption, object : OnEditorListener {
            override fun onSuccess() {
                var message = Message()
                message.what = COMPOSE_SUCCESS
                handler.sendMessage(message)
            }

            override fun onFailure() {
                var message = Message()
                message.what = COMPOSE_FAILURE
                handler.sendMessage(message)
            }

            override fun onProgress(progress: Float) {
                progress?.let {
                    // Merge progress fills the first half of the bar: 0.64 gives 64, stored as 32.
                    val parseInt = (progress * 100).toInt()
                    if (parseInt in 0..100) {
                        videoComposeProgress = parseInt / 2
                    }
                }
                var message = Message()
                message.what = COMPOSE_ING
                message.obj = videoComposeProgress
                handler.sendMessage(message)
            }

        })
    }

    private fun addMusic() {
        //添加背景音乐
        val format = TimeUtils.getDateTimeFromMillisecond(System.currentTimeMillis())
        mOutputPath = FileUtils.getInstance().cacheComposeVideoDir.absolutePath + File.separator + "$format-compose.mp4"
        // Mixes the downloaded track into the merged clip and writes the result to mOutputPath,
        // the path later passed to clickFun.
        EpEditor.music(composeOutPath, musicPath, mOutputPath!!, 0f, 1f, object : OnEditorListener {
            override fun onSuccess() {
                var message = Message()
                message.what = ADDMUSIC_SUCCESS
                handler.sendMessage(message)
            }

            override fun onFailure() {
                var message = Message()
                message.what = ADDMUSIC_FAILURE
                handler.sendMessage(message)
            }

            override fun onProgress(progress: Float) {
                progress?.let {
                    // Adding music fills the second half: 0.5 gives 50, halved to 25, and the
                    // later +50 makes 75.
                    val parseInt = (progress * 100).toInt()
                    if (parseInt <= 100) {
                        musicProgress = parseInt / 2
                    }
                }
                musicProgress += 50
                var message = Message()
                message.what = ADDMUSIC_ING
                message.obj = musicProgress
                handler.sendMessage(message)
            }

        })
    }
}
