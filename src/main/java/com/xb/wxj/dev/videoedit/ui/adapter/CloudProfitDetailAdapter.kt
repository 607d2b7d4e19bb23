/*
 * Renders settlement detail rows with a rounded cover image, the name, the visit time and the
 * amount. It has no click handling.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.VideoTandianSettlementDetailListBean
import com.xb.wxj.dev.videoedit.utils.TimeUtils

class CloudProfitDetailAdapter() :
    BaseQuickAdapter<VideoTandianSettlementDetailListBean, BaseViewHolder>(R.layout.listitem_profit_detail) {


    override fun convert(holder: BaseViewHolder, item: VideoTandianSettlementDetailListBean) {

         val image = holder.getView<ImageView>(R.id.image)

         // Uses a corner radius of 5f and passes ic_default_work as the fallback image.
         GlideUtils.loadRound(
              item?.cover,
             image, 5f,
             null,
             R.mipmap.ic_default_work
         )

         holder.setText(R.id.titleTv,item?.name)
         // yuntanTime goes through toString before formatting, so a null time reaches TimeUtils as
         // the string "null".
         holder.setText(R.id.timeTv,"探店时间："+ TimeUtils.getCurrTimeByYDMHMS(item?.yuntanTime.toString()))
         // money is shown exactly as given, with no currency prefix, unlike the package price
         // rows.
         holder.setText(R.id.amountTv,item?.money)
    }


}
