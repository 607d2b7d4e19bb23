/*
 * A centered dialog that plays an APNG loading animation from assets while it downloads
 * videoItem's play_url into a clockVideo folder on external storage. The download starts as soon
 * as the dialog is created. Four callbacks drive it in order: the total size, progress updates
 * shown as a percentage, the finished file (whose absolute path goes to successFun), and failure.
 * On failure the dialog shows an error text and closes itself 1.5 seconds later.
 */
package com.xb.wxj.dev.videoedit.ui.dialog

import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.jallelin.common.ccc.weight.BaseDialog
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.ClockVideoBean
import com.xb.wxj.dev.videoedit.utils.DownLoadHttpUtils
import com.xb.wxj.dev.videoedit.utils.UIUtils
import java.io.File

class ClockVideoDialog(
    context: Context, private val videoItem: ClockVideoBean?, private val successFun: (path: String) -> Unit
) : BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_clock)
        window?.run {
            attributes?.run {
                dimAmount = 0.7f
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        }
        val loader = AssetStreamLoader(context, "apng/loading.png")
        val drawable = APNGDrawable(loader)
        findViewById<ImageView>(R.id.mm_anim).setImageDrawable(drawable)
        // play_url is force-unwrapped inside download, so a null videoItem or null play_url throws
        // during onCreate.
        download(videoItem?.play_url)
    }


    private fun download(path: String?) {
        // Captured by the callbacks below. The size callback sets it, and the progress callback
        // divides by it. While it is still 0 the division gives a non-finite value.
        var totalSize: Long = 0
        // Builds the external storage root followed by the separator and "clockVideo". The file
        // name in that folder is derived from the URL.
        val saveDir = Environment.getExternalStorageDirectory().absolutePath + File.separator + "clockVideo"
        // Callbacks: total size, progress, finished file, failure
        DownLoadHttpUtils.getInstance().setReadTImeOut(10).setDeleteWhenException(true).initUrl(path!!, null)
            .setFilePath(saveDir).setFileName(UIUtils.getFileNameFromUrl(path)).setActionCallBack({
                totalSize = it
            }, { downloaded ->
                val percent = (downloaded.toDouble() / totalSize.toDouble()) * 100
                // For example, 2,500,000 bytes downloaded of 10,000,000 gives 25.0, which is shown
                // as 25%.
                findViewById<TextView>(R.id.progressTv).text = "正在加紧为您生成探店视频..." + percent.toInt() + "%"
            }, {
                // successFun runs only while the dialog is still showing, so a dialog already
                // dismissed does not report the finished file.
                if (isShowing) {
                    successFun(it.absolutePath)
                    dismiss()
                }
            }, {
                findViewById<TextView>(R.id.progressTv).text = "下载失败，请重试"
                // The delay is posted on the text view so the failure message stays visible for
                // 1500 ms before the dialog closes.
                findViewById<TextView>(R.id.progressTv).postDelayed({
                    dismiss()
                }, 1500)
            }).down()
    }

}
