/*
 * Fills one list row per published task (MyPushListBean): cover image, title with a gradient text
 * tag and an icon tag, head counts, start and end times, and styling that depends on the task's
 * state. The state field, 0 to 5, chooses the styling in convert and also what the action button
 * does when tapped. For state 1 the button requests a re-payment order, then fetches pay types
 * using the returned pay_sn, and only after both succeed opens PayActivity. A countdown started
 * for state 1 is stored as a tag on the row view, so a later bind of the recycled row can cancel
 * it.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.graphics.Color
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.DateUtils
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.LoadingDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.view.text.addTag
import com.view.text.config.TagConfig
import com.view.text.config.Type
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.ConfirmMealOrderBean
import com.xb.wxj.dev.videoedit.net.bean.MyPushListBean
import com.xb.wxj.dev.videoedit.ui.activity.mine.brand.PayActivity
import com.xb.wxj.dev.videoedit.ui.activity.task.MyReleaseDetailActivity
import com.xb.wxj.dev.videoedit.utils.TimeUtils
import com.xb.wxj.dev.videoedit.utils.UIUtils

import org.jetbrains.anko.startActivity

/**
 * 类描述：我的发布任务列表
 */
class MyReleaseAdapter : BaseQuickAdapter<MyPushListBean, BaseViewHolder>(R.layout.listitem_my_release){

    /**
     * Created on first access from the adapter's context and passed to onCallback for both
     * requests in the pay path, so both calls use the same dialog instance.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(context) }

    override fun convert(holder: BaseViewHolder, item: MyPushListBean) {

        val titleTv = holder.getView<TextView>(R.id.titleTv)
        val statusView = holder.getView<TextView>(R.id.statusTv)

        GlideUtils.loadRound(item?.main_img, holder.getView(R.id.image), 5f, placeholderPic = R.mipmap.ic_default_work)
        titleTv.text = item?.title

        titleTv.addTag(TagConfig(Type.TEXT).apply {
            // The !! throws if store_type_name is null, so every row needs a type name before it
            // can bind.
            text = item?.store_type_name!!
            textSize = UIUtils.dip2px(context, 11f)!!.toFloat()
            startGradientBackgroundColor = Color.parseColor("#FD5392")
            endGradientBackgroundColor = Color.parseColor("#F86F64")
            radius = UIUtils.dip2px(context, 3f).toFloat()
            marginRight = UIUtils.dip2px(context, 3f)!!
            marginLeft = UIUtils.dip2px(context, 5f)!!
        })
        titleTv.addTag(TagConfig(Type.IMAGE).apply {
            imageResource = R.mipmap.tictok_02
            imageWidth = UIUtils.dip2px(context, 14f)!!
            imageHeight = UIUtils.dip2px(context, 14f)!!
            marginRight = UIUtils.dip2px(context, 5f)!!
        })

        holder.setText(R.id.statusTv, item?.state_txt)
        holder.setText(R.id.level, "达人等级≥${item?.dl_level_name}")
        holder.setText(R.id.man, "${item?.pp_num}人")
        SpannableStringBuilder("剩余${item?.pp_sur_num}人").apply {
            // The text starts with the two characters 剩余, so the span starts at index 2 and covers
            // the number. For pp_sur_num = 12 the text is 剩余12人 and [2, 4) colours 12 red. A null
            // value prints as null, and the span covers those four characters.
            setSpan(ForegroundColorSpan(Color.RED), 2, item?.pp_sur_num.toString().length+2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.setText(R.id.surplusNumTv, this)
        }
        holder.setText(R.id.startTimeTv, "任务开始时间：${item?.start_at}")
        holder.setText(R.id.endTimeTv, "任务截止时间：${item?.end_at}")

        // Rows are recycled, so every bind first stops the row's countdown and resets payTimeTv to
        // gone and actionTv to visible. States 1 and 4 show payTimeTv again, and state 5 hides
        // actionTv. A state outside 0–5 changes none of the button, tag or progress styling.
        (holder.itemView.getTag(R.id.payTimeTv) as? CountDownTimer)?.cancel()
        holder.setGone(R.id.payTimeTv, true)
        holder.setVisible(R.id.actionTv, true)

        // 根据任务状态设置按钮、状态标签和进度条样式
        when(item?.state){
            // States 0, 2 and 3 share the same status colours and progress drawable. They differ
            // only in the button label, and state 3 sets payTimeTv gone again.
            0 -> {
                holder.setText(R.id.actionTv, "发布中...")
                holder.setTextColor(R.id.actionTv, ContextCompat.getColor(context, R.color.color_99))
                holder.getView<TextView>(R.id.actionTv).background = ContextCompat.getDrawable(context, R.drawable.bg_99_cor25)

                statusView.setTextColor(ContextCompat.getColor(context, R.color.color_d3d))
                statusView.background = ContextCompat.getDrawable(context, R.drawable.bg_1d1_cor3)

                holder.setText(R.id.jTipTv, "已托管赏金")
                holder.setText(R.id.priceTv, "¥${item?.pay_amount}")
                holder.getView<ProgressBar>(R.id.progress).progressDrawable = ContextCompat.getDrawable(context, R.drawable.bg_task_progress_cor25)
            }
            // State 1 is the only state with a white action label on the accent background and a
            // live countdown in payTimeTv.
            1 -> {
                holder.setText(R.id.actionTv, "立即发布")
                holder.setTextColor(R.id.actionTv, ContextCompat.getColor(context, R.color.white))
                holder.getView<TextView>(R.id.actionTv).background = ContextCompat.getDrawable(context, R.drawable.bg_3d_cor25)

                statusView.setTextColor(ContextCompat.getColor(context, R.color.color_d3d))
                statusView.background = ContextCompat.getDrawable(context, R.drawable.bg_1d1_cor3)

                holder.setVisible(R.id.payTimeTv, true)
                holder.setTextColor(R.id.payTimeTv, ContextCompat.getColor(context, R.color.color_ffb12b))
                //倒计时
                val countdownTime = TimeUtils.getTimeReduce(item?.pay_state_time!!.toLong())
                // The returned object is stored under the payTimeTv id as a tag. On a rebind the
                // reset step casts it with as? CountDownTimer, so a value of any other type is not
                // cancelled.
                holder.itemView.setTag(R.id.payTimeTv, TimeUtils.startCountdown(countdownTime) {
                    // Remaining values at or below zero show a fixed 00:00 and do not pass through
                    // the formatter.
                    if (it <= 0) {
                        holder.setText(R.id.payTimeTv, "剩余发布时间：00:00")
                    }else{
                        holder.setText(R.id.payTimeTv, "剩余发布时间：${DateUtils.second2MinutesSecond(it)}")
                    }
                })
                holder.setText(R.id.jTipTv, "待托管赏金")
                holder.setText(R.id.priceTv, "¥${item.pay_amount}")
                holder.getView<ProgressBar>(R.id.progress).progressDrawable = ContextCompat.getDrawable(context, R.drawable.bg_task_progress_cor25)
            }
            2 -> {
                holder.setText(R.id.actionTv, "查看详情")
                holder.setTextColor(R.id.actionTv, ContextCompat.getColor(context, R.color.color_99))
                holder.getView<TextView>(R.id.actionTv).background = ContextCompat.getDrawable(context, R.drawable.bg_99_cor25)

                statusView.setTextColor(ContextCompat.getColor(context, R.color.color_d3d))
                statusView.background = ContextCompat.getDrawable(context, R.drawable.bg_1d1_cor3)

                holder.setText(R.id.jTipTv, "已托管赏金")
                holder.setText(R.id.priceTv, "¥${item?.pay_amount}")
                holder.getView<ProgressBar>(R.id.progress).progressDrawable = ContextCompat.getDrawable(context, R.drawable.bg_task_progress_cor25)
            }
            3 -> {
                holder.setText(R.id.actionTv, "查看详情")
                holder.setTextColor(R.id.actionTv, ContextCompat.getColor(context, R.color.color_99))
                holder.getView<TextView>(R.id.actionTv).background = ContextCompat.getDrawable(context, R.drawable.bg_99_cor25)

                statusView.setTextColor(ContextCompat.getColor(context, R.color.color_d3d))
                statusView.background = ContextCompat.getDrawable(context, R.drawable.bg_1d1_cor3)

                holder.setText(R.id.jTipTv, "已托管赏金")
                holder.setText(R.id.priceTv, "¥${item?.pay_amount}")
                holder.setGone(R.id.payTimeTv, true)
                holder.getView<ProgressBar>(R.id.progress).progressDrawable = ContextCompat.getDrawable(context, R.drawable.bg_task_progress_cor25)
            }
            // States 4 and 5 use the grey status background and the over progress drawable.
            4 -> {
                holder.setText(R.id.actionTv, "查看详情")
                holder.setTextColor(R.id.actionTv, ContextCompat.getColor(context, R.color.color_99))
                holder.getView<TextView>(R.id.actionTv).background = ContextCompat.getDrawable(context, R.drawable.bg_99_cor25)

                statusView.setTextColor(ContextCompat.getColor(context, R.color.white))
                statusView.background = ContextCompat.getDrawable(context, R.drawable.bg_99_cor3)

                holder.setVisible(R.id.payTimeTv, true)
                holder.setTextColor(R.id.payTimeTv, ContextCompat.getColor(context, R.color.color_99))
                holder.setText(R.id.jTipTv, "已托管赏金")
                // In state 4, payTimeTv shows the refunded return_amount in grey instead of a
                // countdown.
                holder.setText(R.id.payTimeTv, "已退回：¥${item?.return_amount}")
                holder.setText(R.id.priceTv, "¥${item?.pay_amount}")
                holder.getView<ProgressBar>(R.id.progress).progressDrawable = ContextCompat.getDrawable(context, R.drawable.bg_task_progress_over_cor25)
            }
            5 -> {
                holder.setText(R.id.actionTv, "查看详情")
                holder.setTextColor(R.id.actionTv, ContextCompat.getColor(context, R.color.color_99))
                holder.getView<TextView>(R.id.actionTv).background = ContextCompat.getDrawable(context, R.drawable.bg_99_cor25)

                statusView.setTextColor(ContextCompat.getColor(context, R.color.white))
                statusView.background = ContextCompat.getDrawable(context, R.drawable.bg_99_cor3)

                holder.setText(R.id.jTipTv, "已托管赏金")
                holder.setText(R.id.priceTv, "¥${item!!.pay_amount}")
                // In state 5 the action button is hidden, so the whole-row click is the only way
                // to open the detail screen.
                holder.setGone(R.id.actionTv, true)
                holder.getView<ProgressBar>(R.id.progress).progressDrawable = ContextCompat.getDrawable(context, R.drawable.bg_task_progress_over_cor25)
            }
        }
        // The numerator is a Double, so this is not integer division. The result is truncated:
        // use_num = 3 and pp_num = 8 give 0.375 × 100 = 37.5, which becomes 37. A pp_num of 0
        // gives Infinity or NaN, which toInt turns into Int.MAX_VALUE or 0. A null in either field
        // throws through !!. After item!! the compiler treats item as non-null, which is why the
        // listeners below use item. without ?.
        val progress = ((item!!.use_num!!.toDouble() / item.pp_num!!) * 100).toInt()
        holder.getView<ProgressBar>(R.id.progress).progress = progress

        // The listener captures the item from this bind and reads item.state when tapped, so the
        // action always matches the state that set the button's styling.
        holder.getView<TextView>(R.id.actionTv).setOnSingleClickListener {
            when(item.state){
                0 -> {
                    ToastUtils.showCenter("正在发布中,请稍候再试")
                }
                1 -> {
                    // rePayOrderApi is called with the task id. A response whose data is null does
                    // nothing further: no pay-type request and no message.
                    apiService().rePayOrderApi(item.id)
                        .onCallback(context, loadingDialog){
                            if (it.data != null) {
                                getPayTypeApi(it.data!!)
                            }
                        }
                }
                2 -> {
                    // States 2 to 5 open the same detail screen with a task_id extra, just as the
                    // whole-row click does.
                    context.startActivity<MyReleaseDetailActivity>("task_id" to item.id)
                }
                3 -> {
                    context.startActivity<MyReleaseDetailActivity>("task_id" to item.id)
                }
                4 -> {
                    context.startActivity<MyReleaseDetailActivity>("task_id" to item.id)
                }
                5 -> {
                    context.startActivity<MyReleaseDetailActivity>("task_id" to item.id)
                }
            }
        }

        // A tap anywhere on the row opens the detail screen, whatever the state, including while
        // state 0 is still publishing.
        holder.itemView.setOnSingleClickListener {
            context.startActivity<MyReleaseDetailActivity>("task_id" to item.id)
        }
    }

    /**
     * This is the second step of the pay path. It takes the order bean from rePayOrderApi,
     * requests pay types for its pay_sn, and passes the response data, the bean and a buyTask flag
     * to PayActivity.
     */
    private fun getPayTypeApi(confirmOrderBean: ConfirmMealOrderBean) {
        apiService().getPayTypeApi(confirmOrderBean.pay_sn)
            .onCallback(context,loadingDialog){
                // buyTask is passed as the String "true", not a Boolean, so PayActivity must read
                // it as a string extra.
                context.startActivity<PayActivity>("item" to it.data, "confirmOrderBean" to confirmOrderBean, "buyTask" to "true")
            }
    }
}
