/*
 * Shows one purchased package log row: name, total video count, validity range, purchase time,
 * price and the state_txt label, each with its Chinese prefix. The label in day is then coloured
 * by the numeric state.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.MealLogListBean

class MealListAdapter : BaseQuickAdapter<MealLogListBean, BaseViewHolder>(R.layout.listitem_meal) {

    override fun convert(holder: BaseViewHolder, item: MealLogListBean) {
        val dayTv = holder.getView<TextView>(R.id.day)
        val state = item?.state
        holder.setText(R.id.title, item?.name)
        // String concatenation turns a null field into the text "null"; for example, a missing
        // all_push_num shows as 视频总条数：null.
        holder.setText(R.id.count, "视频总条数：" + item?.all_push_num)
        holder.setText(R.id.validity_time, "有效期：" + item?.start_at + " - " + item?.validity_at)
        holder.setText(R.id.time, "购买时间：" + item?.pay_at)
        holder.setText(R.id.day, item?.state_txt)
        holder.setText(R.id.priceTv, "¥" + item?.price)
        // States 0 and 1 share red text on a ffd1d1 background, and every other value, including
        // null, falls to the grey style; for example, state 2 shows 99 text on cccccc.
        when(state){
            0 ->{
                dayTv.setTextColor(ContextCompat.getColor(context, R.color.color_d3d))
                dayTv.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffd1d1))
            }
            1 ->{
                dayTv.setTextColor(ContextCompat.getColor(context, R.color.color_d3d))
                dayTv.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffd1d1))
            }
            else ->{
                dayTv.setTextColor(ContextCompat.getColor(context, R.color.color_99))
                dayTv.setBackgroundColor(ContextCompat.getColor(context, R.color.color_cccccc))
            }
        }
    }
}
