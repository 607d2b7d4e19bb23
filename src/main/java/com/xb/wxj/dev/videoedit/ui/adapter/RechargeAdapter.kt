/*
 * Renders recharge amount rows and keeps at most one of them checked, storing that state in each
 * RechargeBean's check flag. A tap unchecks every item in data, checks the tapped one, reports its
 * position through the registered OnItemClick, and redraws the list. Each redraw then gives the
 * checked row the highlighted background and text color.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.RechargeBean

class RechargeAdapter :
    BaseQuickAdapter<RechargeBean, BaseViewHolder>(R.layout.listitem_recharge, null) {

    override fun convert(holder: BaseViewHolder, item: RechargeBean) {
        holder.setText(R.id.amount, item?.amount)

        // The listener is set again on every bind, so it acts on the item currently shown in this
        // holder.
        holder.itemView.setOnSingleClickListener {
            for (i in data) {
                if (i != null) {
                    i.check = false
                }
            }
            if (item != null) {
                item.check = true
            }

            onItemClick?.onResult(holder.adapterPosition)
            // A full refresh is used because the row that was checked before must also be
            // repainted in the plain style.
            notifyDataSetChanged()
        }

        if (item?.check == true) {
            holder.itemView.background = ContextCompat.getDrawable(context,R.drawable.bg_recharge_true_cor10)
            holder.getView<TextView>(R.id.amount).setTextColor(ContextCompat.getColor(context,R.color.color_d3d))
        } else {
            holder.itemView.background = ContextCompat.getDrawable(context,R.drawable.bg_24_cor10)
            holder.getView<TextView>(R.id.amount)
                .setTextColor(ContextCompat.getColor(context,R.color.white))
        }

    }

    private var onItemClick: OnItemClick? = null
    fun setOnItemClick(onClick: OnItemClick) {
        this.onItemClick = onClick
    }

    interface OnItemClick {
        fun onResult(position: Int)
    }


}
