/*
 * Binds one settlement detail record to a row showing its cover, name, visit time, reward time and
 * the money earned. The row has no click handling and the adapter keeps no state.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.VideoXuanshangSettlementDetailListBean
import com.xb.wxj.dev.videoedit.utils.TimeUtils

class TaskProfitDetailAdapter : BaseQuickAdapter<VideoXuanshangSettlementDetailListBean, BaseViewHolder>(R.layout.listitem_task_profit_detail) {
    override fun convert(
        holder: BaseViewHolder,
        item: VideoXuanshangSettlementDetailListBean
    ) {
        GlideUtils.loadRound(item?.cover, holder.getView(R.id.image),5F,null,R.mipmap.ic_default_work)

        // Both times are wrapped in string templates before TimeUtils.getCurrTimeByYDMHMS formats
        // them, so a null field reaches it as the text "null". The money value is shown exactly as
        // given, with no currency prefix.
        holder.setText(R.id.titleTv,item?.name)

        //探店时间
        holder.setText(R.id.timeTv,"探店时间：${TimeUtils.getCurrTimeByYDMHMS("${item?.yuntanTime}")}")

        //悬赏时间
        holder.setText(R.id.taskTimeTv,"悬赏时间：${TimeUtils.getCurrTimeByYDMHMS("${item?.xuanshangTime}")}")

        //赚到赏金
        holder.setText(R.id.amountTv,item?.money)
    }
}
