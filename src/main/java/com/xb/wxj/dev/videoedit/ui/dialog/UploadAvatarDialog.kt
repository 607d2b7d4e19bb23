/*
 * Uploads the local image at path to Alibaba Cloud OSS as soon as the dialog is created, shows the
 * percentage, and passes the resulting URL to successFun. onCreate gets the OSS client, wires the
 * cancel button, then calls start, which runs uploadImage. uploadImage builds a PutObjectRequest
 * whose key prefix depends on bdsh. Progress, success and failure from OSS become Messages with
 * codes 3, 2 and 4. The handler updates the view, shows toasts and dismisses the dialog.
 * Cancelling stops the task and dismisses the dialog without posting a failure.
 */
package com.xb.wxj.dev.videoedit.ui.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.jallelin.common.ccc.utils.LogUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.BaseDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.utils.OSSPutObject
import com.xb.wxj.dev.videoedit.utils.UIUtils

/**
 * path must not be null, because uploadImage uses path!!. bdsh defaults to false.
 */
class UploadAvatarDialog(context: Context, private val path:String? ,private val bdsh:Boolean?=false,private val successFun:(uri:String)->Unit) : BaseDialog(context) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_upload)
        window?.attributes?.apply {
            dimAmount = 0.7f
            width = LinearLayout.LayoutParams.WRAP_CONTENT
            height = LinearLayout.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
        // oss must be assigned before start runs, because uploadImage dereferences it with !!.
        oss =  OSSPutObject.oSSPutObject(context)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(R.id.tvCancel).setOnSingleClickListener {
            // The try keeps a throwing cancel from stopping the dismiss that follows.
            try {
                task?.cancel()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dismiss()
        }
        start()
    }

    var oss: OSS? = null

    private fun start() {
        uploadImage()
    }

    /**
     * The task is kept so the cancel button can stop the upload. It is null until uploadImage
     * runs.
     */
    var task: OSSAsyncTask<*>? = null
    //上传图片
    private fun uploadImage() {
        // put_path 上传到服务器的地址
        var put_path: String? = null
        // Only bdsh == false uses ossDirAvatar. Both true and null fall to ossDirbdshAvatar. The
        // key is that prefix followed by the file name taken from path.
        put_path = if (bdsh==false) OSSPutObject.ossDirAvatar + "${UIUtils.getFileNameFromUrl(path!!)}" else{
            OSSPutObject.ossDirbdshAvatar + "${UIUtils.getFileNameFromUrl(path!!)}"
        }
        // The arguments are the bucket, the object key and the local file to send.
        val put: PutObjectRequest = PutObjectRequest(OSSPutObject.bucket, put_path, path)
        Log.d("TAG-->>","path=${path}")
        Log.d("TAG-->>","文件名path=${UIUtils.getFileNameFromUrl(path)}")
        val meteData = com.alibaba.sdk.android.oss.model.ObjectMetadata()
        meteData.contentType = "image/jpg"
        put.metadata = meteData
        // For example, 300 of 1,200 bytes gives (0.25 × 100).toInt() = 25, which is posted as
        // "25".
        put.setProgressCallback { request, currentSize, totalSize ->
            val progress = ((currentSize.toDouble() / totalSize.toDouble()) * 100).toInt()
            getMessage(3, progress.toString())
        }
        task = oss!!.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                    LogUtils.d("tag_filePath", OSSPutObject.file_path + request?.objectKey)
                    // The public URL is file_path followed by the object key, and it goes to the
                    // handler as code 2.
                    val obj = OSSPutObject.file_path + request?.objectKey
                    getMessage(2, obj)
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientExcepion: ClientException?,
                    serviceException: ServiceException?
                ) {
                    clientExcepion?.printStackTrace()
                    if (serviceException != null) {
                        // 服务异常
                        Log.e("ErrorCode", serviceException.errorCode)
                        Log.e("RequestId", serviceException.requestId)
                        Log.e("HostId", serviceException.hostId)
                        Log.e("RawMessage", serviceException.rawMessage)
                    }
                    // When the user cancels, no failure toast appears. A service-only error has a
                    // null clientExcepion, so it still posts code 4.
                    if (clientExcepion?.isCanceledException() != true) {
                        getMessage(4, null)
                    }
                }
            })
    }

    /**
     * Routing every result through handler moves view updates, toasts and dismiss onto the thread
     * the handler is bound to.
     */
    private fun getMessage(what: Int, `object`: String?) {
        val message = Message()
        message.what = what
        message.obj = `object`
        handler.sendMessage(message)
    }

    /**
     * Handler() with no arguments binds to the Looper of the thread that constructs the dialog.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Code 2 means success, 3 means progress and 4 means failure. Any other code is
            // ignored.
            when(msg.what){
                2->{
                    ToastUtils.showShort("上传完成")
                    // successFun gets the URL before the dialog is dismissed.
                    successFun(msg.obj.toString())
                    dismiss()
                }
                3->{
                    findViewById<TextView>(R.id.numTv).text = "${msg.obj}%"
                }
                4->{
                    ToastUtils.showShort("上传失败")
                    dismiss()
                }
            }
        }
    }



}
