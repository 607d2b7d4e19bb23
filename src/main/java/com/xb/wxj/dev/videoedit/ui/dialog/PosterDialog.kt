/*
 * Shows a full-screen share poster built from the detail bean: its cover drawn as a circle, its
 * name, and a QR code of dt_link over a rounded background. The centerLayout view is the poster.
 * Both share buttons turn on its drawing cache, wrap the cached bitmap in a ShareBean for
 * ShareUtils.shareUrl, and in the share callback dismiss the dialog and release the cache. The
 * save button captures the same view through ScreenshotUtil, asking for storage permissions first
 * only when permissionList is not empty. A null bean leaves null passed to each of these views.
 */
package com.xb.wxj.dev.videoedit.ui.dialog

import android.Manifest
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.weight.BaseDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.socialize.bean.SHARE_MEDIA
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.LocalLifeDetailBean
import com.xb.wxj.dev.videoedit.net.bean.ShareBean
import com.xb.wxj.dev.videoedit.utils.ScreenshotUtil
import com.xb.wxj.dev.videoedit.utils.ShareUtils

class PosterDialog(private val activity: FragmentActivity, private val bean: LocalLifeDetailBean?, private val successFun: ((index: Int, bitmap: Bitmap) -> Unit)) :
        BaseDialog(activity, R.style.BottomStyleDialog) {

    /**
     * Below API level R this holds the two storage permissions, so on API 29 the save button asks
     * for both; from R on it is empty, and the save handler skips the request.
     */
    private val permissionList = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        )
    } else {
        emptyArray<String>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_poster)
        window?.attributes?.apply {
            dimAmount = 0.7F
            // The window covers the whole screen, so the bottom gravity has no visible effect on its
            // size.
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            gravity = Gravity.BOTTOM
        }
        GlideUtils.loadCircle(bean?.cover, findViewById(R.id.avatar))
        findViewById<TextView>(R.id.titleTv).text = bean?.name
        Log.d("TAG-->>", "dt_link = ${bean?.dt_link}")
        // The QR code is encoded synchronously on the calling thread, with 200 as the size
        // argument; a null dt_link is passed straight to the encoder.
        findViewById<ImageView>(R.id.qrcode).setImageBitmap(QRCodeEncoder.syncEncodeQRCode(bean?.dt_link, 200));
        GlideUtils.loadRound(R.mipmap.haibao_bg, findViewById(R.id.image), 5F)
        findViewById<ImageView>(R.id.closeIv).setOnSingleClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.weChatShare).setOnSingleClickListener {
            // The cache must be enabled before drawingCache is read below, so the current drawing
            // of the poster becomes the share image.
            findViewById<ConstraintLayout>(R.id.centerLayout).isDrawingCacheEnabled = true
            // This local bean shadows the constructor's bean inside the click handler.
            val bean = ShareBean(
                    "云途影像",
                    "诚邀您一起打卡探店",
                    "",
                    "",
                    findViewById<ConstraintLayout>(R.id.centerLayout).drawingCache
            )
            // The callback dismisses the dialog and only then disables and destroys the cache, so
            // the cached bitmap stays alive until ShareUtils calls back.
            ShareUtils.shareUrl(activity, SHARE_MEDIA.WEIXIN, bean) {
                dismiss()
                findViewById<ConstraintLayout>(R.id.centerLayout).isDrawingCacheEnabled = false
                findViewById<ConstraintLayout>(R.id.centerLayout).destroyDrawingCache()
            }
        }
        findViewById<TextView>(R.id.weChatPyqShare).setOnSingleClickListener {
            findViewById<ConstraintLayout>(R.id.centerLayout).isDrawingCacheEnabled = true
            val bean = ShareBean(
                    "云途影像",
                    "诚邀您一起打卡探店",
                    "",
                    "",
                    findViewById<ConstraintLayout>(R.id.centerLayout).drawingCache
            )
            // This follows the same flow as the button above, with WEIXIN_CIRCLE as the target.
            ShareUtils.shareUrl(activity, SHARE_MEDIA.WEIXIN_CIRCLE, bean) {
                dismiss()
                findViewById<ConstraintLayout>(R.id.centerLayout).isDrawingCacheEnabled = false
                findViewById<ConstraintLayout>(R.id.centerLayout).destroyDrawingCache()
            }
        }
        findViewById<TextView>(R.id.savePic).setOnSingleClickListener {
            // 保存为图片
            if (permissionList.isEmpty())
                // From API level R on, no permission is requested and the view is captured at
                // once.
                ScreenshotUtil.saveScreenshotFromView(findViewById(R.id.centerLayout), activity)
            else RxPermissions(activity)
                    .request(*permissionList)
                    .subscribe {
                        // The result is true only when every requested permission was granted;
                        // otherwise nothing is saved and no message is shown.
                        if (it)
                            ScreenshotUtil.saveScreenshotFromView(findViewById(R.id.centerLayout), activity)
                    }
        }
    }


}
