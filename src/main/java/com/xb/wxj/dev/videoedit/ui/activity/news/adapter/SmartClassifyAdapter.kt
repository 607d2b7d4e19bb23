/*
 * Shows a list of classification names in which at most one row is highlighted as checked, and
 * reports taps to an optional listener. Each row's name, text color and background are rebound
 * from the item's check flag. A tap rewrites the check flags across the whole data list and then
 * redraws every row, so the highlight always follows the data rather than view state.
 */
package com.xb.wxj.dev.videoedit.ui.activity.news.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.SmartClassifyListBean

class SmartClassifyAdapter :
    BaseQuickAdapter<SmartClassifyListBean, BaseViewHolder>(
        R.layout.listitem_more_classify,
        null
    ) {
    override fun convert(holder: BaseViewHolder, item: SmartClassifyListBean) {
        holder.setText(R.id.tv1, item?.name)

        // Single selection: clear every item, mark this one, then notify the listener
        holder.itemView.setOnSingleClickListener {
            data.forEach {
                it?.check = false
            }
            item?.check = true
            // The position is read when the row is tapped, not when it was bound, so it matches
            // the row's current place in the list.
            onItemClick?.onResult(holder.adapterPosition)
            // A full refresh is needed because the previously checked row, possibly elsewhere in
            // the list, must lose its highlight too.
            notifyDataSetChanged()
        }

        // Both branches set the color and background because recycled row views would otherwise
        // keep the previous item's look.
        if (item?.check == true) {
            holder.getView<TextView>(R.id.tv1).setTextColor(ContextCompat.getColor(context, R.color.color_ff3d3d))
            holder.itemView.background = ContextCompat.getDrawable(context, R.drawable.bg_classify_true)
        } else {
            holder.getView<TextView>(R.id.tv1).setTextColor(ContextCompat.getColor(context, R.color.color_66))
            holder.itemView.background = ContextCompat.getDrawable(context, R.drawable.bg_classify_false)
        }
    }

    /**
     * Stays null until setOnItemClick is called; taps still move the selection without it.
     */
    private var onItemClick: OnItemClick? = null
    fun setOnItemClick(onClick: OnItemClick) {
        onItemClick = onClick
    }

    interface OnItemClick {
        fun onResult(position: Int)
    }
}
