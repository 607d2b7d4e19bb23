/*
 * Renders membership plans with name, price and a struck-through original price, and marks the
 * chosen plan through each bean's check flag. A click clears check on every item and sets it on
 * the tapped one. It then reports the position and rebinds the whole list, so each row redraws its
 * chosen or plain background.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.graphics.Paint
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.VipListBean

class VipListAdapter : BaseQuickAdapter<VipListBean?, BaseViewHolder>(R.layout.listitem_vip_new) {
    private var onItemClick: OnItemClick? = null

    override fun convert(holder: BaseViewHolder, item: VipListBean?) {
        holder.setText(R.id.monthTv, item?.name)
        holder.setText(R.id.priceTv, item?.amount)
        holder.setText(R.id.oldPriceTv, "¥" + item?.original_price)
        // Assigning flags replaces the paint's earlier flags with only strike-through and
        // anti-aliasing.
        holder.getView<TextView>(R.id.oldPriceTv).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        // Hidden first so a recycled row never keeps a badge; only an is_recom value of 1 shows
        // it.
        holder.setGone(R.id.recommend, true)
        if (item?.is_recom == 1) {
            holder.setVisible(R.id.recommend, true)
        }
        // After this runs, at most one item has check set, whatever the list held before.
        holder.itemView.setOnSingleClickListener {
            for (i in data) {
                i?.check = false
            }
            item?.check = true
            onItemClick?.onResult(holder.adapterPosition)
            notifyDataSetChanged()
        }
        if (item?.check == true) {
            holder.getView<ConstraintLayout>(R.id.itemLayout).background = ContextCompat.getDrawable(context, R.drawable.bg_vip_true)
        } else {
            holder.getView<ConstraintLayout>(R.id.itemLayout).background = ContextCompat.getDrawable(context, R.drawable.bg_vip_false)

        }
    }

    interface OnItemClick {
        fun onResult(position: Int)
    }

    fun setOnItemClick(onClick: OnItemClick) {
        this.onItemClick = onClick
    }
}
