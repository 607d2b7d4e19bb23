/*
 * Shows a version-update prompt filled from a VersionUpdateBean, downloads the package through the
 * shared DownLoadHttpUtils instance, and then installs it. onCreate sizes the window, derives
 * apkName from total_url, wires the buttons and calls getData. getData fills in the text and hides
 * the dismiss controls when the update is forced. The update button starts a download, or installs
 * apkName once the success callback has set isDownLoadOver. The download callbacks swap the button
 * for a progress bar and percentage, then restore it with new text on success or failure.
 */
package com.xb.wxj.dev.videoedit.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.jallelin.common.ccc.weight.BaseDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.VersionUpdateBean
import com.xb.wxj.dev.videoedit.utils.DownLoadHttpUtils
import com.xb.wxj.dev.videoedit.utils.FileUtils
import com.xb.wxj.dev.videoedit.utils.UIUtils

class UpdateVersionDialog(private val activity: FragmentActivity, private val item: VersionUpdateBean?) : BaseDialog(activity) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_update_version)
        window?.attributes?.apply {
            dimAmount = 0.7f
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // apkName comes from the same URL that download passes to setFileName, so the name install
        // uses matches the saved file. This line throws if item or total_url is null.
        apkName = UIUtils.getFileNameFromUrl(item!!.total_url!!)
        findViewById<TextView>(R.id.cancelTv).setOnSingleClickListener {
            // Cancelling the shared download first stops a running transfer from calling back into
            // a dismissed dialog.
            DownLoadHttpUtils.getInstance().cancel()
            dismiss()
        }
        findViewById<ImageView>(R.id.closeIv).setOnSingleClickListener {
            DownLoadHttpUtils.getInstance().cancel()
            dismiss()
        }
        findViewById<TextView>(R.id.updateTv).setOnSingleClickListener {
            item?: return@setOnSingleClickListener
            // After a finished download, a second tap installs the file again instead of
            // downloading it again.
            if (isDownLoadOver) {
                // 点击安装
                UIUtils.install(activity, apkName)
            }else download(item.total_url!!)
        }
        getData()
    }

   var apkName = ""

    private fun getData(){
        findViewById<TextView>(R.id.versionCodeTv).text = item?.version_name
        // The "|" in update_body marks a line break, so "Fix A|Fix B" shows as two lines. The !!
        // also smart-casts item for the next line.
        findViewById<TextView>(R.id.updateContentTv).text = item?.update_body!!.replace("|","\n")
        // A forced update (is_constraint == true) also has cancelable set to false, so the update
        // button is the only way forward. Both null and false show the dismiss controls.
        if (item.is_constraint == true) {
            findViewById<TextView>(R.id.cancelTv).visibility=View.GONE
            findViewById<View>(R.id.closeIv).visibility=View.GONE
        }else{
            findViewById<TextView>(R.id.cancelTv).visibility=View.VISIBLE
            findViewById<View>(R.id.closeIv).visibility=View.VISIBLE
        }
    }

    /**
     * Only the success callback sets this flag, and only the update button reads it.
     */
    var isDownLoadOver = false

    private fun download(url:String){
        // The first callback stores the total size here, and the progress callback then divides by
        // it.
        var totalSize: Long = 0
        DownLoadHttpUtils.getInstance()
            .setReadTImeOut(10)//设置超时时间
            .setDeleteWhenException(true) //是否删除下载失败的文件
            .initUrl(url, null)
            .setFilePath(FileUtils.getInstance().cacheDownLoderDir.absolutePath)
            .setFileName(UIUtils.getFileNameFromUrl(url))
            .setActionCallBack({ total -> totalSize = total }, { l ->
                val curent = l.toDouble()
                try {
                    // For example, 500,000 bytes received of a 2,000,000-byte total gives p =
                    // 25.0, shown as 25%.
                    val p = curent / totalSize * 100
                    findViewById<TextView>(R.id.updateTv).visibility = View.INVISIBLE
                    findViewById<android.widget.ProgressBar>(R.id.progressBar).visibility=View.VISIBLE
                    findViewById<TextView>(R.id.tvProgress).visibility=View.VISIBLE
                    findViewById<android.widget.ProgressBar>(R.id.progressBar).max=100
                    findViewById<android.widget.ProgressBar>(R.id.progressBar).progress=p.toInt()
                    findViewById<TextView>(R.id.tvProgress).text = "${p.toInt()}%"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, { s ->
                findViewById<android.widget.ProgressBar>(R.id.progressBar).visibility=View.INVISIBLE
                findViewById<TextView>(R.id.tvProgress).visibility=View.INVISIBLE
                findViewById<TextView>(R.id.updateTv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.updateTv).text = "点击安装"
                // The flag is set before install so that a later tap on "点击安装" installs rather
                // than downloading again.
                isDownLoadOver = true
                UIUtils.install(activity, apkName)
            }, { s ->
                findViewById<TextView>(R.id.updateTv).text = "下载失败，请重试"
                findViewById<TextView>(R.id.updateTv).visibility = View.VISIBLE
                findViewById<android.widget.ProgressBar>(R.id.progressBar).visibility=View.INVISIBLE
                findViewById<TextView>(R.id.tvProgress).visibility=View.INVISIBLE
            }
            ).down()
    }

}
