/*
 * Shows one city name per row and passes the tapped city to the registered callback. Items are
 * nullable, so the callback may receive null.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.GdAreaBean

class CityAdapter() :
    BaseQuickAdapter<GdAreaBean?, BaseViewHolder>(R.layout.listitem_city) {


    override fun convert(holder: BaseViewHolder, item: GdAreaBean?) {
        holder.setText(R.id.cityNameTv,item?.name)
        val itemView = holder.itemView
        // The whole row is the click target. The listener is replaced on each bind so that it
        // captures the item now shown.
        itemView.setOnSingleClickListener {
            onItemClick?.onResult(item)
        }
    }

    private var onItemClick: OnItemClick? = null

    interface OnItemClick {
        fun onResult(item: GdAreaBean?)
    }

    fun setOnItemClick(onClick: OnItemClick) {
        onItemClick = onClick
    }
}
