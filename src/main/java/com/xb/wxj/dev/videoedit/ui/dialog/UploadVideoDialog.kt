/*
 * Uploads one video file to the OSS bucket under ossDy while a non-cancelable dialog shows its
 * percentage, then gives the resulting URL to successFun. onCreate builds the client, wires the
 * cancel button and starts the single put. The SDK callbacks never touch views directly: they send
 * message codes through getMessage to handler. Handler shows progress (3), reports success and
 * closes (2), or toasts a failure and closes (4). Cancelling aborts the task and closes the dialog
 * itself, so the cancellation failure that follows is not reported again.
 */
package com.xb.wxj.dev.videoedit.ui.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.jallelin.common.ccc.utils.LogUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.BaseDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.utils.OSSPutObject
import com.xb.wxj.dev.videoedit.utils.UIUtils

class UploadVideoDialog(
    context: Context,
    private val path: String?,
    private val successFun: (String) -> Unit,
) : BaseDialog(context) {


    var oss: OSS? = null
    /**
     * The one running upload, kept so the cancel button can abort it.
     */
    var task: OSSAsyncTask<*>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_upload)

        window?.attributes?.apply {
            dimAmount = 0.7f
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
        oss = OSSPutObject.oSSPutObject(context)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        tvCancel.setOnSingleClickListener {
            try {
                // Wrapped in try so that an exception from cancel still lets dismiss run.
                task?.cancel()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dismiss()
        }
        start()
    }

    private fun start() {
        uploadImage()
    }

    private fun uploadImage() {
        // 构造上传请求
        val put = PutObjectRequest(OSSPutObject.bucket, OSSPutObject.ossDy + UIUtils.getFileNameFromUrl(path!!), path)
        Log.d("TAG-->>", "path=${path}")
        Log.d("TAG-->>", "文件名path=${UIUtils.getFileNameFromUrl(path!!)}")
        val metadata = ObjectMetadata().apply {
            contentType = "video/mp4"
        }
        put.metadata = metadata
        //监听进度
        put.progressCallback = OSSProgressCallback<PutObjectRequest> { _, currentSize, totalSize ->

            var percent = (currentSize / totalSize.toDouble() * 100).toInt()

            // Whole-file percentage from 0 to 100, e.g. 3 MB sent of 12 MB gives 25.
            getMessage(3, percent.toString())
        }
        //开始上传
        task = oss!!.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                LogUtils.d("tag_filePath", "${OSSPutObject.file_path}${request?.objectKey}")

                // Public URL built from file_path and the object key; this local shadows the
                // constructor's path.
                var path = "${OSSPutObject.file_path}${request?.objectKey}"

                getMessage(2, path)

            }

            override fun onFailure(request: PutObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) {
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace()
                }
                if (serviceException != null) {
                    Log.e("ErrorCode", serviceException.errorCode)
                    Log.e("RequestId", serviceException.requestId)
                    Log.e("HostId", serviceException.hostId)
                    Log.e("RawMessage", serviceException.rawMessage)
                }
                // Skips the failure message after the cancel button, which has already dismissed.
                // A service error leaves clientExcepion null, the safe call yields null, and
                // message 4 is still sent.
                if (clientExcepion?.isCanceledException() != true) {
                    getMessage(4, "")
                }
            }
        })


    }

    /**
     * Created during construction on that thread's looper, so the upload started in onCreate can
     * already post to it; all view updates happen here.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                2 -> {//上传完成
                    ToastUtils.showShort("上传完成")
                    // msg.obj holds the URL string built in onSuccess.
                    successFun(msg.obj.toString())

                    dismiss()
                }
                3 -> {//刷新UI
                    var numTv = findViewById<TextView>(R.id.numTv)
                    numTv.setText("${msg.obj}%")

                }
                4 -> {//上传失败
                    ToastUtils.showShort("上传失败")
                    dismiss()
                }
            }
        }
    }

    /**
     * Packs the case code into what and its text into obj.
     */
    private fun getMessage(type: Int, msg: String) {
        var mess = Message()
        mess.what = type
        mess.obj = msg
        handler.sendMessage(mess)
    }

}
