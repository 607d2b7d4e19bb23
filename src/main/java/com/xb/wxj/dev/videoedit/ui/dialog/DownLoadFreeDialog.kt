/*
 * Turns a video id into a local file: it asks the API for the video's play URL, downloads that URL
 * into the cache download directory with percent progress, then opens FreeReviewActivity and
 * closes. Back presses and outside taps cannot close it. video_url is shared state: getVideoUrl
 * fills it and download reads it, so download must run only after the URL is set.
 */
package com.xb.wxj.dev.videoedit.ui.dialog

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.weight.BaseDialog
import com.jallelin.common.ccc.weight.LoadingDialog
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.ui.activity.home.FreeReviewActivity
import com.xb.wxj.dev.videoedit.utils.DownLoadHttpUtils
import com.xb.wxj.dev.videoedit.utils.FileUtils
import com.xb.wxj.dev.videoedit.utils.TimeUtils
import com.xb.wxj.dev.videoedit.utils.UIUtils
import java.io.File
import org.jetbrains.anko.startActivity

class DownLoadFreeDialog(context: Context, var video_id: String) : BaseDialog(context) {
    /**
     * Created on first use, when getVideoUrl hands it to the request callback.
     */
    val loadingDialog by lazy { LoadingDialog(context) }
    var video_url = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_download)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        getVideoUrl()
    }

    private fun getVideoUrl() {
        apiService().getVideoUrl(video_id).onCallback(context, loadingDialog, error = { dismiss() }) {
            // With null data or a failed request no download starts and the dialog is closed. A null playURL becomes
            // the text "null".
            if (it.data != null) {
                video_url = it.data?.playURL.toString()
                download()
            } else {
                dismiss()
            }
        }
    }

    private fun download() {
        // Read once, so the timestamp prefix given to the downloader matches the path rebuilt in
        // the completion callback.
        val fileName = TimeUtils.getDateTimeFromMillisecond(System.currentTimeMillis())
        val mOutputPath =
            FileUtils.getInstance().cacheDownLoderDir.absolutePath + File.separator

        var totalSize = 0L
        DownLoadHttpUtils.getInstance()
            .setReadTImeOut(10L)
            .setDeleteWhenException(true)
            .initUrl(video_url, null) //url
            .setFilePath(mOutputPath)
            .setFileName("${fileName}-${UIUtils.getFileNameFromUrl(video_url)}")
            .setActionCallBack({
                //获取文件大小
                totalSize = it
            }, {
                //下载中
                val progress = it.toDouble() / totalSize * 100
                // Bytes so far over the size reported by the first callback, cut to a whole
                // percent; for example, 2,500,000 of 10,000,000 gives 25.
                findViewById<TextView>(R.id.progressTv).text = "处理中${progress.toInt()}%"
            }, {
                //下载完成
                val path = mOutputPath + "${fileName}" + "-" +
                        UIUtils.getFileNameFromUrl(video_url)
                Log.d("TAG-->>", "path=$path")
                // The extra holds the local file path, not the remote URL, under the key videoUrl.
                context.startActivity<FreeReviewActivity>("videoUrl" to path)
                dismiss()
            }, {
                //下载失败
                findViewById<TextView>(R.id.progressTv).apply {
                    text = "处理失败，请重试"
                    // Keeps the failure text on screen for 1.5 seconds before closing.
                    postDelayed({ dismiss() }, 1500)
                }
            })
            .down()
    }
}
