/*
 * Banner adapter that inflates listitem_local_life_banner for every page. It fills the page's
 * banner_image with the item's adv_img through GlideUtils.loadRound, using 5F rounding.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.widget.ImageView
import com.jallelin.common.ccc.utils.GlideUtils
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.AdvListBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class LocalLifeBannerAdapter : BaseBannerAdapter<AdvListBean>() {

    override fun getLayoutId(viewType: Int): Int = R.layout.listitem_local_life_banner

    override fun bindData(holder: BaseViewHolder<AdvListBean>, data: AdvListBean?, position: Int, pageSize: Int) {

        val coverImg = holder.findViewById<ImageView>(R.id.banner_image)
        // data is nullable here, so adv_img is read with a safe call and may be null.
        GlideUtils.loadRound(data?.adv_img,coverImg,5F)
    }
}
