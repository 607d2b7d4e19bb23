/*
 * Downloads a template's music track and its video materials into local caches, cuts each video to
 * its start and run length, merges the cuts into one 1080x1920 video and lays the music over it,
 * showing a percentage in progressTv throughout. The steps run strictly one after another:
 * getMusicUrl first, then getVideoUrl, download and downloadComplate once per video, then
 * videoClip once per entry of videoListPath, then composeVideo and addMusic. videoList and
 * videoListPath are consumed from their heads as queues. Editor callbacks post Messages to
 * handler, which updates the text and starts the next step. On success clickFun receives the final
 * file path, and each failure branch dismisses the dialog 1.5 s later.
 */
package com.xb.wxj.dev.videoedit.ui.dialog

import VideoHandle.EpEditor
import VideoHandle.EpVideo
import VideoHandle.OnEditorListener
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.weight.BaseDialog
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.BRMaterialBean
import com.xb.wxj.dev.videoedit.net.bean.ComposeBean
import com.xb.wxj.dev.videoedit.utils.DownLoadHttpUtils
import com.xb.wxj.dev.videoedit.utils.FileUtils
import com.xb.wxj.dev.videoedit.utils.TimeUtils
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * videoList is stored as given and entries are removed from it as downloads finish, so the
 * caller's list is empty once every video has been downloaded.
 */
class DownModelVideoAndMusicDialog(context: Context, private val musicVideoId: String?, private val videoList: MutableList<BRMaterialBean>?, private val clickFun: (String) -> Unit) : BaseDialog(context) {

    /**
     * Download percentage accumulated so far; each finished or cached file adds 100 / totalNum.
     */
    var progress = 0
    /**
     * Number of editing phases: one per clip plus merge and music. It stays 0 until the last
     * download finishes, and every division by it happens after that.
     */
    var totalComposeNum = 0
    /**
     * One share per video plus one for the music, e.g. 3 videos give 4 shares of 25%. Integer
     * division can leave a gap: 2 videos give 33% each, ending at 99. It is lazy but first read
     * before any entry is removed from videoList, so it holds the original count.
     */
    val totalNum by lazy {
        videoList!!.size + 1
    }

    var musicPath: String = ""
    var composeOutPath: String = ""
    /**
     * Output paths of finished clips in clip order; composeVideo merges them in this order.
     */
    val videoClipList = arrayListOf<String>()
    /**
     * Queue of downloaded files with their cut start and length in seconds, filled in download
     * order and emptied by the clip phase.
     */
    var videoListPath = arrayListOf<ComposeBean>()

    /**
     * Message codes for handler; each editor step has success, failure and progress codes.
     */
    val COMPOSE_SUCCESS = 1
    val COMPOSE_FAILURE = 2
    val COMPOSE_ING = 3
    val ADDMUSIC_SUCCESS = 4
    val ADDMUSIC_FAILURE = 5
    val ADDMUSIC_ING = 6
    val VIDEO_CLIP_SUCCESS = 7
    val VIDEO_CLIP_FAIURE = 8
    val VIDEO_CLIP_ING = 9

    /**
     * Clip-phase progress plus the merge share; addMusic builds on it.
     */
    var videoComposeProgress = 0;

    var musicProgress = 0;

    /**
     * Editing progress of the clip phase: each finished clip counts 100 / totalComposeNum, the clip
     * under way its own part of that share. For example, with 3 clips (totalComposeNum 5) the clip
     * phase ends at 60, the merge at 80 and the music at 100.
     */
    var clipProgress = 0;
    /**
     * Number of finished clips, raised in the handler before clipProgress is recomputed.
     */
    private var clipsDone = 0

    /**
     * Selects the cache directory and file extension in download and getFormatUrl.
     */
    val MUSIC_TEMP = 1
    val VIDEO_TEMP = 2


    /**
     * Handler() binds to the looper of the thread that builds the dialog. The editor callbacks
     * post here, so views change and the next step starts on that thread.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                COMPOSE_SUCCESS -> {
                    addMusic()
                }

                COMPOSE_FAILURE -> {
                    findViewById<TextView>(R.id.progressTv).text = "合成失败，请重试"
                    findViewById<TextView>(R.id.progressTv).postDelayed({
                        dismiss()
                    }, 1500)
                }

                COMPOSE_ING -> {
                    // obj carries the boxed Int progress; 0 is skipped, so the text keeps its
                    // previous value.
                    if (msg.obj.toString().toInt() in 1..100) {
                        findViewById<TextView>(R.id.progressTv).text = "合成中" + msg.obj + "%"
                    }
                }

                ADDMUSIC_SUCCESS -> {
                    findViewById<TextView>(R.id.progressTv).text = "合成成功"
                    findViewById<TextView>(R.id.progressTv).postDelayed({
                        // mOutputPath was set by addMusic before the music step began.
                        clickFun(mOutputPath)
                        dismiss()
                    }, 1500)
                }

                ADDMUSIC_FAILURE -> {
                    findViewById<TextView>(R.id.progressTv).text = "合成失败，请重试"
                    findViewById<TextView>(R.id.progressTv).postDelayed({
                        dismiss()
                    }, 1500)
                }

                ADDMUSIC_ING -> {
                    if (msg.obj.toString().toInt() in 1..100) {
                        findViewById<TextView>(R.id.progressTv).text = "合成中" + msg.obj + "%"
                    }
                }

                // The count is raised first so clipProgress includes this clip. The head is
                // removed before the emptiness check, so the last clip leads to composeVideo.
                VIDEO_CLIP_SUCCESS -> {
                    clipsDone++
                    clipProgress = clipsDone * (100 / totalComposeNum)
                    videoListPath.removeAt(0)
                    videoClipList.add(msg.obj.toString())
                    if (videoListPath.size == 0) {
                        composeVideo()
                    } else {
                        videoClip()
                    }
                }

                VIDEO_CLIP_FAIURE -> {
                    findViewById<TextView>(R.id.progressTv).text = "合成失败，请重试"
                    findViewById<TextView>(R.id.progressTv).postDelayed({
                        dismiss()
                    }, 1500)
                }

                VIDEO_CLIP_ING -> {
                    // The clip progress message carries no obj, so the shared field is read
                    // instead.
                    if (clipProgress in 1..100) {
                        findViewById<TextView>(R.id.progressTv).text = "合成中" + clipProgress + "%"
                    }
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_download)
        window?.attributes?.apply {
            dimAmount = 0.7f//设置背景昏暗度
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER//将window放置在中间位置

        }
        // With back and outside touches ignored, only the pipeline's own dismiss calls close the
        // dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // Starts the chain; every later step is triggered by the one before it.
        getMusicUrl()
    }

    private fun getMusicUrl() {

        apiService().getVideoUrl(musicVideoId).onCallback(
            context, null, false, null,
            {
                //error
                findViewById<TextView>(R.id.progressTv).postDelayed({
                    dismiss()
                }, 1500)
            },
            {
                if (it.data != null) {
                    // A file from an earlier run is reused: its share is still counted and the
                    // download is skipped.
                    if (FileUtils.getInstance().fileIsExists(getFormatUrl(MUSIC_TEMP, musicVideoId))) {
                        progress += 100 / totalNum
                        findViewById<TextView>(R.id.progressTv).text = "下载中" + progress + "%"
                        musicPath = getFormatUrl(MUSIC_TEMP, musicVideoId)

                        getVideoUrl()
                    } else {
                        download(MUSIC_TEMP, it.data?.playURL, musicVideoId)
                    }
                } else {
                    fail("下载失败，请重试")
                }
            }
        )

    }

    private fun getVideoUrl() {
        // Always works on the head of videoList. downloadComplate removes that head, so repeated
        // calls walk the list in order. A template without material ends here with a message.
        if (videoList.isNullOrEmpty()) {
            fail("该模板未获取到素材")
            return
        }
        // Only the head is read here; it is removed in downloadComplate once its file is ready.
        val bean = videoList[0]
        // Cached videos go straight to downloadComplate with the same cut bounds a fresh download
        // would pass.
        if (FileUtils.getInstance().fileIsExists(getFormatUrl(VIDEO_TEMP, bean.video_id))) {
            downloadComplate(
                getFormatUrl(VIDEO_TEMP, bean.video_id),
                VIDEO_TEMP,
                bean.video_id, bean.start_duration!!, bean.run_duration!!.toLong()
            )
        } else {
            getVideoIdByUrl(bean)
        }
    }

    private fun getVideoIdByUrl(bean: BRMaterialBean) {
        // The reply's play URL goes to download, which fails on a null URL.
        apiService().getVideoUrl(bean.video_id).onCallback(context, error = { fail("下载失败，请重试") }) {
            download(
                VIDEO_TEMP,
                it.data?.playURL,
                bean.video_id, bean.start_duration!!, bean.run_duration!!.toLong()
            )
        }
    }


    private fun download(type: Int, url: String?, video_id: String?, startTime: Long = 0, duration: Long = 0) {
        // A reply without a play URL ends the pipeline with the failure message.
        url ?: return fail("下载失败，请重试")
        var total: Long = 0
        Log.d("TAG-->>", "music_path = ${url}")
        // Directory and name must match getFormatUrl so that later runs find the file as cached.
        var filePath = if (type == MUSIC_TEMP) {
            FileUtils.getInstance().cacheMusicDir.absolutePath
        } else {
            FileUtils.getInstance().cacheDownLoderDir.absolutePath
        }

        var fileName = if (type == MUSIC_TEMP) {
            video_id + ".mp3"
        } else {
            video_id + ".mp4"
        }
        DownLoadHttpUtils.getInstance()
            .setReadTImeOut(10)
            .setDeleteWhenException(true)
            .initUrl(url!!, null)
            .setFilePath(filePath)
            .setFileName(fileName)
            .setActionCallBack(
                { totalLength -> total = totalLength },
                { progresss ->
                    try {
                        // The current file's fraction as a share of one slot, added to the
                        // finished shares without changing progress. E.g. half of a file with
                        // totalNum 4 gives 50 / 4 = 12, so 25 becomes 37.
                        val value =
                            (progresss * 1.0 / total * 100).toInt() / totalNum
                        val newProgress = progress + value
                        findViewById<TextView>(R.id.progressTv).text = "下载中" + newProgress + "%"
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                {
                    // Receives the written file; its path is used as the clip source for videos.
                    downloadComplate(it.absolutePath, type, video_id, startTime, duration)
                },
                {
                    findViewById<TextView>(R.id.progressTv).text = "下载失败，请重试"
                    findViewById<TextView>(R.id.progressTv).postDelayed({
                        dismiss()
                    }, 1500)

                },
            )
            .down()

    }

    private fun downloadComplate(
        outPath: String, type: Int, video_id: String?, startTime: Long,
        duration: Long
    ) {
        // Counts the finished file's full share, replacing the partial value the progress callback
        // showed.
        progress += 100 / totalNum
        findViewById<TextView>(R.id.progressTv).text = "下载中" + progress + "%"
        if (type == MUSIC_TEMP) {
            // Built with getFormatUrl rather than outPath, which relies on download using the same
            // directory and name.
            musicPath = getFormatUrl(MUSIC_TEMP, video_id)
            getVideoUrl()
        } else {
            // Milliseconds become seconds with three decimals. Locale.US keeps the dot separator
            // so toFloat can parse it, e.g. 1500 gives "1.500" and 1.5f, and 500 gives ".500" and
            // 0.5f.
            val df = DecimalFormat("#.000", DecimalFormatSymbols(Locale.US))
            val starttime: String = df.format(startTime / 1000.0)
            val endtime: String = df.format(duration / 1000.0)
            Log.d("TAG-->>", "开始时间=" + starttime + ",结束时间=" + endtime)
            val bean = ComposeBean(outPath, starttime.toFloat(), endtime.toFloat())
            videoListPath.add(bean)
            // Removing the head advances the queue that getVideoUrl reads.
            videoList!!.removeAt(0)
            if (videoList.size == 0) {
                // Two extra phases follow the clips, e.g. 4 clips give 6 phases of 100 / 6 = 16%.
                totalComposeNum = videoListPath.size + 2
                videoClip()
            } else {
                // 下载下一个视频
                getVideoUrl()
            }
        }
    }

    /** Shows [message] and closes the dialog 1.5 s later. */
    private fun fail(message: String) {
        findViewById<TextView>(R.id.progressTv).text = message
        findViewById<TextView>(R.id.progressTv).postDelayed({
            dismiss()
        }, 1500)
    }

    /**
     * Paths of cached files: music as <id>.mp3 in the music cache, videos as <id>.mp4 in the
     * download cache.
     */
    private fun getFormatUrl(type: Int, videoId: String?): String {
        if (type == MUSIC_TEMP) {
            return FileUtils.getInstance().cacheMusicDir.absolutePath + File.separator + videoId + ".mp3"
        } else {
            return FileUtils.getInstance().cacheDownLoderDir.absolutePath + File.separator + videoId + ".mp4"
        }
    }

    private fun composeVideo() {
        val dateTimeFromMillisecond = TimeUtils.getDateTimeFromMillisecond(System.currentTimeMillis())
        // Stored in a field because addMusic uses this merged file as its video input.
        composeOutPath = FileUtils.getInstance().cacheDownLoderDir.absolutePath +
                File.separator + dateTimeFromMillisecond + "-compose.mp4"
        val epVideoList: MutableList<EpVideo> = ArrayList()

        videoClipList.forEach {
            val epVideo = EpVideo(it)
            epVideoList.add(epVideo)
        }

        val outputOption = EpEditor.OutputOption(composeOutPath)
        outputOption.setWidth(1080) //输出视频宽
        outputOption.setHeight(1920)  //输出视频高度
        outputOption.frameRate = 60 //输出视频帧率
        outputOption.bitRate = 5 //输出视频码率


        // Success moves on to addMusic through the handler; failure shows a message and dismisses.
        EpEditor.mergeByLc(context, epVideoList, outputOption, object : OnEditorListener {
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
                val progressInt = (progress * 100).toInt()
                if (progressInt in 0..100) {
                    // Merge progress as one share on top of the clip phase. With 4 clips (6
                    // phases, 16% each) the clips end at 64 and a full merge gives 100 / 6 + 64 =
                    // 80.
                    videoComposeProgress = (progressInt) / totalComposeNum + clipProgress
                }
                Log.d("TAG-->>", "合成视频progress=" + videoComposeProgress)
                var message = Message()
                message.what = COMPOSE_ING
                message.obj = videoComposeProgress
                handler.sendMessage(message)
            }
        })
    }

    /**
     * Clips the head of videoListPath; the handler starts the next one when it is done.
     */
    private fun videoClip() {
        // Guards against being called with nothing left to cut.
        if (videoListPath.isEmpty()) {
            return
        }
        val bean = videoListPath[0]
        val dateTimeFromMillisecond = TimeUtils.getDateTimeFromMillisecond(System.currentTimeMillis())
        val clipOutPath = FileUtils.getInstance().cacheClipVideoDir.absolutePath +
                File.separator + dateTimeFromMillisecond + "-intercept.mp4"
        val epVideo = EpVideo(bean.path)
        //开始时间与时长，单位秒
        Log.d("TAG-->>", "startTime=" + bean.startTime + ",duration = " + bean.duration)

        // Start and length in seconds, as prepared in downloadComplate.
        epVideo.clip(bean.startTime!!, bean.duration!!)
        val outputOption = EpEditor.OutputOption(clipOutPath)
        outputOption.setWidth(1080) //输出视频宽
        outputOption.setHeight(1920)  //输出视频高度
        outputOption.frameRate = 60 //输出视频帧率
        outputOption.bitRate = 10 //输出视频码率
        EpEditor.exec(epVideo, outputOption, object : OnEditorListener {
            override fun onSuccess() {
                Log.d("TAG-->>", "裁剪后=" + clipOutPath + " ")
                val message = Message()
                message.what = VIDEO_CLIP_SUCCESS
                message.obj = clipOutPath
                handler.sendMessage(message)
            }

            override fun onFailure() {
                val message = Message()
                message.what = VIDEO_CLIP_FAIURE
                handler.sendMessage(message)
            }

            override fun onProgress(progress: Float) {
                val i = (progress * 100).toInt()
                if (i in 1..100) {
                    // The clips finished so far, a share each, plus this clip's part.
                    clipProgress = clipsDone * (100 / totalComposeNum) + i / totalComposeNum
                }

                Log.d("TAG-->>", "裁剪progress=" + clipProgress)
                val message = Message()
                message.what = VIDEO_CLIP_ING
                handler.sendMessage(message)
            }

        })
    }

    var mOutputPath: String = ""
    /**
     * Last step: overlays musicPath on the merged video and writes the result to the compose
     * cache. Its success message hands mOutputPath to clickFun.
     */
    private fun addMusic() {
        val dateTimeFromMillisecond = TimeUtils.getDateTimeFromMillisecond(System.currentTimeMillis())
        mOutputPath = FileUtils.getInstance().cacheComposeVideoDir.absolutePath +
                File.separator + dateTimeFromMillisecond + "-compose.mp4"
        // The volume arguments 0f and 1f are passed as fixed values. Progress continues from
        // videoComposeProgress; with 6 phases it ends at 16 + 80 = 96.
        EpEditor.music(composeOutPath, musicPath, mOutputPath, 0f, 1f,
            object : OnEditorListener {
                override fun onSuccess() {
                    Log.d("TAG-->>", "mOutputPath=" + mOutputPath)
                    val message = Message()
                    message.what = ADDMUSIC_SUCCESS
                    handler.sendMessage(message)
                }

                override fun onFailure() {
                    val message = Message()
                    message.what = ADDMUSIC_FAILURE
                    handler.sendMessage(message)
                }

                override fun onProgress(progress: Float) {
                    val avProgress = (progress * 100).toInt()
                    if (avProgress in 0..100) {
                        // Stacks the music share on top of the merge progress, which already
                        // holds the clips' shares, so the displayed number keeps growing across
                        // phases and ends at 100.
                        musicProgress = (avProgress) / totalComposeNum + videoComposeProgress
                    }
                    Log.d("TAG-->>", "合成音乐progress=" + musicProgress)
                    val message = Message()
                    message.what = ADDMUSIC_ING
                    message.obj = musicProgress
                    handler.sendMessage(message)
                }
            })
    }

}
