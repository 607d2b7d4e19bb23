/*
 * Shows the detail screen for one of the user's tasks. initView reads the "task_id" intent extra
 * and wires clicks to onSingleClick, and initData requests the detail. A non-null response is
 * stored in item, and notifyData fills the layout according to its status. Status 0 also starts a
 * countdown to est_end_at that rewrites endTimeTv on each tick, and onDestroy cancels it. The
 * open-details and copy-link clicks both do nothing until item has loaded.
 */
package com.xb.wxj.dev.videoedit.ui.activity.task

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.DateUtils
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityMyTaskDetailBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.TaskDetailBean
import com.xb.wxj.dev.videoedit.utils.TimeUtils
import com.xb.wxj.dev.videoedit.utils.UIUtils

import java.math.BigDecimal

import org.jetbrains.anko.startActivity

class MyTaskDetailActivity : BaseActivity<ActivityMyTaskDetailBinding>(), OnSingleClickListener {
    /**
     * Comes from the "task_id" extra and may be null when the extra is absent; getMyTaskDetailApi
     * sends it as is.
     */
    var task_id:String? = ""

    /**
     * Stays null until the detail request returns data; onSingleClick and notifyData return early
     * while it is null.
     */
    var item: TaskDetailBean? = null
    override fun initView(savedInstanceState: Bundle?) {
        task_id  = intent.getStringExtra("task_id")
        binding.apply {
            includeTitle.titleTv.text = "查看详情"
            includeTitle.ivBack.setOnSingleClickListener(this@MyTaskDetailActivity)
            checkDetailTv.setOnSingleClickListener(this@MyTaskDetailActivity)
            copyTv.setOnSingleClickListener(this@MyTaskDetailActivity)
        }
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.statusBarDarkFont(false).navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.includeTitle.top)
            .statusBarColor(R.color.black)
            .navigationBarColor(R.color.black)
    }

    override fun initData() {
        getMyTaskDetailApi()
    }
    override fun onSingleClick(v: View) {
        when (v) {
            binding.includeTitle.ivBack -> finish()
            binding.checkDetailTv -> {
                // Clicks that arrive before the detail has loaded are ignored.
                if (item == null) return
                startActivity<TaskDetailActivity>("task_id" to item?.task_id)
            }
            binding.copyTv -> {
                // The elvis return exits when item or share_url is null, and isEmpty rejects an
                // empty link, so the copy runs only with a non-empty link, which is what makes the
                // !! below hold.
                if (!TextUtils.isEmpty(item?.share_url?:return)){
                    UIUtils.copy(this,item?.share_url!!)
                    ToastUtils.showCenter("复制成功")
                }
            }
        }
    }

    private fun getMyTaskDetailApi() {
        // Only a response with non-null data replaces item and redraws; otherwise the screen keeps
        // what it showed before.
        apiService().getMyTaskDetailApi(task_id).onCallback(this,loadingDialog){
            if (it.data!= null){
                item = it.data
                notifyData()
            }
        }
    }


    private fun notifyData() {
        if (item == null) return
        binding.apply {
            taskStatusTv.text = item?.status_txt
            // A status other than 0, 1 or 2 matches no branch and keeps the layout defaults, but
            // the shared fields after the when block are still filled.
            when (item?.status) {
                0 -> {
                    taskStatusTv.setTextColor(ContextCompat.getColor(this@MyTaskDetailActivity, R.color.color_d3d))
                    val drawable = ContextCompat.getDrawable(
                        this@MyTaskDetailActivity,
                        R.mipmap.ongoing
                    )
                    taskStatusTv.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                    
                    try {
                        // Dividing by 1000 gives seconds; the remaining time passed to
                        // startTlDownTimer is the parsed end stamp minus this value, so a past end
                        // time yields a negative number.
                        val milliSecond = System.currentTimeMillis() / 1000
                        var taskTimeLong =
                            TimeUtils.date2TimeStamp(item?.est_end_at, "yyyy-MM-dd HH:mm:ss")!!.toLong()
                        startTlDownTimer(taskTimeLong - milliSecond)
                    }catch (e:Exception){
                        orderDownTimer?.cancel()
                        e.printStackTrace()
                    }

                    overTimeTv.text = "预估完成：${item?.est_end_at}"
                    textView1.text = "预估赏金"
                    priceTv.text = "¥${item?.amount}"
                    bottomLayout.visibility = View.VISIBLE
                    tipTv.visibility = View.GONE
                    textView3.visibility = View.VISIBLE

                    GlideUtils.loadRound(item?.main_img,image,5f,null,R.mipmap.ic_default_work)

                    storeNameTv.text = item?.title
                    level.text = "达人等级≥${item?.dy_level_name}"
                    taskNumTv.text = "${item?.pp_num}人"
                    status.text = item?.task_staus_txt
                    timeTv.text = "截止日期${item?.task_end_at}"
                    text1.text = "¥${item?.reward_amount}"
                    text2.text = "${item?.dy_commission_rate}%起"
                    text3.text = "¥${item?.dy_commission }起"

                }
                1 -> {
                    taskStatusTv.setTextColor(ContextCompat.getColor(this@MyTaskDetailActivity, R.color.white))
                    val drawable =
                        ContextCompat.getDrawable(this@MyTaskDetailActivity, R.mipmap.task_status_yes)
                    taskStatusTv.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                    endTimeTv.text = "完成时间：${item?.settle_at}"
                    overTimeTv.text = "完成时间：${item?.settle_at}"
                    textView1.text = "获得赏金"
                    priceTv.text = "¥${item?.get_amount}"
                    bottomLayout.visibility = View.GONE
                    tipTv.visibility = View.GONE
                    textView3.visibility = View.GONE

                }
                2 -> {
                    taskStatusTv.setTextColor(ContextCompat.getColor(this@MyTaskDetailActivity, R.color.white))
                    val drawable = ContextCompat.getDrawable(
                        this@MyTaskDetailActivity,
                        R.mipmap.task_status_canceled
                    )
                    taskStatusTv.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                    endTimeTv.text = "失败时间：${item?.settle_at}"
                    overTimeTv.text = "失败时间：${item?.settle_at}"
                    textView1.text = "悬赏失败！无法获得悬赏赏金，请再接再厉！"
                    // Only this branch hides priceTv, and no branch shows it again.
                    priceTv.visibility = View.GONE
                    bottomLayout.visibility = View.GONE
                    tipTv.visibility = View.VISIBLE
                    textView3.visibility = View.GONE
                }
            }
            if (!TextUtils.isEmpty(item?.share_url)) videoUrl.text ="视频地址：${item?.share_url}" else videoUrl.text ="视频地址：无"
            GlideUtils.loadCircle(item?.dy_avatar,avatar,null,R.mipmap.default_avatar)
            nickNameTv.text = item?.dy_name
            levelTv.text = "等级${item?.dy_level_name}"
            fansTv.text ="粉丝${if (item?.fans_count!! > 10000) BigDecimal(item?.fans_count!!).divide(BigDecimal(10000))
                .setScale(2, BigDecimal.ROUND_HALF_UP).toDouble().toString() + "w" else item?.fans_count}"
            tTimeTv.text = "探店时间：${item?.created_at}"
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_my_task_detail
    }


    /**
     * Only one countdown exists at a time: startTlDownTimer cancels the previous timer before
     * assigning a new one, and onDestroy cancels the last.
     */
    private var orderDownTimer: CountDownTimer? = null

    private fun startTlDownTimer(number: Long?) {
        orderDownTimer?.cancel()
        // The lambda receives the remaining value; when it is zero or below, the label shows
        // 00:00:00 and isTimeOver becomes true, and otherwise the remaining time is formatted by
        // DateUtils.second2MinutesSecond.
        orderDownTimer = TimeUtils.startCountdown(number) {
            if (it <= 0) {
                binding.endTimeTv.text = "00:00:00"
                isTimeOver = true
            } else {
                isTimeOver = false
                binding.endTimeTv.text = "距任务完成还剩${DateUtils.second2MinutesSecond(it)}"
            }
        }
    }

    /**
     * Written only by the countdown callback; nothing in this class reads it.
     */
    var isTimeOver = false//时间是否到头了


    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so that its ticks no longer write to the binding of a destroyed screen.
        orderDownTimer?.cancel()
    }
}
