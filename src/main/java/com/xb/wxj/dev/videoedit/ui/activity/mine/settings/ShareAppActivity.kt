/*
 * Shows an invite-sharing screen. The link and the invitation code arrive as intent extras; the
 * code is printed on screen and the link is encoded into a QR image with the app logo added.
 * Saving renders the share layout to a bitmap once storage permissions are granted, and the share
 * button sends the same link to WeChat through ShareUtils. The QR step in initData reads url, so
 * initView must have assigned it first.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.settings

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.core.content.ContextCompat
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.socialize.bean.SHARE_MEDIA
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityShareAppBinding
import com.xb.wxj.dev.videoedit.net.bean.ShareBean
import com.xb.wxj.dev.videoedit.utils.DownloadPhotoUtil
import com.xb.wxj.dev.videoedit.utils.ImageUtil
import com.xb.wxj.dev.videoedit.utils.ShareUtils

class ShareAppActivity : BaseActivity<ActivityShareAppBinding>() {
    /**
     * Both fields stay null when the matching extra is missing; url then feeds both the QR image
     * and the shared link.
     */
    var url: String? = null
    var code: String? = null
    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitle.titleTv.text = "分享"
        binding.includeTitle.ivBack.setOnSingleClickListener { finish() }
        binding.includeTitle.ivBack.setImageResource(R.mipmap.ic_back)
        binding.includeTitle.titleTv.setTextColor(ContextCompat.getColor(baseContext, R.color.white))
        url = intent.getStringExtra("url")
        code = intent.getStringExtra("code")
        binding.nameTv.text = "邀请码：${code}"

        // Link card for WeChat sharing; its last argument is the same url that the QR code
        // encodes.
        var bean = ShareBean(
            "星播星视",
            "邀您使用星播星视，一键剪您想要",
            "", url
        )
        binding.saveImg.setOnSingleClickListener {
            var permissions = RxPermissions(this)
            var observable = permissions.request(*permissionList)
            // RxPermissions emits true only when every requested permission is granted, so a
            // denial leaves the tap with no effect.
            observable.subscribe {
                if (it) {
                    // Captures shareLayout as it is currently drawn, so the saved picture shows
                    // whatever that layout displays at the moment of the tap.
                    var bitmap= ImageUtil.createBitmapFromView(binding.shareLayout)
                    DownloadPhotoUtil.saveImage(this,bitmap)
                }
            }

        }
        binding.share.setOnSingleClickListener {
            ShareUtils.shareUrl(this, SHARE_MEDIA.WEIXIN, bean) {
                ToastUtils.showShort("分享成功")
            }
        }

    }

    private val permissionList = arrayOf(
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE"
    )

    override fun immersionBar(mImmersionBar: ImmersionBar) {
        super.immersionBar(mImmersionBar)
        mImmersionBar.statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.includeTitle.top)
            .statusBarColor(R.color.color_trans)
            .navigationBarColor(R.color.color_trans)
    }


    override fun initData() {
        //二维码
        val bitmap = QRCodeEncoder.syncEncodeQRCode(
            url, 200
            , ContextCompat.getColor(this, R.color.black)
            , getBitmapFormResources(R.mipmap.logo)
        )
        binding.qrcode.setImageBitmap(bitmap)
    }

    /**
     * 从资源文件中获取bitmap
     */
    private fun getBitmapFormResources(resId: Int): Bitmap {
        val options=BitmapFactory.Options()
        // Decodes the logo at the resource's own pixel size instead of scaling it for screen
        // density, so its size inside the QR image does not change from one device to another.
        options.inScaled=false
        val bitmap: Bitmap
        bitmap = BitmapFactory.decodeResource(
            resources, resId, options
        )
        return bitmap
    }

    override fun getLayoutRes(): Int =R.layout.activity_share_app
}
