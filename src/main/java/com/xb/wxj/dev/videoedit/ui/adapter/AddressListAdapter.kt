/*
 * Fills listitem_address rows from AddressBean and passes edit, delete and set-default taps to one
 * OnItemClick listener. A default value of "1" shows the isDefaultTv label and the selected icon
 * to the left of defaultTv. Any other value hides the label and shows not_selected. Positions are
 * read from holder.adapterPosition when the tap happens, not when the row is bound.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.AddressBean

class AddressListAdapter : BaseQuickAdapter<AddressBean,BaseViewHolder>(R.layout.listitem_address) {

    private var onItemClick: OnItemClick? = null

    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        val defaultTv = holder.getView<TextView>(R.id.defaultTv)
        // Only the exact string "1" counts. The Kotlin nullable equals returns false for a null
        // default, so the row then renders as not default.
        if (item?.default.equals("1")) {
            holder.setVisible(R.id.isDefaultTv,true)
            defaultTv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context,R.mipmap.selected),null,null,null)
        }else {
            holder.setGone(R.id.isDefaultTv,true)
            defaultTv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context,R.mipmap.not_selected),null,null,null)
        }
        holder.setText(R.id.nameTv,item?.receiver)
        holder.setText(R.id.phoneTv,item?.phone)
        // Area and address are joined with no separator, and a null part prints as the text "null"
        // in the template.
        holder.setText(R.id.addressTv,"${item?.area}${item?.address}")
        holder.getView<View>(R.id.editTv).setOnSingleClickListener {
            // Codes are 1 for edit, 2 for delete and 3 for set default. adapterPosition is
            // evaluated per tap, so rows shifted by later inserts or removals report their current
            // index.
            onItemClick?.onResult(1,holder.adapterPosition)
        }
        holder.getView<View>(R.id.deleteTv).setOnSingleClickListener {
            onItemClick?.onResult(2,holder.adapterPosition)
        }
        holder.getView<View>(R.id.defaultTv).setOnSingleClickListener {
            onItemClick?.onResult(3,holder.adapterPosition)
        }

    }

    fun setOnItemClick(onClick: OnItemClick) {
        onItemClick = onClick
    }

    interface OnItemClick {
        fun onResult(type: Int, position: Int)
    }

}
