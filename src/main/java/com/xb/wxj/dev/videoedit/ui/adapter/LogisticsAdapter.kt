/*
 * Renders a vertical logistics timeline from each LogisticsBean's content and time. Every bind
 * first hides both connector images, then chooses the row's look by adapter position. The first
 * row gets the arrived dot, d3d title and white time with only the lower connector. All other rows
 * use the plain dot with grey text, and middle rows show both connectors.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.LogisticsBean

class LogisticsAdapter : BaseQuickAdapter<LogisticsBean, BaseViewHolder>(R.layout.listitem_logistics) {
    override fun convert(holder: BaseViewHolder, item: LogisticsBean) {
        val dot = holder.getView<ImageView>(R.id.dot)
        val title = holder.getView<TextView>(R.id.title)
        val time = holder.getView<TextView>(R.id.time)
        // Hiding both lines first resets recycled views, so each branch only has to turn on the
        // connectors it wants.
        holder.setGone(R.id.iv_line, true)
        holder.setGone(R.id.iv_line2, true)
        // Branches are tried in order, so with a single item position 0 matches the first branch
        // and the last-row branch is never reached: that row shows only the lower connector.
        when (holder.adapterPosition) {
            0 -> {
                holder.setVisible(R.id.iv_line2, true)

                dot.setImageResource(R.mipmap.arrived)
                title.setTextColor(ContextCompat.getColor(context, R.color.color_d3d))
                time.setTextColor(ContextCompat.getColor(context, R.color.white))
            }

            // The last row only gets the upper connector, with the plain dot and colours.
            itemCount - 1 -> {
                holder.setVisible(R.id.iv_line, true)
                dot.setImageResource(R.drawable.bg_dot_cor)
                title.setTextColor(ContextCompat.getColor(context, R.color.color_99))
                time.setTextColor(ContextCompat.getColor(context, R.color.color_66))
            }

            else -> {
                holder.setVisible(R.id.iv_line, true)
                holder.setVisible(R.id.iv_line2, true)
                dot.setImageResource(R.drawable.bg_dot_cor)
                title.setTextColor(ContextCompat.getColor(context, R.color.color_99))
                time.setTextColor(ContextCompat.getColor(context, R.color.color_66))
            }
        }

        holder.itemView.setOnSingleClickListener {
            Log.d("TAG-->>", "position:->${holder.adapterPosition}->total->${itemCount}")
        }
        holder.setText(R.id.title,item?.content)
        holder.setText(R.id.time,item?.time)
    }
}
