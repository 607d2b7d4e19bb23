/*
 * Downloads a video URL to local storage behind a non-cancellable progress dialog and passes the
 * finished file's path to clickFun. With type 1 the file goes to a xingStar folder on external
 * storage and uses the save wording, and on success a toast is shown and the file is registered
 * with the media library. Any other type downloads into the cache download directory. On failure
 * the dialog shows an error and closes itself 1.5 seconds later.
 */
package com.xb.wxj.dev.videoedit.ui.dialog

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.widget.TextView
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.BaseDialog
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.utils.DownLoadHttpUtils
import com.xb.wxj.dev.videoedit.utils.FileUtils
import com.xb.wxj.dev.videoedit.utils.ThreadUtils
import com.xb.wxj.dev.videoedit.utils.TimeUtils
import com.xb.wxj.dev.videoedit.utils.UIUtils
import com.xb.wxj.dev.videoedit.utils.UriUtils
import java.io.File

class DownloadVideoDialog(
    context: Context, val video_url: String, val type: Int,
    private val clickFun: (String) -> Unit
) : BaseDialog(context) {
    /**
     * Set by download before the downloader is configured, and read again on completion to rebuild
     * the saved file's path.
     */
    var mOutputPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_download)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        download()
    }

    private fun download() {
        // Read once, so the downloader's file name and the path rebuilt on completion share one
        // timestamp prefix. If either naming pattern changes, the other must change too.
        val fileName = TimeUtils.getDateTimeFromMillisecond(System.currentTimeMillis())
        mOutputPath = if (type == 1) {
            Environment.getExternalStorageDirectory().absolutePath + File.separator +
                    "xingStar" + File.separator
        } else {
            FileUtils.getInstance().cacheDownLoderDir.absolutePath + File.separator
        }

        var totalSize = 0L
        DownLoadHttpUtils.getInstance()
            .setReadTImeOut(10L)
            .setDeleteWhenException(true)
            .initUrl(video_url, null) //url
            .setFilePath(mOutputPath.toString())
            .setFileName("${fileName}-${UIUtils.getFileNameFromUrl(video_url)}")
            .setActionCallBack({
                //获取文件大小
                totalSize = it
            }, {
                //下载中
                val progress = it.toDouble() / totalSize * 100
                if (type == 1) {
                    findViewById<TextView>(R.id.progressTv).text = "保存中${progress.toInt()}%"
                } else {
                    findViewById<TextView>(R.id.progressTv).text = "处理中${progress.toInt()}%"
                }
            }, {
                //下载完成
                val path = mOutputPath + "${fileName}" + "-" + UIUtils.getFileNameFromUrl(video_url)
                Log.d("TAG-->>", "path=$path")
                // The caller gets the path before the toast, the media registration and dismiss,
                // so clickFun runs while the dialog is still showing.
                clickFun(path)
                if (type == 1) {
                    ToastUtils.showCenter("保存成功")
                    // From API 29 on, the file is inserted through MediaStore off the main thread.
                    // Earlier versions ask the media scanner to index the path as video/mp4.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ThreadUtils.runOnSubThread {
                            UriUtils.saveVideoToMediaStore(context, path)
                        }
                    } else {
                        MediaScannerConnection.scanFile(
                            context.applicationContext, arrayOf(path), arrayOf("video/mp4"), null
                        )
                    }
                }
                dismiss()
            }, {
                //下载失败
                if (type == 1) {
                    findViewById<TextView>(R.id.progressTv).text = "保存本地失败，请重试"
                } else {
                    findViewById<TextView>(R.id.progressTv).text = "处理失败，请重试"
                }
                findViewById<TextView>(R.id.progressTv).apply {
                    postDelayed({ dismiss() }, 1500)
                }
            })
            .down()
    }
}
