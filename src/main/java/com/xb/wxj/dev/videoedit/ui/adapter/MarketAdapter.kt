/*
 * Single-choice goods list where each row shows the goods image with 5F rounding, the name, the
 * price prefixed with ¥, and a check icon chosen from the item's check flag. A tap clears check on
 * every item, sets it on the tapped one, reports the adapter position through onResult2, and
 * redraws all rows. As a result, only one selected icon shows at a time.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.GoodsListBean

class MarketAdapter : BaseQuickAdapter<GoodsListBean, BaseViewHolder>(R.layout.listitem_market) {

    private var onItemClick: OnItemClick? = null

    override fun convert(holder: BaseViewHolder, item: GoodsListBean) {
        val iconIv = holder.getView<ImageView>(com.core.util.R.id.image)
        val checkIv = holder.getView<ImageView>(R.id.checkIv)
        GlideUtils.loadRound(item?.goods_image,iconIv,5F)
        holder.setText(R.id.nameTv,item?.goods_name)
        holder.setText(R.id.priceTv,"¥${item?.goods_price}")

        // The divider is hidden only on the first row; other rows switch it back on, which
        // recycled views need after carrying the gone state.
        if (holder.adapterPosition == 0){
            holder.setGone(R.id.viewLine,true)
        }else{
            holder.setVisible(R.id.viewLine,true)
        }
        holder.itemView.setOnSingleClickListener {
            data.forEach { it?.check = false }
            item?.check = true
            onItemClick?.onResult2(holder.adapterPosition)
            notifyDataSetChanged()
        }
        if (item?.check == true){
            checkIv.setImageResource(R.mipmap.selected)
        }else{
            checkIv.setImageResource(R.mipmap.not_selected)
        }
    }

    fun setOnItemClick(onClick: OnItemClick) {
        this.onItemClick = onClick
    }

    interface OnItemClick {
        fun onResult2(position: Int)
    }

}
