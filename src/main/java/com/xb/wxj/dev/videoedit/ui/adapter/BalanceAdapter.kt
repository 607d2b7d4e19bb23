/*
 * Fills listitem_balance rows from BalanceItemBean with the remark, creation time and a signed
 * amount whose colour marks income or spending.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.BalanceItemBean

class BalanceAdapter : BaseQuickAdapter<BalanceItemBean,BaseViewHolder>(R.layout.listitem_balance) {

    override fun convert(holder: BaseViewHolder, item: BalanceItemBean) {
        holder.setText(R.id.remarkTv,item?.remark)
        holder.setText(R.id.timeTv,item?.created_at)
        // Only amount_type 1 takes the plus branch with color_95EC69. For example 0, 2 or null all
        // print "-¥" with color_F34743.
        val amount_type = item?.amount_type == 1
        if (amount_type) {
            holder.setText(R.id.amountTv,"+¥"+item?.amount)
            holder.setTextColor(R.id.amountTv,ContextCompat.getColor(context,R.color.color_95EC69))
        }else {
            holder.setText(R.id.amountTv,"-¥${item?.amount}")
            holder.setTextColor(R.id.amountTv,ContextCompat.getColor(context,R.color.color_F34743))
        }
    }
}
