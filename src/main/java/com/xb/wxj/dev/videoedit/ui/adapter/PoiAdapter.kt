/*
 * Lists POIs with name and full address. The row whose is_default equals 1 gets the highlighted
 * address color and the gou mark, and the other rows show defaultTv instead. Tapping a row makes
 * it the only default by zeroing is_default on all items, then notifies the OnItemClick listener
 * and rebinds every row.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.PoiListBean

class PoiAdapter : BaseQuickAdapter<PoiListBean, BaseViewHolder>(R.layout.listitem_poi) {

    private var onItemClick: OnItemClick? = null

    override fun convert(holder: BaseViewHolder, item: PoiListBean) {
        val gou = holder.getView<ImageView>(R.id.gou)
        val defaultTv = holder.getView<TextView>(R.id.defaultTv)
        holder.setText(R.id.namtTv, item?.poi_name)
        holder.setText(R.id.addressTv, item?.full_address)
        // Only exactly 1 counts as selected; 0, any other number or a null item takes the
        // unselected branch.
        val select = item?.is_default == 1
        if (select) {
            holder.setTextColor(R.id.addressTv, ContextCompat.getColor(context, R.color.color_d3d))
            gou.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the hidden view's space, so the row layout does not
            // shift between the two states.
            defaultTv.visibility = View.INVISIBLE
        } else {
            holder.setTextColor(R.id.addressTv, ContextCompat.getColor(context, R.color.color_99))
            gou.visibility = View.INVISIBLE
            defaultTv.visibility = View.VISIBLE
        }
        holder.itemView.setOnSingleClickListener {
            // The loop walks every bean of the adapter's data, so at most one keeps is_default at
            // 1 after the tap.
            for (data in data) {
                data?.is_default = 0
            }

            item?.is_default = 1

            onItemClick?.onResult(item)
            // Rebinding all rows is what moves the check mark from the old default row to the new
            // one.
            notifyDataSetChanged()
        }
    }

    fun setOnItemClick(onClick: OnItemClick) {
        this.onItemClick = onClick
    }

    interface OnItemClick {
        fun onResult(item: PoiListBean?)
    }
}
