/*
 * Binds promotion records: the avatar, nickname, publish time and status text, plus an optional
 * video-link block with a copy button.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.ExtensionDetailListBean
import com.xb.wxj.dev.videoedit.utils.UIUtils

class ExtensionAdapter() :
    BaseQuickAdapter<ExtensionDetailListBean, BaseViewHolder>(R.layout.listitem_extension) {

    override fun convert(holder: BaseViewHolder, item: ExtensionDetailListBean) {
        GlideUtils.loadCircle(item?.dy_avatar, holder.getView<ImageView>(R.id.image), null, R.mipmap.default_avatar)
        // A null or empty nickname falls back to a fixed placeholder label.
        holder.setText(R.id.title, if (TextUtils.isEmpty(item?.dy_nickname)) "抖音用户" else item?.dy_nickname)
        holder.setText(R.id.time, "发布时间：${item?.create_at}")
        holder.setText(R.id.status, item?.type_txt)
        // Hides the link block when share_url is empty and shows it otherwise. Both branches are
        // needed because recycled views keep their previous visibility.
        if (TextUtils.isEmpty(item?.share_url)) {
            holder.setGone(R.id.videoLayout, true)
        } else {
            holder.setVisible(R.id.videoLayout, true)
            holder.setText(R.id.video_url, "视频地址：${item?.share_url}")
        }

        val copyTv = holder.getView<View>(R.id.copyTv)

        // Copies the URL and shows a centered toast only when a URL exists. Without one, the tap
        // does nothing, and the block is hidden anyway.
        copyTv.setOnSingleClickListener{
            if (!TextUtils.isEmpty(item?.share_url)) {
                UIUtils.copy(context,item?.share_url.toString())
                ToastUtils.showCenter("复制成功")
            }
        }
    }
}
