/*
 * Uploads every selected photo to the OSS bucket at once inside a non-cancelable dialog, then
 * hands the resulting URLs to clickFun. onCreate builds the client, takes a private copy of the
 * list and its count, and starts one asynchronous put per photo. Progress and success callbacks
 * send messages through getMessage to handler. Handler updates progressTv, or, once the copied
 * list has been counted down to empty, invokes clickFun with pathList and closes the dialog. Any
 * single failure shows a toast and dismisses without calling clickFun.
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
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.BaseDialog
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.utils.OSSPutObject
import com.xb.wxj.dev.videoedit.utils.UIUtils

class UploadTaskDialog(
    context: Context,
    private var imageList: MutableList<Photo>,
    private val clickFun: (MutableList<String>) -> Unit,
) : BaseDialog(context) {


    var oss: OSS? = null
    /**
     * Reassigned on every loop pass, so it ends up referring only to the last request started;
     * this class never cancels it.
     */
    var task: OSSAsyncTask<*>? = null
    /**
     * Photo count taken at start; it divides both the per-file progress percentage and each
     * completed file's share.
     */
    var totalNum = 0
    /**
     * Public URLs of finished uploads, appended as success callbacks arrive, so their order is the
     * order of completion, which need not match imageList.
     */
    var pathList: ArrayList<String> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_download)

        window?.attributes?.apply {
            dimAmount = 0.7f
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
        // Must be set before uploadImage runs, since that method dereferences oss with !!.
        oss = OSSPutObject.oSSPutObject(context)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Captured before any upload starts, because imageList shrinks as uploads finish while the
        // progress scaling needs the original count. A copy is counted down, so after a failed
        // upload the caller's list still holds every photo for a retry.
        imageList = imageList.toMutableList()
        totalNum = imageList.size
        uploadImage()

    }

    private fun uploadImage() {
        // 已完成图片累计的进度
        var totalProgress = 0
        // Iterates a snapshot because onSuccess removes entries from imageList, possibly while
        // this loop is still starting requests.
        for (data in imageList.toList()) {
            // 构造上传请求
            val put = PutObjectRequest(OSSPutObject.bucket, OSSPutObject.ossDirTask + UIUtils.getVideoName(data.path), data.path)
            //添加图片的类型
            val metadata = ObjectMetadata().apply {
                setContentType("image/jpg")
            }
            put.metadata = metadata
            //监听进度
            put.progressCallback = OSSProgressCallback<PutObjectRequest> { _, currentSize, totalSize ->

                var percent = (currentSize / totalSize.toDouble() * 100).toInt() / totalNum

                // percent scales one file's progress into its share of the whole with integer
                // division: with totalNum 4 and a file half sent, 50 / 4 gives 12, shown on top of
                // the shares already completed.
                getMessage(3, (totalProgress + percent).toString())

                Log.d("TAG-->>", "当前进度= ${totalProgress + percent}")
            }
            //开始上传
            task = oss!!.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                    Log.d("tag_filePath", "${OSSPutObject.file_path}${request?.objectKey}")
                    synchronized(this@UploadTaskDialog) {
                    // Removes the head, not the photo that finished; the list serves only as a
                    // countdown of outstanding uploads.
                    imageList.removeAt(0)
                    pathList.add("${OSSPutObject.file_path}${request?.objectKey}")
                    // Integer share, so with 3 photos each success adds 33 and a fully successful
                    // batch ends at 99, not 100.
                    totalProgress += 100 / totalNum
                    Log.d("TAG-->>", "总进度= $totalProgress")
                    // Only the success that brings the countdown to zero sends the completion
                    // message, so clickFun runs at most once.
                    if (imageList.size == 0) {
                        getMessage(2, "")
                    }
                    }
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
                    // Posted to handler so the toast and dismiss run on its looper; uploads
                    // already started keep running, and clickFun is not called.
                    handler.post {
                        ToastUtils.showShort("上传失败")
                        dismiss()
                    }
                }
            })
        }

    }

    /**
     * Initialized during construction and bound to the constructing thread's looper, so it exists
     * before onCreate starts uploads; OSS callbacks reach the views only through it.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                2 -> {//上传完成
                    // Passes the live pathList rather than a copy.
                    clickFun.invoke(pathList)
                    dismiss()
                }
                3 -> {//刷新UI
                    val progressTv = findViewById<TextView>(R.id.progressTv)
                    progressTv.setText("上传中${msg.obj}%")

                }
            }
        }
    }

    /**
     * what carries the case (2 done, 3 progress) and obj the text that goes with it.
     */
    private fun getMessage(type:Int ,msg:String){
        var mess=Message()
        mess.what=type
        mess.obj=msg
        handler.sendMessage(mess)
    }

}
