/*
 * Banner adapter that draws each AdvListBean's adv_img into listitem_brand_banner with 5f rounded
 * corners through GlideUtils.loadRound.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.widget.ImageView
import com.jallelin.common.ccc.utils.GlideUtils
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.AdvListBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BrandBannerAdapter : BaseBannerAdapter<AdvListBean>() {

    override fun bindData(holder: BaseViewHolder<AdvListBean>, data: AdvListBean?, position: Int, pageSize: Int) {
        val mImageView = holder.findViewById<ImageView>(R.id.banner_image)
        // data may be null, in which case a null image address is passed to the loader.
        GlideUtils.loadRound(data?.adv_img,mImageView,5f)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.listitem_brand_banner
    }
}
