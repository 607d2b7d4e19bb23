package com.xb.wxj.dev.videoedit.utils

import android.app.Activity
import androidx.core.graphics.drawable.toBitmap
import com.jallelin.common.ccc.utils.LogUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.xb.wxj.dev.videoedit.net.bean.ShareBean

/**
 * Sharing to WeChat through Umeng share.
 */
object ShareUtils {

    /**
     * Shares [bean] to [platform]: its bitmap as a picture when it has one, otherwise its url as
     * a web page with title, description and thumbnail (imageUrl, or the app icon when empty).
     * [onDone] runs only when the share went through; failure and cancel just show a toast.
     */
    fun shareUrl(activity: Activity, platform: SHARE_MEDIA, bean: ShareBean, onDone: () -> Unit) {
        if (!UMShareAPI.get(activity).isInstall(activity, platform)) {
            ToastUtils.showCenter("未安装微信")
            return
        }
        val action = ShareAction(activity).setPlatform(platform)
        val bitmap = bean.bitmap
        if (bitmap != null) {
            action.withMedia(UMImage(activity, bitmap))
        } else {
            val web = UMWeb(bean.url)
            web.setTitle(bean.title)
            web.setDescription(bean.desc)
            web.setThumb(
                if (bean.imageUrl.isNotEmpty()) UMImage(activity, bean.imageUrl)
                else UMImage(activity, activity.packageManager.getApplicationIcon(activity.applicationInfo).toBitmap())
            )
            action.withMedia(web)
        }
        action.setCallback(object : UMShareListener {
            override fun onStart(platform: SHARE_MEDIA) {
            }

            override fun onResult(platform: SHARE_MEDIA) {
                onDone()
            }

            override fun onError(platform: SHARE_MEDIA, t: Throwable) {
                LogUtils.d("ShareUtils", "share to $platform failed: ${t.message}")
                ToastUtils.showShort("分享失败")
            }

            override fun onCancel(platform: SHARE_MEDIA) {
                ToastUtils.showShort("分享取消")
            }
        }).share()
    }
}
