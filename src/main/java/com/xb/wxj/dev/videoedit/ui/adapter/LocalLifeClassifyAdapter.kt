/*
 * Single-choice list of LocalLifeTypeListBean names, where each item's check flag picks red text
 * on bg_classify_true or grey text on bg_classify_false. A tap clears check on every item and sets
 * it on the tapped one. It then reports the adapter position to the registered OnItemClick and
 * redraws all rows, so only the tapped row shows as selected.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.LocalLifeTypeListBean

class LocalLifeClassifyAdapter :
    BaseQuickAdapter<LocalLifeTypeListBean?, BaseViewHolder>(R.layout.listitem_more_classify) {

    /**
     * Stays null until setOnItemClick is called; taps before then still move the selection but
     * report nothing.
     */
    private var onItemClick: OnItemClick? = null

    override fun convert(holder: BaseViewHolder, item: LocalLifeTypeListBean?) {
        holder.setText(R.id.title,item?.name)
        holder.itemView.setOnSingleClickListener {
            data.forEach { it?.check = false }
            item?.check = true
            onItemClick?.onResult(holder.adapterPosition)
            notifyDataSetChanged()
        }
        if (item?.check == true) {
            holder.getView<TextView>(R.id.title).setTextColor(ContextCompat.getColor(context, R.color.color_ff3d3d))
            holder.itemView.background = ContextCompat.getDrawable(context, R.drawable.bg_classify_true)
        } else {
            holder.getView<TextView>(R.id.title).setTextColor(ContextCompat.getColor(context, R.color.color_66))
            holder.itemView.background = ContextCompat.getDrawable(context, R.drawable.bg_classify_false)
        }
    }

    fun setOnItemClick(onClick: OnItemClick) {
        this.onItemClick = onClick
    }

    interface OnItemClick {
        fun onResult(position: Int)
    }
}
