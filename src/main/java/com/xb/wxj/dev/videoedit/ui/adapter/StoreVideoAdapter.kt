/*
 * Shows store videos as covers with titles, where tapping a row reveals an overlay with a promote
 * button on that item only. Selection lives in each item's check flag. Taps rewrite those flags
 * and call notifyDataSetChanged, and convert then derives overlay visibility from check. Pressing
 * the promote button hands the item to the listener registered through setOnItemClick.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.StoreVideoListBean

class StoreVideoAdapter : BaseQuickAdapter<StoreVideoListBean, BaseViewHolder>(R.layout.listitem_store_video)  {

    /**
     * Receives the item whose promote button is pressed. It stays null until setOnItemClick is
     * called, and until then presses do nothing.
     */
    private var onItemClick : OnItemClick? = null

    override fun convert(holder: BaseViewHolder, item: StoreVideoListBean) {
        val mantleLayout = holder.getView<ConstraintLayout>(R.id.mantleLayout)

        // Both brand views are hidden unconditionally on every bind, whatever the item holds.
        holder.setGone(R.id.ivbgBrand,true)
        holder.setGone(R.id.brandLogoImg,true)

        holder.setText(R.id.titleTv,item?.title)
        holder.setText(R.id.titleTv,item?.title)
        GlideUtils.loadRound(item?.main_img,holder.getView(R.id.image),5F,null,R.mipmap.ic_default_model)

        holder.itemView.setOnSingleClickListener {

            // Every item is unchecked before this one is checked, so a tap moves the single
            // selection here. The full refresh then rebinds all rows, which closes the previously
            // open overlay.
            data.forEach {
                it?.check = false
            }
            item?.check = true

            notifyDataSetChanged()
        }

        holder.getView<View>(R.id.mantleCloseImg).setOnSingleClickListener {

            // Hides the overlay at once and clears check, so the rebind that follows keeps it
            // hidden.
            item?.check = false
            mantleLayout.visibility = View.GONE

            notifyDataSetChanged()
        }

        //开始创作
        holder.getView<TextView>(R.id.startComposeTv).text = "我要推广"
        holder.getView<View>(R.id.startComposeTv).setOnSingleClickListener {
            onItemClick?.onResult(item)
        }

        // Visibility is set in both branches because a recycled holder keeps whatever state it had
        // for the item it showed before.
        if (item?.check == true) {
            mantleLayout.visibility = View.VISIBLE
        } else {
            mantleLayout.visibility = View.GONE
        }

    }

    fun setOnItemClick(onClick : OnItemClick) {
        this.onItemClick = onClick
    }

    interface OnItemClick {
        fun onResult(item: StoreVideoListBean?)
    }
}
