/*
 * Binds a reward task to a list row. The row shows the cover, a title decorated with a type tag
 * and an icon tag, level, reward and commission figures, head counts with red numbers, a progress
 * bar of places taken and a pile of participant avatars. The status label, date line and progress
 * drawable are styled by time_state. After that, the takes list alone decides whether the avatar
 * pile shows. Every view is rewritten on each convert call, except those an unmatched time_state
 * leaves untouched.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.view.text.addTag
import com.view.text.config.TagConfig
import com.view.text.config.Type
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.RewardListBean
import com.xb.wxj.dev.videoedit.utils.UIUtils
import com.xb.wxj.dev.videoedit.weight.PileLayout

class TaskListAdapter : BaseQuickAdapter<RewardListBean, BaseViewHolder>(R.layout.listitem_task) {
    override fun convert(holder: BaseViewHolder, item: RewardListBean) {

        holder.getView<AppCompatTextView>(R.id.titleTv).text = item?.title
        // Two tags are added after the title text is set: first a text tag with store_type_name on
        // a pink-to-orange gradient, then a fixed image tag. All sizes, radii and margins are dp
        // values converted to pixels with UIUtils.dip2px.
        holder.getView<TextView>(R.id.titleTv)
            .addTag(TagConfig(Type.TEXT).apply {
                // The !! throws a NullPointerException when store_type_name is null, so every task
                // must carry this field.
                text = item?.store_type_name!!

                textSize = UIUtils.dip2px(context, 11.0f).toFloat()

                startGradientBackgroundColor = Color.parseColor("#FD5392")
                endGradientBackgroundColor = Color.parseColor("#F86F64")
                radius = UIUtils.dip2px(context, 3.0f).toFloat()

                marginRight = UIUtils.dip2px(context, 3.0f)
                marginLeft = UIUtils.dip2px(context, 5.0f)

            }
            )
        holder.getView<TextView>(R.id.titleTv)
            .addTag(TagConfig(Type.IMAGE).apply {
                imageResource = R.mipmap.tictok_02
                imageWidth = UIUtils.dip2px(context, 14.0f)
                imageHeight = UIUtils.dip2px(context, 14.0f)
                marginRight = UIUtils.dip2px(context, 5.0f)
            })

        val stateTv = holder.getView<TextView>(R.id.stateTv)

        GlideUtils.loadRound(item?.main_img,holder.getView(R.id.image),5F,null,R.mipmap.ic_default_work)
        //门店类型
        holder.setText(R.id.tab,item?.store_type_name)
        //达人等级
        holder.setText(R.id.level,"达人等级 ≥ ${item?.dl_level_name}" )

        holder.setText(R.id.status,item?.time_state_txt)
        //赚赏金
        holder.setText(R.id.text1,"¥${item?.reward_amount}")
        //佣金率
        holder.setText(R.id.text2,"${item?.dy_commission_rate}%起")
        //佣金
        holder.setText(R.id.text3,"¥${item?.dy_commission}起")

        // The red span starts after the two-character prefix and covers the count's text. For
        // pp_sur_num 12 the string is 剩余12人, and indices 2 to 4 cover "12". A null count is
        // printed as "null", and that word is the part coloured red.
        val builder = SpannableStringBuilder("剩余${item?.pp_sur_num}人")
        builder.setSpan(
            ForegroundColorSpan(Color.RED), 2, "${item?.pp_sur_num}".length + 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //剩余人数
        holder.setText(R.id.surplusNumTv,builder)
        val builder1 = SpannableStringBuilder("悬赏人数${item?.pp_num}人")
        // Same scheme with a four-character prefix, and pp_num is used as a string here. For
        // pp_num "50" the span covers indices 4 to 6. A null pp_num throws at the !!.
        builder1.setSpan(
            ForegroundColorSpan(Color.RED), 4, item?.pp_num!!.length + 4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //悬赏人数
        holder.setText(R.id.rewardNumTv,builder1)
        val progressBar = item!!.use_num!! / item.pp_num!!.toDouble() *100
        holder.getView<ProgressBar>(R.id.taskProgress).progress = progressBar.toInt()


        val pileLayout = holder.getView<PileLayout>(R.id.pileLayout)

        // 1 is running, 2 not yet started and 3 ended. Each branch sets the status colour, the
        // button text and background, the start or end date and the progress drawable. Any other
        // value matches no branch and leaves those views as the recycled holder last had them.
        when(item.time_state) {
            //开始
            1 -> {
                holder.setTextColor(R.id.status,ContextCompat.getColor(context,R.color.color_d3d))
                stateTv.text = "赚赏金"
                stateTv.setTextColor(ContextCompat.getColor(context,R.color.white))
                stateTv.background = ContextCompat.getDrawable(context,R.drawable.bg_3d_cor25)
                holder.setText(R.id.timeTv,"截止日期：${item.end_at}")
                holder.getView<ProgressBar>(R.id.taskProgress)
                    .progressDrawable = ContextCompat.getDrawable(context,R.drawable.bg_task_progress_cor25)

                pileLayout.visibility = View.VISIBLE
            }
            //还没开始
            2 -> {
                holder.setTextColor(R.id.status,ContextCompat.getColor(context,R.color.white))
                stateTv.text = "等待开始"
                stateTv.setTextColor(ContextCompat.getColor(context,R.color.white))
                stateTv.background = ContextCompat.getDrawable(context,R.drawable.bg_3d_cor25)
                holder.setText(R.id.timeTv,"开始日期：${item.start_at}")
                holder.getView<ProgressBar>(R.id.taskProgress)
                    .progressDrawable = ContextCompat.getDrawable(context,R.drawable.bg_task_progress_cor25)
                pileLayout.visibility = View.GONE
            }
            //结束
            3 -> {
                holder.setTextColor(R.id.status,ContextCompat.getColor(context,R.color.color_99))
                stateTv.text = "已结束"
                stateTv.setTextColor(ContextCompat.getColor(context,R.color.color_99))
                stateTv.background = ContextCompat.getDrawable(context,R.drawable.bg_66_cor25)
                holder.setText(R.id.timeTv,"截止日期：${item.end_at}")
                holder.getView<ProgressBar>(R.id.taskProgress)
                    .progressDrawable = ContextCompat.getDrawable(context,R.drawable.bg_task_progress_over_cor25)
                pileLayout.visibility = View.GONE
            }
        }

        // Runs after the when block and sets the pile's final visibility from takes alone,
        // overriding what the state branches chose.
        if (item.takes.isNullOrEmpty()) {
            pileLayout.visibility = View.GONE
        } else {
            pileLayout.visibility = View.VISIBLE
            // The pile is cleared first so that a recycled row starts with no avatars. A list of n
            // takes then yields n + 1 children, counting the trailing more icon.
            pileLayout.removeAll()
            item.takes!!.forEach { bean ->
                //添加进布局
                val itemView = LayoutInflater.from(context)
                    .inflate(R.layout.item_praise, pileLayout, false)
                itemView as ImageView
                // Each take becomes one circular image from its avatar field, with default_avatar
                // passed as the fallback resource.
                GlideUtils.loadCircle(bean?.avatar, itemView,null,R.mipmap.default_avatar)
                pileLayout.addView(itemView)
            }
            //加一个固定的图片表示更多
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_praise, pileLayout, false)
            itemView as ImageView
            // A fixed resource id is passed here instead of a URL, so this last child shows the
            // same icon on every row.
            GlideUtils.loadCircle(R.mipmap.more_ico, itemView,null,R.mipmap.default_avatar)

            pileLayout.addView(itemView)

        }

    }
}
