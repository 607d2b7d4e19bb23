/*
 * Supplies banner pages: every page uses the listitem_banner layout and shows the item's adv_img
 * in its banner_image view with rounded corners.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.widget.ImageView
import com.jallelin.common.ccc.utils.GlideUtils
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.AdvListBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * @packageName:com.xb.wxj.dev.videoedit.ui.adapter
 */
class HomeBannerAdapter : BaseBannerAdapter<AdvListBean>() {
    override fun bindData(
        holder: BaseViewHolder<AdvListBean>,
        data: AdvListBean?,
        position: Int,
        pageSize: Int
    ) {
        val imageView = holder.findViewById<ImageView>(R.id.banner_image)
        GlideUtils.loadRound(data?.adv_img, imageView!!)
    }

    /**
     * viewType is ignored, so all pages share one layout.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.listitem_banner
    }
}
