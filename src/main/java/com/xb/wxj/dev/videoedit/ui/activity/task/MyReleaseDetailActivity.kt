/*
 * Shows the detail of one released task. It reads a task id from the launching intent, fetches the
 * task through the API and fills the screen with images, amounts, counts, store info, taker
 * avatars and a progress bar. A toggle hides or shows four extra sections by flipping isOpen and
 * rerunning checkOpen. When the state is 3, a countdown toward end_at writes the day, hour, minute
 * and second views; the countdown is cancelled before any restart and in onDestroy. The image
 * pager reports page changes back here so the counter label follows the current image.
 */
package com.xb.wxj.dev.videoedit.ui.activity.task

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.view.text.addTag
import com.view.text.config.TagConfig
import com.view.text.config.Type
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityMyReleaseDetailBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.RewardDetailBean
import com.xb.wxj.dev.videoedit.ui.adapter.ImagePagerAdapter
import com.xb.wxj.dev.videoedit.utils.TimeUtils
import com.xb.wxj.dev.videoedit.utils.UIUtils
import org.jetbrains.anko.startActivity

class MyReleaseDetailActivity : BaseActivity<ActivityMyReleaseDetailBinding>(), OnSingleClickListener,
    ViewPager.OnPageChangeListener {


    /**
     * Id of the task to show, taken from the "task_id" intent extra. It is sent to the detail
     * request and passed on to RewardProgressActivity.
     */
    var task_id: String? = ""
    /**
     * Whether the extra sections are expanded. It starts false, so the first checkOpen call in
     * initData hides them.
     */
    var isOpen: Boolean = false
    /**
     * The last successful detail response. It stays null until the request returns non-null data,
     * and notifyData and onPageSelected read it.
     */
    var item: RewardDetailBean? = null

    override fun getLayoutRes(): Int {
        return R.layout.activity_my_release_detail
    }


    /**
     * Registers this activity as the single-click listener for back, the expand toggle and the
     * detail link, and as the pager's page listener so the image counter can update.
     */
    override fun initView(bundle: Bundle?) {
        task_id = intent.getStringExtra("task_id")
        binding.includeTitle.titleTv.text = "任务详情"
        binding.includeTitle.ivBack.setOnSingleClickListener(this)
        binding.openTv.setOnSingleClickListener(this)
        binding.checkDetailTv.setOnSingleClickListener(this)
        binding.viewpager.addOnPageChangeListener(this)

    }

    override fun immersionBar(immersionBar: ImmersionBar) {
        super.immersionBar(immersionBar)
        immersionBar.statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.includeTitle.top)
            .statusBarColor(R.color.black)
            .navigationBarColor(R.color.black)
    }

    /**
     * checkOpen runs before the request, so the sections are collapsed while loading. notifyData
     * only runs once the response arrives.
     */
    override fun initData() {
        checkOpen()
        getMyPushDetailApi()
    }


    /**
     * Views are told apart by identity against the binding, so a click from any other view does
     * nothing.
     */
    override fun onSingleClick(v: View) {
        if (v == binding.includeTitle.ivBack) {
            finish()
        } else if (v == binding.openTv) {
            // Flips the state first so that checkOpen draws the new state.
            isOpen = !isOpen
            checkOpen()
        } else if (v == binding.checkDetailTv) {
            startActivity<RewardProgressActivity>("task_id" to task_id)
        }
    }

    /**
     * Sets the toggle's label and trailing icon from isOpen and switches the four sections between
     * VISIBLE and GONE. GONE frees their layout space, unlike INVISIBLE.
     */
    private fun checkOpen() {
        if (isOpen) {
            binding.openTv.text = "收起"
            val drawable = ContextCompat.getDrawable(this, R.mipmap.task_detail_expand)
            binding.openTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
            binding.poiLayout.visibility = View.VISIBLE
            binding.ruleLayout.visibility = View.VISIBLE
            binding.requirementLayout.visibility = View.VISIBLE
            binding.remarkLayout.visibility = View.VISIBLE
        } else {
            binding.openTv.text = "更多"
            val drawable = ContextCompat.getDrawable(this, R.mipmap.task_detail_put_away)
            binding.openTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
            binding.poiLayout.visibility = View.GONE
            binding.ruleLayout.visibility = View.GONE
            binding.requirementLayout.visibility = View.GONE
            binding.remarkLayout.visibility = View.GONE
        }
    }

    private fun getMyPushDetailApi() {
        // Responses with null data are ignored, so the screen keeps whatever it showed before.
        apiService().getMyPushDetailApi(task_id).onCallback(this, loadingDialog) {
            if (it.data != null) {
                item = it.data
                notifyData()
            }
        }
    }

    /**
     * Binds every field of item to the views. Most values are dereferenced with !!, so a null
     * imgs, store_type_name, use_num or pp_num throws here.
     */
    private fun notifyData() {
        // Tip text from the 13th character on is shown in white
        val style = SpannableStringBuilder(binding.requirementTipTv.text.toString())
        // Colours from index 12 to the end of the current text. The span is set before the null
        // check on item, so it is applied on every call.
        style.setSpan(ForegroundColorSpan(Color.WHITE), 12, binding.requirementTipTv.text.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.requirementTipTv.text = style
        if (item == null) {
            return
        }

        binding.viewpager.adapter = ImagePagerAdapter(this, item!!.imgs)
        // The counter starts at page 1. onPageSelected keeps it current when the page changes.
        binding.imgNumTv.text = "1/${item!!.imgs!!.size}"
        binding.taskNameTv.text = item!!.title
        // Adds a gradient text tag holding store_type_name to the title, followed by a 14dp image
        // tag. The sizes are converted from dp to px through UIUtils.dip2px.
        binding.taskNameTv.addTag(TagConfig(Type.TEXT).apply {
            textSize = UIUtils.dip2px(this@MyReleaseDetailActivity, 11f).toFloat()
            text = item!!.store_type_name!!
            startGradientBackgroundColor = Color.parseColor("#FD5392")
            endGradientBackgroundColor = Color.parseColor("#F86F64")
            radius = UIUtils.dip2px(this@MyReleaseDetailActivity, 3f).toFloat()
            marginRight = UIUtils.dip2px(this@MyReleaseDetailActivity, 3f)
        })
        binding.taskNameTv.addTag(TagConfig(Type.IMAGE).apply {
            imageResource = R.mipmap.tictok_02
            imageWidth = (UIUtils.dip2px(this@MyReleaseDetailActivity, 14f))
            imageHeight = (UIUtils.dip2px(this@MyReleaseDetailActivity, 14f))
            marginRight = UIUtils.dip2px(this@MyReleaseDetailActivity, 5f)
        })

        binding.rewardAmount.text = "¥${item!!.reward_amount}"
        binding.rewardAmount2.text = "¥${item!!.reward_amount}/人"
        binding.dyCommissionRate.text = "${item!!.dy_commission_rate}%"
        binding.dyCommission.text = "¥${item!!.dy_commission}"
        binding.statusTv.text = item!!.state_txt
        binding.payAmount.text = "¥${item!!.pay_amount}"
        binding.curNumTv.text = item!!.use_num.toString()
        binding.ppNum.text = "${item!!.pp_num}人"
        binding.totalNumTv.text = "/${item!!.pp_num}人"
        binding.startTimeTv.text = item!!.start_at
        binding.endTimeTv.text = item!!.end_at

        binding.storeNameTv.text = item!!.store_name
        binding.addrTv.text = item!!.poi_address
        binding.levelTv.text = item!!.dy_level_str
        // An empty or null area_str falls back to a fixed label instead of showing blank text.
        if (TextUtils.isEmpty(item!!.area_str)) {
            binding.areaStr.text = "全国"
        } else {
            binding.areaStr.text = item!!.area_str
        }

        binding.topic.text = item!!.topic
        binding.intro.text = item!!.intro

        binding.text1.text = item!!.log_under_count.toString()
        binding.text2.text = item!!.log_succ_count.toString()
        binding.text3.text = item!!.log_fail_count.toString()

        // The avatars are added to the existing children of the layout without clearing it first.
        // Each taker gets one circular avatar, with default_avatar used when loading fails, and
        // one extra more_ico image goes at the end.
        if (item!!.takes.isNullOrEmpty()) {
            binding.pileLayout.visibility = View.GONE
        } else {
            binding.pileLayout.visibility = View.VISIBLE
            item!!.takes!!.forEach {
                val imageView =
                    LayoutInflater.from(this).inflate(R.layout.item_praise, binding.pileLayout, false) as ImageView
                GlideUtils.loadCircle(it?.avatar, imageView, null, R.mipmap.default_avatar)
                binding.pileLayout.addView(imageView)
            }
            val imageView = LayoutInflater.from(this).inflate(R.layout.item_praise, binding.pileLayout, false) as ImageView
            GlideUtils.loadCircle(R.mipmap.more_ico, imageView)
            binding.pileLayout.addView(imageView)
        }
        // Fills the second pile layout with the same avatars plus the trailing more icon, using
        // the same rules.
        if (item!!.takes.isNullOrEmpty()) {
            binding.pileLayout2.visibility = View.GONE
        } else {
            binding.pileLayout2.visibility = View.VISIBLE
            item!!.takes!!.forEach {
                val imageView =
                    LayoutInflater.from(this).inflate(R.layout.item_praise, binding.pileLayout, false) as ImageView
                GlideUtils.loadCircle(it?.avatar, imageView, null, R.mipmap.default_avatar)
                binding.pileLayout2.addView(imageView)
            }
            val imageView = LayoutInflater.from(this).inflate(R.layout.item_praise, binding.pileLayout, false) as ImageView
            GlideUtils.loadCircle(R.mipmap.more_ico, imageView)
            binding.pileLayout2.addView(imageView)
        }
        // The progress is the share of places used, as a percentage. For example, use_num 3 and
        // pp_num 8 gives 37.5, which toInt truncates to 37.
        val progress = (item!!.use_num!! / item!!.pp_num!!.toDouble() * 100)
        binding.progressBar.progress = progress.toInt()
        // States 4 and 5 use the alternate progress drawable; every other state uses the default
        // one.
        if (item!!.state == 4 || item!!.state == 5) {
            binding.progressBar.progressDrawable = ContextCompat.getDrawable(this, R.drawable.bg_task_progress_over_cor25)
        } else {
            binding.progressBar.progressDrawable = ContextCompat.getDrawable(this, R.drawable.bg_task_progress_cor25)
        }


        // States 0, 1, 2, 4 and 5 hide the time layout. State 3 keeps it and starts the countdown,
        // and states 2 to 5 also set the status text colour.
        when (item!!.state) {
            0 -> {
                binding.timeLayout.visibility = View.GONE
            }
            1 -> {
                binding.timeLayout.visibility = View.GONE
            }
            2 -> {
                binding.timeLayout.visibility = View.GONE
                binding.statusTv.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
            3 -> {
                binding.statusTv.setTextColor(ContextCompat.getColor(this, R.color.color_d3d))
                try {
                    // The current time is taken in epoch seconds. The countdown length is the
                    // parsed end_at value minus this.
                    val curStamp = System.currentTimeMillis() / 1000
                    val startStamp = TimeUtils.date2TimeStamp(item?.end_at, "yyyy-MM-dd HH:mm:ss")
                    // A null parse result makes the !! throw. Like a parse failure, this lands in
                    // the catch block.
                    startTlDownTimer(startStamp?.toLong()!! - curStamp)
                } catch (e: Exception) {
                    // On failure, any earlier countdown is stopped so that stale time is no longer
                    // shown.
                    orderDownTimer?.cancel()
                    e.printStackTrace()
                }

            }
            4 -> {
                binding.statusTv.setTextColor(ContextCompat.getColor(this, R.color.color_99))
                binding.timeLayout.visibility = View.GONE
            }
            5 -> {
                binding.statusTv.setTextColor(ContextCompat.getColor(this, R.color.color_99))
                binding.timeLayout.visibility = View.GONE
            }
        }

    }

    private var orderDownTimer: CountDownTimer? = null
    /**
     * Cancels any running timer before starting a new one, so only one countdown writes to the
     * time views.
     */
    private fun startTlDownTimer(needTime: Long) {
        if (orderDownTimer != null) {
            orderDownTimer!!.cancel()
        }
        orderDownTimer = TimeUtils.startCountdown(needTime) { time ->
            if (time <= 0) {
                binding.dayTv.visibility = View.GONE
                binding.dayUnit.visibility = View.GONE
                binding.hourTv.text = "00"
                binding.minutesTv.text = "00"
                binding.secondsTv.text = "00"
            } else {
                // The value is treated as seconds and split by 86400, 3600 and 60. For example,
                // 90061 gives day 1, then 3661 gives hour 1, then 61 gives minute 1 and second 1.
                val day = time / (DateUtils.DAY_IN_MILLIS / 1000)
                var surplus = time - day * (DateUtils.DAY_IN_MILLIS / 1000)
                val hour = surplus / (DateUtils.HOUR_IN_MILLIS / 1000)
                surplus -= hour * (DateUtils.HOUR_IN_MILLIS / 1000)
                val minute = surplus / (DateUtils.MINUTE_IN_MILLIS / 1000)
                val second = surplus - minute * (DateUtils.MINUTE_IN_MILLIS / 1000)
                // The day field is shown only when at least one full day remains.
                if (day > 0) {
                    binding.dayTv.text = day.toString()
                    binding.dayTv.visibility = View.VISIBLE
                    binding.dayUnit.visibility = View.VISIBLE
                } else {
                    binding.dayTv.visibility = View.GONE
                    binding.dayUnit.visibility = View.GONE
                }

                // Values under 10 get a leading zero, so the example above shows 01:01:01.
                binding.hourTv.text = if ((hour < 10)) "0$hour" else hour.toString()
                binding.minutesTv.text = if (minute < 10) "0$minute" else minute.toString()
                binding.secondsTv.text = if (second < 10) "0$second" else second.toString()
            }
        }
    }


    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Pages are zero-based, so position 0 shows "1/N". Page changes only come from an adapter set
     * in notifyData, so by then item is non-null.
     */
    override fun onPageSelected(position: Int) {
        binding.imgNumTv.text = "${position + 1}/${item!!.imgs!!.size}"
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its callback no longer writes to the views of a destroyed
        // activity.
        orderDownTimer?.cancel()
    }

}
