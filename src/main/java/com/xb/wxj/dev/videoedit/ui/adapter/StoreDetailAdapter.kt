/*
 * Shows a store's videos using the same row layout as the compose template list, with the brand
 * logo views always hidden. Row selection works through each item's check flag: a row tap clears
 * every item and checks this one, then all rows are rebound so mantleLayout appears only on the
 * checked row. The overlay button gets its own fixed label and passes the item to the registered
 * OnItemClick, and chooseImage unchecks the row.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.StoreVideoListBean

class StoreDetailAdapter :
    BaseQuickAdapter<StoreVideoListBean, BaseViewHolder>(R.layout.listitem_smart_compose) {

    private var onItemClick: OnItemClick? = null

    override fun convert(holder: BaseViewHolder, item: StoreVideoListBean) {
        val mantleLayout = holder.getView<ConstraintLayout>(R.id.mantleLayout)
        val roundImg = holder.getView<ImageView>(R.id.image)

        // These two views belong to the shared layout and are hidden on every bind, because this
        // list never shows a brand logo.
        holder.setGone(R.id.ivbgBrand, true)
        holder.setGone(R.id.brandLogoImg, true)

        holder.setText(R.id.videoTitleTv, item?.title)

        holder.setText(R.id.videoTitleTv, item?.title)

        GlideUtils.loadRound(
            item?.main_img,
            roundImg,
            5f,
            null,
            R.mipmap.ic_default_model
        )
        holder.itemView.setOnSingleClickListener {
            data.forEach {
                it?.check = false
            }
            item?.check = true
            notifyDataSetChanged()
        }
        holder.getView<View>(R.id.chooseImage).setOnSingleClickListener {
            item?.check = false
            mantleLayout.visibility = View.GONE
            notifyDataSetChanged()
        }
        // The text is set on each bind and replaces whatever label the shared layout gives this
        // button.
        holder.getView<TextView>(R.id.startComposeTv).text = "我要推广"
        holder.getView<View>(R.id.startComposeTv).setOnSingleClickListener {
            onItemClick?.onResult(item)
        }

        if (item?.check == true) {
            mantleLayout.visibility = View.VISIBLE
        } else {
            mantleLayout.visibility = View.GONE
        }
    }

    fun setOnItemClick(onClick: OnItemClick) {
        this.onItemClick = onClick
    }

    interface OnItemClick {
        fun onResult(item: StoreVideoListBean?)
    }

}
