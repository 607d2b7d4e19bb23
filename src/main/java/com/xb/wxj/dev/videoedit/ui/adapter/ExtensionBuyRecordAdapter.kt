/*
 * Shows package purchase records: the name, total video count, validity range, purchase time,
 * price, and a state label whose colors depend on the state code. It has no click handling.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.MealLogListBean

class ExtensionBuyRecordAdapter() :
    BaseQuickAdapter<MealLogListBean, BaseViewHolder>(R.layout.listitem_meal) {


    override fun convert(holder: BaseViewHolder, item: MealLogListBean) {

        val day = holder.getView<TextView>(R.id.day)

        holder.setText(R.id.title,item?.name)
        holder.setText(R.id.count,"视频总条数："+item?.num)
        // start_at and validity_at are joined with " - " as given, with no date formatting.
        holder.setText(R.id.validity_time,"有效期："+item?.start_at+" - "+item?.validity_at)
        holder.setText(R.id.time,"购买时间："+item?.pay_at)
        holder.setText(R.id.day,item?.state_txt)

        holder.setText(R.id.priceTv, "¥" + item?.price)
        // States 0 and 1 get identical highlight colors. Any other value, including null, falls to
        // the grey colors. Every branch sets both the text color and the background, so reused
        // rows never keep a stale style.
        when(item?.state){
            0->{
                day.setTextColor(ContextCompat.getColor(context,R.color.color_d3d))
                day.setBackgroundColor(ContextCompat.getColor(context,R.color.color_ffd1d1))
            }
            1->{
                day.setTextColor(ContextCompat.getColor(context,R.color.color_d3d))
                day.setBackgroundColor(ContextCompat.getColor(context,R.color.color_ffd1d1))
            }
            else->{
                day.setTextColor(ContextCompat.getColor(context,R.color.color_99))
                day.setBackgroundColor(ContextCompat.getColor(context,R.color.color_cccccc))
            }
        }
    }


}
