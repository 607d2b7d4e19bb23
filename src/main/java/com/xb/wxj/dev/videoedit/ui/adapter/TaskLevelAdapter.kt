/*
 * Lists level options as pill-styled labels and highlights the row whose adapter position equals
 * select. Taps are reported by position through OnItemClick. Highlighting is computed only inside
 * convert, from the current value of select.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.DylevelsBean

class TaskLevelAdapter : BaseQuickAdapter<DylevelsBean, BaseViewHolder>(R.layout.listitem_task_type) {

    private var onItemClick : OnItemClick? = null
    /**
     * Position of the highlighted level. The default 0 highlights the first row before any tap. It
     * is compared against adapterPosition, so it must be a position in the current list.
     */
    var select = 0

    override fun convert(holder: BaseViewHolder, item: DylevelsBean) {
        holder.setText(R.id.titleTv,item?.name)
        val item = holder.getView<TextView>(R.id.titleTv)
        if (select == holder.adapterPosition) {
            item.background = ContextCompat.getDrawable(context,R.drawable.bg_e0_cor25)
            item.setTextColor(ContextCompat.getColor(context,R.color.color_d3d))
        } else {
            item.background = ContextCompat.getDrawable(context,R.drawable.bg_24_cor25)
            item.setTextColor(ContextCompat.getColor(context,R.color.color_99))
        }
        holder.itemView.setOnSingleClickListener {
            // A tap stores the new position and reports it, but the styling changes only when rows
            // are rebound, because convert is the only place that reads select. adapterPosition is
            // -1 (NO_POSITION) when the holder is no longer bound to a row.
            select = holder.adapterPosition
            onItemClick?.onResult(holder.adapterPosition)
        }
    }

    fun setOnItemClick(onClick : OnItemClick) {
        this.onItemClick = onClick
    }

    interface OnItemClick {
        fun onResult(position : Int)
    }

}
