/*
 * Lists payment channels to choose from, setting each row's label and left icon from its
 * paymentCode. The chosen row is the one whose select string is "1". Tapping a row resets every
 * item's select to "0" and sets the tapped one to "1". It then rebinds all rows so backgrounds
 * update, and passes the tapped bean itself, not its position, to the listener.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.PayTypeJavaBean

class WithCashAdapter : BaseQuickAdapter<PayTypeJavaBean?, BaseViewHolder>(R.layout.listitem_withcash) {
    private var onItemClick: OnItemClick? = null

    override fun convert(holder: BaseViewHolder, item: PayTypeJavaBean?) {
        val cashTitleTv = holder.getView<TextView>(R.id.cashTitleTv)
        // Only the two codes below set text and icon; with any other code, a recycled view keeps
        // what it showed last.
        when(item?.paymentCode) {
            "sp_alipay_app" -> {
                cashTitleTv.text = "支付宝"
                cashTitleTv.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.alipay), null, null, null)
            }
            "sp_wxpay_app" -> {
                cashTitleTv.text = "微信"
                cashTitleTv.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.we_chat), null, null, null)
            }
        }
        holder.itemView.setOnSingleClickListener {
            for (i in data) {
                i?.select = "0"
            }
            // The selection lives in the beans, so it survives rebinds and is what the background
            // check below reads.
            item?.select = "1"
            notifyDataSetChanged()
            onItemClick?.onResult(item)
        }
        if (item?.select == "1") {
            holder.itemView.background = ContextCompat.getDrawable(context, R.drawable.bg_radiobutton_left_true)
        } else {
            holder.itemView.background = ContextCompat.getDrawable(context, R.drawable.bg_radiobutton_false)
        }
    }
    interface OnItemClick {
        fun onResult(item: PayTypeJavaBean?)
    }

    fun setOnItemClick(onClick: OnItemClick) {
        this.onItemClick = onClick
    }
}
