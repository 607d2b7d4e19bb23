/*
 * Shows PayTypeJavaBean payment methods as a single-choice list. The choice lives in each bean's
 * select string, where "1" marks the chosen row. A tap clears every bean, marks the tapped one,
 * reports it to the OnItemClick given to setOnItemClick and redraws all rows so the check icons
 * follow.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.PayTypeJavaBean

class PayTypeJavaListAdapter :
    BaseQuickAdapter<PayTypeJavaBean, BaseViewHolder>(R.layout.listitem_pay_type) {

    private var onItemClick: OnItemClick? = null

    override fun convert(holder: BaseViewHolder, item: PayTypeJavaBean) {
        val icon = holder.getView<ImageView>(R.id.image)
        val check = holder.getView<ImageView>(R.id.check)
        // Only these two paymentCode values set an icon. Any other code leaves the ImageView as
        // the layout or an earlier bind set it.
        if (item?.paymentCode == "sp_wxpay_app") {
            icon.setImageResource(R.mipmap.we_chat)
        } else if (item?.paymentCode == "sp_alipay_app") {
            icon.setImageResource(R.mipmap.alipay)
        }
        holder.setTextColor(R.id.text_default, ContextCompat.getColor(context, R.color.black))
        holder.setText(R.id.text_default, item?.paymentName)
        holder.itemView.setOnSingleClickListener {
            // Clearing every bean first leaves at most one "1" in the list; for example, tapping
            // row 2 after row 0 leaves only row 2 selected.
            for (data in data) {
                data?.select = "0"
            }

            item?.select = "1"

            // The callback runs before notifyDataSetChanged, so the listener already sees the new
            // select values. With no listener set, the tap still changes the selection.
            onItemClick?.onResult(item)
            notifyDataSetChanged()
        }
        // Any select value other than "1", null included, shows the unchecked icon.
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
        fun onResult(item: PayTypeJavaBean?)
    }
}
