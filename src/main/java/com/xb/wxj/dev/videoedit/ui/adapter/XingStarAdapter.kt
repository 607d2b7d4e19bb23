/*
 * Lists balance entries with description, time and signed amount, and shows a year-month header
 * only on the first record of each month. A row shows the header when its position equals the
 * first index whose record has the same year-month. That index is found by scanning the data from
 * the start on every bind.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.LogUtils
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.XingStarItemBean
import com.xb.wxj.dev.videoedit.utils.TimeUtils

class XingStarAdapter : BaseQuickAdapter<XingStarItemBean?, BaseViewHolder>(R.layout.listitem_wallet) {

    override fun convert(holder: BaseViewHolder, item: XingStarItemBean?) {
        holder.setText(R.id.title, item?.lgDesc)
        holder.setText(R.id.time, TimeUtils.getCurrTimeByYDMHM(item?.lgAddtime.toString()))
        holder.setText(R.id.pointTv, item?.lgAvAmount.toString() + "星豆")
        // item and lgAvAmount must be non-null here, since the !! throws otherwise; the later uses
        // of item rely on this.
        if (item?.lgAvAmount!! < 0) {
            holder.getView<TextView>(R.id.pointTv).setTextColor(ContextCompat.getColor(context, R.color.color_d3d))
        } else {
            holder.getView<TextView>(R.id.pointTv).setTextColor(ContextCompat.getColor(context, R.color.color_d3d))
        }
        // The month header is shown only on the first record of each month
        val sectionForPosition = getSectionForPosition(holder.adapterPosition)
        // Reset first so a recycled row never keeps an old header.
        holder.setGone(R.id.timeGroup, true)
        LogUtils.d("TAG-->>", holder.adapterPosition.toString() + "-" + getPositionForSection(sectionForPosition))
        if (holder.adapterPosition == getPositionForSection(sectionForPosition)) {
            holder.setVisible(R.id.timeGroup, true)
            holder.setText(R.id.timeGroup, TimeUtils.getCurrTimeByYM(item.lgAddtime.toString()))
        }
    }

    private fun getSectionForPosition(position: Int): String {
        // Throws if the record or the formatted month is null.
        return TimeUtils.getCurrTimeByYM(data[position]!!.lgAddtime.toString())!!
    }

    /**
     * Returns the earliest matching index or -1; the work grows with the list length on every
     * bind.
     */
    private fun getPositionForSection(section: String): Int {
        for (i in 0 until itemCount) {
            val currTimeByYM = TimeUtils.getCurrTimeByYM(data[i]?.lgAddtime.toString())
            LogUtils.d("TAG-->>", currTimeByYM + "-" + section)
            if (currTimeByYM == section) {
                return i
            }
        }
        return -1
    }
}
