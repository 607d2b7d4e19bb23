/*
 * Shows task status labels in a list with one row highlighted, tracked by its index in select.
 * Each bind compares the row's position with select to pick the highlighted or plain background
 * and text color. A click stores that position in select and passes it to the listener set through
 * setOnItemClick.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.TaskStatusBean

class TaskStatusAdapter : BaseQuickAdapter<TaskStatusBean?, BaseViewHolder>(R.layout.listitem_task_type) {
    private var onItemClick: OnItemClick? = null
    /**
     * Starts at 0, so the first row is highlighted before any click.
     */
    var select = 0
    override fun convert(holder: BaseViewHolder, item: TaskStatusBean?) {
        holder.setText(R.id.titleTv, item?.value)
        val title = holder.getView<TextView>(R.id.titleTv)
        if (select == holder.adapterPosition) {
            title.background = ContextCompat.getDrawable(context, R.drawable.bg_e0_cor25)
            title.setTextColor(ContextCompat.getColor(context, R.color.color_d3d))
        } else {
            title.background = ContextCompat.getDrawable(context, R.drawable.bg_24_cor25)
            title.setTextColor(ContextCompat.getColor(context, R.color.color_99))
        }
        // Only records the clicked index and reports it, because styles are applied in convert and
        // change when rows are next bound.
        holder.itemView.setOnSingleClickListener {
            select = holder.adapterPosition
            onItemClick?.onResult(holder.adapterPosition)

        }
    }

    interface OnItemClick {
        fun onResult(position: Int)
    }

    fun setOnItemClick(onClick: OnItemClick) {
        this.onItemClick = onClick
    }
}
