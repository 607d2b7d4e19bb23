/*
 * Lists purchasable packages with their count, name and price, and passes the package whose buy
 * button was tapped to the single callback registered through setOnItemClick.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.BdshaddpackageLisBean

class BuyDosageAdapter :
    BaseQuickAdapter<BdshaddpackageLisBean, BaseViewHolder>(R.layout.listitem_buy_dosage) {


    override fun convert(holder: BaseViewHolder, item: BdshaddpackageLisBean) {


        // String templates print a null field as the text null, so a missing num or price shows up
        // literally in the row.
        holder.setText(R.id.count,"${item?.num}次")
        holder.setText(R.id.title,item?.name)
        holder.setText(R.id.priceTv,"¥"+item?.price)

        // Only the buy button triggers the callback, not the whole row. With no callback
        // registered, the tap does nothing.
        holder.getView<View>(R.id.buyTv).setOnSingleClickListener {
            onItemClick?.onResult(item)
        }
    }


    private var onItemClick: OnItemClick? = null
    interface OnItemClick {
        fun onResult(item: BdshaddpackageLisBean?)
    }

    fun setOnItemClick(onClick: OnItemClick) {
        onItemClick = onClick
    }
}
