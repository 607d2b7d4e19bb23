/*
 * Shows a list of chosen cities, each row with its name and a delete control. Tapping delete drops
 * that row's item from the adapter's data and rebinds every row.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.GdAreaBean

class SelectedCityAdapter : BaseQuickAdapter<GdAreaBean?, BaseViewHolder>(R.layout.listitem_selected_city) {

    override fun convert(holder: BaseViewHolder, item: GdAreaBean?) {

        holder.setText(R.id.cityNameTv, item?.name)
        holder.getView<View>(R.id.deleteCity).setOnSingleClickListener {
            // adapterPosition is read at tap time, not at bind time, so it gives the row's current
            // slot even after earlier rows were removed.
            removeAt(holder.adapterPosition)
            notifyDataSetChanged()
        }
    }
}
