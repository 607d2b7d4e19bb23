/*
 * A single-choice list of string options. The row at index select gets a trailing check icon and
 * the highlight color, and every other row gets plain white text. A tap stores the row's position
 * in select and reports it to the callback. The adapter never refreshes rows itself, so the caller
 * must notify it for the check mark to move.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R

class ComprehensiveAdapter() :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.listitem_comprehensive) {

    /**
     * Starts at 0, so the first option is marked before any tap. Assign another index before
     * binding to preselect a different option.
     */
    var select = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.title, item)
        val  title = holder.getView<TextView>(R.id.title)
        // Both branches set the drawable and the color, because a reused row may still carry the
        // other state.
        if (select == holder.adapterPosition) {
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null, ContextCompat.getDrawable(context,R.mipmap.select_gou),null)
            title.setTextColor(ContextCompat.getColor(context,R.color.color_d3d))
        } else {
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
            title.setTextColor(ContextCompat.getColor(context,R.color.white))
        }

        val itemView = holder.itemView
        itemView.setOnSingleClickListener{
            // adapterPosition is read at tap time rather than bind time, so it reflects inserts or
            // moves made since binding.
            select = holder.adapterPosition
            onItemClick?.onResult(holder.adapterPosition)
        }
    }

    private var onItemClick: OnItemClick? = null

    interface OnItemClick {
        fun onResult(position:Int)
    }

    fun setOnItemClick(onClick: OnItemClick) {
        onItemClick = onClick
    }
}
