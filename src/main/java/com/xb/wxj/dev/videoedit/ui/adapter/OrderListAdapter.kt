/*
 * Binds each purchase record row from an OrderBean: plan title, amount, validity range, purchase
 * time and a state badge in the day view. A detail link is shown only when is_detail is positive.
 * Tapping the link opens OrderDetailsActivity with the record id.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.OrderBean
import com.xb.wxj.dev.videoedit.ui.activity.mine.order.OrderDetailsActivity

class OrderListAdapter : BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.listitem_order) {

    override fun convert(holder: BaseViewHolder, item: OrderBean) {
        val dayTv = holder.getView<TextView>(R.id.day)
        holder.setText(R.id.titleTv, item?.vivipgrade_title)
        holder.setText(R.id.priceTv, "¥${item?.order_amount}")
        holder.setText(R.id.timeTv, "有效期：${item?.vipstart_time}至${item?.vipend_time}")
        holder.setText(R.id.buyTimeTv, "购买时间：${item?.created_at}")
        // is_detail is force-unwrapped, so a null value throws. A value of zero or below hides the
        // link with setGone, so it takes no space.
        if (item?.is_detail!! > 0) {
            holder.setVisible(R.id.checkDetailTv, true)
        } else {
            holder.setGone(R.id.checkDetailTv, true)
        }
        // States 0 and 1 share the same colors and differ only in badge text. Every other value, a
        // null state included, gets the expired styling.
        when (item?.state) {
            0 -> {//未生效
                dayTv.setTextColor(ContextCompat.getColor(context, R.color.color_d3d))
                dayTv.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffd1d1))
                holder.setText(R.id.day, "待生效")
            }
            1 -> {//生效中
                dayTv.setTextColor(ContextCompat.getColor(context, R.color.color_d3d))
                dayTv.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffd1d1))
                holder.setText(R.id.day, "生效中")
            }
            else -> {//已到期
                dayTv.setTextColor(ContextCompat.getColor(context, R.color.color_99))
                dayTv.setBackgroundColor(ContextCompat.getColor(context, R.color.color_cccccc))
                holder.setText(R.id.day, "已到期")
            }
        }

        // The record id field vivipbuyrecord_id is what the detail screen receives under the key
        // orderId.
        holder.getView<View>(R.id.checkDetailTv).setOnSingleClickListener {
            context.startActivity(
                Intent(context, OrderDetailsActivity::class.java).putExtra(
                    "orderId",
                    item.vivipbuyrecord_id
                )
            )
        }
    }
}
