/*
 * Shows PayInfoBean payment methods, each with an icon chosen by pay_alias, its name and a check
 * mark. Selection is kept in the beans' select field as "1" or "0". A click resets all beans,
 * marks the clicked one, passes it to the listener set through setOnItemClick and rebinds every
 * row.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.PayInfoBean

class PayTypeListAdapter : BaseQuickAdapter<PayInfoBean, BaseViewHolder>(R.layout.listitem_pay_type) {

    private var onItemClick: OnItemClick? = null

    override fun convert(holder: BaseViewHolder, item: PayInfoBean) {
        val icon = holder.getView<ImageView>(R.id.image)
        val check = holder.getView<ImageView>(R.id.check)
        // Only the WeChat and Alipay aliases set an icon; any other alias leaves the image
        // untouched.
        if (item?.pay_alias == "sp_wxpay_app") {
            icon.setImageResource(R.mipmap.we_chat)
        } else if (item?.pay_alias == "sp_alipay_app") {
            icon.setImageResource(R.mipmap.alipay)
        }
        holder.setTextColor(R.id.text_default, ContextCompat.getColor(context, R.color.black))
        holder.setText(R.id.text_default, item?.name)
        holder.itemView.setOnSingleClickListener {
            // The loop variable shadows the adapter's data list. Resetting every bean keeps
            // exactly one selected after any click.
            for (data in data) {
                data?.select = "0"
            }

            item?.select = "1"

            // The listener is optional, and it is called before the list redraw.
            onItemClick?.onResult(item)
            notifyDataSetChanged()
        }
        // The check icon follows select only after notifyDataSetChanged rebinds the row; null or
        // "0" both show unchecked.
        if (item?.select == "1") {
            check.setImageResource(R.mipmap.store_pay_selected)
        } else {
            check.setImageResource(R.mipmap.store_pay_uncheck)
        }
    }

    fun setOnItemClick(onClick: OnItemClick) {
        this.onItemClick = onClick
    }

    interface OnItemClick {
        fun onResult(item: PayInfoBean?)
    }
}
