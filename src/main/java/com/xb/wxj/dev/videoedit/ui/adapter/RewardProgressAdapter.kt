/*
 * Binds reward-progress rows from RewardProListBean. Each row shows the creator's avatar,
 * nickname, level and fan count, then the video link, visit time, amount and member info. A status
 * badge and a status-dependent label and time line follow. The copy action puts the share URL on
 * the clipboard and shows a toast. All values are read straight from the bean, and the adapter
 * keeps no state of its own.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.RewardProListBean
import com.xb.wxj.dev.videoedit.utils.UIUtils
import java.math.BigDecimal

class RewardProgressAdapter :
    BaseQuickAdapter<RewardProListBean, BaseViewHolder>(R.layout.listitem_reward_progress, null) {

    override fun convert(holder: BaseViewHolder, item: RewardProListBean) {

        GlideUtils.loadCircle(item?.dy_avatar,holder.getView(R.id.icon),null,R.mipmap.default_avatar)
        holder.setText(R.id.nickNameTv,item?.dy_nickname)
        holder.setText(R.id.levelTv,"等级"+item?.dy_level_name)
        holder.setText(R.id.fansTv,"粉丝")

        // Counts above 10000 are shown in units of "w" (ten thousand) with two decimals
        val fans: Any
        // fans_count is force-unwrapped, so a null count throws before anything below runs.
        // Exactly 10000 takes the else branch and prints as-is.
        if (item?.fans_count!!>10000){
            // Example: 123456 fans becomes 12.3456, is rounded half-up to 12.35 and displays as
            // 12.35w. 150000 becomes 15.0, and Double.toString keeps the trailing .0, giving
            // 15.0w.
            val count = item.fans_count!!/10000.0
            fans = BigDecimal(count).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble().toString() +"w"
        } else {
            fans = item.fans_count!!
        }

        holder.setText(R.id.fansTv,"粉丝${fans}")



        // A null or empty share_url shows the fallback text after the label.
        if (!TextUtils.isEmpty(item.share_url)){
            holder.setText(R.id.video_url,"视频地址："+item.share_url)
        }else{
            holder.setText(R.id.video_url,"视频地址："+"无")
        }
        holder.setText(R.id.tTimeTv,"探店时间："+item.created_at)

        holder.setText(R.id.priceTv,"¥"+item.amount)


        GlideUtils.loadCircle(item.member_avatar,holder.getView(R.id.avatar2),null,R.mipmap.default_avatar)
        // The mobile number is always passed through changPhoneNumber and wrapped in parentheses
        // after the nickname.
        holder.setText(R.id.nickName,item.member_nickname+"("+UIUtils.changPhoneNumber(item.member_mobile)+")")

        holder.setText(R.id.statusTv,item.status_txt)





        // Status 0 uses the highlighted badge and the estimated end time. Statuses 1 and 2 share
        // the grey badge and show settle_at. Only status 2 replaces the amount set above with
        // ¥0.00.
        if (item.status == 0 ){
            holder.setTextColor(R.id.statusTv,ContextCompat.getColor(context,R.color.color_d3d))
            holder.getView<TextView>(R.id.statusTv).background = ContextCompat.getDrawable(context,R.drawable.bg_1d1_cor3)

            holder.setText(R.id.textView1,"待悬赏金额")
            holder.setText(R.id.overTimeTv,"预估完成："+item.est_end_at)


        }else if (item.status == 1){
            holder.setTextColor(R.id.statusTv,ContextCompat.getColor(context,R.color.white))
            holder.getView<TextView>(R.id.statusTv).background = ContextCompat.getDrawable(context,R.drawable.bg_99_cor3)

            holder.setText(R.id.textView1,"已悬赏金额")
            holder.setText(R.id.overTimeTv,"完成时间："+item.settle_at)

        }else if (item.status == 2){
            holder.setTextColor(R.id.statusTv,ContextCompat.getColor(context,R.color.white))
            holder.getView<TextView>(R.id.statusTv).background = ContextCompat.getDrawable(context,R.drawable.bg_99_cor3)

            holder.setText(R.id.textView1,"悬赏金额")
            holder.setText(R.id.priceTv,"¥0.00")
            holder.setText(R.id.overTimeTv,"失败时间："+item.settle_at)

        }




        // The tap is ignored when there is no share URL, so an empty link is never copied.
        holder.getView<View>(R.id.copyTv).setOnSingleClickListener { 
            if (!TextUtils.isEmpty(item.share_url)){
                UIUtils.copy(context,item.share_url!!)
                ToastUtils.showCenter("复制成功")
            }


        }

    }

}
