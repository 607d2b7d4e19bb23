/*
 * Shows one history profit row per item: a date label, the order count and the estimated earnings
 * as text.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.HistoryProfitListBean

/**
 * @packageName:com.xb.wxj.dev.videoedit.ui.adapter
 */
class HistoryListAdapter :
    BaseQuickAdapter<HistoryProfitListBean, BaseViewHolder>(R.layout.listitem_history) {
    /**
     * A value of 1 labels rows with the day field and any other value uses month; a change only
     * affects rows bound afterwards, so visible rows need a notify call to update.
     */
    var groupBy = 1

    override fun convert(holder: BaseViewHolder, item: HistoryProfitListBean) {
        if (groupBy == 1) {
            holder.setText(R.id.time, item?.day)
        } else {
            holder.setText(R.id.time, item?.month)
        }
        holder.setText(R.id.orderNumTv, item?.orderCount)
        holder.setText(R.id.priceTv, item?.estimationEarnings.toString())
    }
}
