/*
 * Shows products with a rounded image and a selected or unselected mark driven by each
 * StoreVideoListBean's check flag. Tapping the image makes that item the only checked one in data
 * and redraws the list. No callback is fired, so callers read the choice from the beans' check
 * flags.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.StoreVideoListBean

class SelectProductAdapter :
    BaseQuickAdapter<StoreVideoListBean, BaseViewHolder>(R.layout.listitem_select_product, null) {
    override fun convert(holder: BaseViewHolder, item: StoreVideoListBean) {

        holder.setText(R.id.productNameTv, item?.title)
        GlideUtils.loadRound(
            item?.main_img,
            holder.getView<ImageView>(com.core.util.R.id.image),
            5f,
            null,
            R.mipmap.ic_default_model
        )

        // Only the image view is clickable for selection, not the whole row.
        holder.getView<View>(com.core.util.R.id.image).setOnSingleClickListener {
            // Every item is unchecked first so at most one stays checked, then the full refresh
            // repaints the old and new marks.
            for (i in data) {
                if (i != null) {
                    i.check = false
                }
            }
            if (item != null) {
                item.check = true
            }
            notifyDataSetChanged()
        }


        // Each bind sets one of the two images, so a recycled row never keeps a stale mark.
        if (item?.check == true) {
            holder.getView<ImageView>(R.id.check)
                .setImageResource(R.mipmap.selected)
        } else {
            holder.getView<ImageView>(R.id.check)
                .setImageResource(R.mipmap.not_selected)
        }


    }
}
