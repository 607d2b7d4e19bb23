/*
 * Shows category cards whose overlay, mantleLayout, is driven by each bean's check flag. Tapping a
 * card clears every check, sets its own and rebinds the list, leaving only that card's overlay
 * open; the close button clears just that card. The start button hands the item to the listener
 * given through setOnItemClick.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.BrokenCateBean

/**
 * @packageName:com.xb.wxj.dev.videoedit.ui.adapter
 */
class HomeCateAdapter :
    BaseQuickAdapter<BrokenCateBean, BaseViewHolder>(R.layout.listitem_smart_compose) {
    override fun convert(holder: BaseViewHolder, item: BrokenCateBean) {
        val mantleLayout = holder.getView<ConstraintLayout>(R.id.mantleLayout)
        val imageView = holder.getView<ImageView>(R.id.image)
        holder.setText(R.id.name, item?.name)
        // Brand logo and brand background are hidden on every category card.
        holder.setGone(R.id.brandLogoImg,true)
        holder.setGone(R.id.ivbgBrand,true)
        GlideUtils.loadRound(
            item?.cover,
            imageView,
            5f,
            placeholderPic = R.mipmap.ic_default_model
        )
        holder.itemView.setOnSingleClickListener {
            // notifyDataSetChanged reruns convert for every row, and the check test at the end of
            // convert then shows the overlay only on the tapped card.
            data.forEach { it?.check = false }
            item?.check = true
            notifyDataSetChanged()
        }
        holder.getView<View>(R.id.close).setOnSingleClickListener {
            item?.check = false
            // Hides the overlay at once; the following rebind keeps it hidden because check is now
            // false.
            mantleLayout.visibility = View.GONE
            notifyDataSetChanged()
        }
        holder.getView<View>(R.id.startComposeTv).setOnSingleClickListener {
            // Does nothing until setOnItemClick has been called.
            onItemClick?.onResult(item)
        }
        if (item?.check == true) {
            mantleLayout.visibility = View.VISIBLE
        } else {
            mantleLayout.visibility = View.GONE
        }
    }

    private var onItemClick: OnItemClick?=null
    fun setOnItemClick(onClick: OnItemClick) { onItemClick = onClick }

    interface OnItemClick {
        fun onResult(item: BrokenCateBean?)
    }
}
