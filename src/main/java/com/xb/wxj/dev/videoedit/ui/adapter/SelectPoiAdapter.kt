/*
 * Lists shop addresses and marks the row whose position equals select with a colored address and a
 * visible check icon. A tap only reports the row position through OnItemClick. The callback owner
 * must update select and refresh the list for the mark to move.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.ShopPoiBean

class SelectPoiAdapter :
    BaseQuickAdapter<ShopPoiBean, BaseViewHolder>(R.layout.listitem_select_poi, null) {

    /**
     * Adapter position of the marked row; it starts on the first row.
     */
    var select: Int = 0

    override fun convert(holder: BaseViewHolder, item: ShopPoiBean) {

        holder.getView<TextView>(R.id.addrTv).text = item?.full_address

        // Both branches set the color and the icon's visibility, because recycled views keep
        // whatever the last bind set.
        if (select==holder.adapterPosition){
            holder.getView<TextView>(R.id.addrTv).setTextColor(ContextCompat.getColor(context,R.color.color_d3d))
            holder.setVisible(R.id.selectIv,true)
        }else{
            holder.getView<TextView>(R.id.addrTv).setTextColor(ContextCompat.getColor(context,R.color.color_505))
            holder.setGone(R.id.selectIv,true)
        }

        holder.itemView.setOnSingleClickListener {
            // Nothing is changed here, and the listener is re-set on each bind.
            onItemClick?.onResult(holder.adapterPosition)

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
