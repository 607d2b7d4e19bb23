/*
 * Shows withdrawal records with time, amount, status and channel, plus a year-month header above
 * the first record of each month. The status branch fills des before the channel branch puts it
 * into the title. A row gets a header when its position equals the first index with the same
 * year-month. Each month therefore gets one header only if its records sit next to each other.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.LogUtils
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.PdLogListBean
import com.xb.wxj.dev.videoedit.utils.TimeUtils

class WithDrawalRecordAdapter : BaseQuickAdapter<PdLogListBean?, BaseViewHolder>(R.layout.listitem_withdrawal_record) {

    override fun convert(holder: BaseViewHolder, item: PdLogListBean?) {
        val ico = holder.getView<ImageView>(R.id.ico)
        holder.setText(R.id.time, TimeUtils.getCurrTimeByYDMHM(item?.pdcAddtime.toString()))
        holder.setText(R.id.price, "¥" + item?.pdcAmount)
        // Stays empty for status codes other than "0", "1" and "2", which leaves the title's
        // parentheses empty.
        var des = ""
        when(item?.pdcPaymentState) {
            "0" -> {
                // item is non-null here because the when subject item?.pdcPaymentState matched a
                // string.
                des = "-" + item.pdcAmount + "星豆"
                holder.setText(R.id.withdrawalStatusTv, "提现中")
                holder.getView<TextView>(R.id.withdrawalStatusTv).setTextColor(ContextCompat.getColor(context, R.color.color_d3d))
            }
            "1" -> {
                des = "-" + item.pdcAmount + "星豆"
                holder.setText(R.id.withdrawalStatusTv, "提现成功")
                holder.getView<TextView>(R.id.withdrawalStatusTv).setTextColor(ContextCompat.getColor(context, R.color.color_d3d))
            }
            "2" -> {
                des = "星豆已退还"
                holder.setText(R.id.withdrawalStatusTv, "提现失败")
                holder.getView<TextView>(R.id.withdrawalStatusTv).setTextColor(ContextCompat.getColor(context, R.color.color_d3d))
            }
        }
        when(item?.pdcBankType) {
            "alipay" -> {
                holder.setText(R.id.title, "支付宝提现($des)")
                ico.setImageResource(R.mipmap.alipay)
            }
            "wxpay_minipro", "wechat" -> {
                holder.setText(R.id.title, "微信提现($des)")
                ico.setImageResource(R.mipmap.we_chat)
            }
        }
        // The month header is shown only on the first record of each month
        val sectionForPosition = getSectionForPosition(holder.adapterPosition)
        // Reset before the check because a recycled row may still show a header from an earlier
        // bind.
        holder.setGone(R.id.timeGroup, true)
        LogUtils.d("TAG-->>", holder.adapterPosition.toString() + "-" + getPositionForSection(sectionForPosition))
        // For months March, March, April at positions 0, 1, 2: position 1 maps to first index 0
        // and stays hidden, while position 2 maps to 2 and shows the header.
        if (holder.adapterPosition == getPositionForSection(sectionForPosition)) {
            holder.setVisible(R.id.timeGroup, true)
            holder.setText(R.id.timeGroup, TimeUtils.getCurrTimeByYM(item?.pdcAddtime.toString()))
        }
    }


    /**
     * Both !! need a non-null record at position and a non-null year-month from TimeUtils, or this
     * throws.
     */
    private fun getSectionForPosition(position: Int): String {
        return TimeUtils.getCurrTimeByYM(data[position]!!.pdcAddtime.toString())!!
    }

    /**
     * Returns the lowest index in section, or -1 if none is; each call scans from the start.
     */
    private fun getPositionForSection(section: String): Int {
        for (i in 0 until itemCount) {
            val currTimeByYM = TimeUtils.getCurrTimeByYM(data[i]?.pdcAddtime.toString())
            LogUtils.d("TAG-->>", currTimeByYM + "-" + section)
            if (currTimeByYM == section) {
                return i
            }
        }
        return -1
    }
}
