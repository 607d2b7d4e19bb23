/*
 * Shows the details of one reward task and lets the user take it. initData reads the task id, then
 * starts a location request. The location callback records the city and fetches the task, and
 * notifyData renders it and starts a countdown when the task is open. The submit button checks the
 * installed Douyin version, the task's region and the user's auth fields. It then either confirms
 * through a dialog and calls the take-task API, or starts Douyin authorization, whose code comes
 * back on the bus_key_douyin_auth2 event and leads to the same dialog. A failed location closes
 * the screen.
 */
package com.xb.wxj.dev.videoedit.ui.activity.task

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.amap.api.location.AMapLocation
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.view.text.addTag
import com.view.text.config.TagConfig
import com.view.text.config.Type
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityTaskDetailBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.RewardDetailBean
import com.xb.wxj.dev.videoedit.ui.activity.mine.brand.DouyinManagerActivity
import com.xb.wxj.dev.videoedit.ui.adapter.ImagePagerAdapter
import com.xb.wxj.dev.videoedit.ui.dialog.ProfitIntentDialog
import com.xb.wxj.dev.videoedit.utils.LocationManager
import com.xb.wxj.dev.videoedit.utils.TimeUtils
import com.xb.wxj.dev.videoedit.utils.UIUtils
import org.jetbrains.anko.startActivity

/**
 * 任务详情
 */

class TaskDetailActivity : BaseActivity<ActivityTaskDetailBinding>(), OnSingleClickListener,
        LocationManager.LocationCallBack, ViewPager.OnPageChangeListener {
    /**
     * Created in getLocation with this activity as both context and callback, and stopped after
     * the first location result.
     */
    var locationManager: LocationManager? = null
    /**
     * The one countdown shown on screen; startTlDownTimer replaces it and onDestroy cancels it.
     */
    private var orderDownTimer: CountDownTimer? = null
    override fun getLayoutRes(): Int {
        return R.layout.activity_task_detail
    }

    /**
     * Read from the "task_id" extra in initData, so it is null when the extra is missing; both the
     * detail request and the take-task request send it.
     */
    var task_id: String? = ""
    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitle.titleTv.text = "任务详情"
        binding.includeTitle.ivBack.setOnSingleClickListener(this)
        binding.submitBtn.setOnSingleClickListener(this)
        // The page listener keeps the "n/total" image counter in step with the pager.
        binding.viewpager.addOnPageChangeListener(this)
        binding.locationTv.setOnSingleClickListener(this)
    }

    override fun immersionBar(immersionBar: ImmersionBar) {
        super.immersionBar(immersionBar)
        immersionBar.statusBarDarkFont(false).navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.includeTitle.top)
            .statusBarColor(R.color.black)
            .navigationBarColor(R.color.black)
    }

    override fun initData() {
        task_id = intent.getStringExtra("task_id")
        // Location is requested before anything else because the detail request is only sent from
        // onLocationInfo, with the city code it produced.
        getLocation()
        // The observer is bound to this activity's lifecycle; each string it receives is sent as
        // an authorization code to getTiktokUserInfo.
        LiveEventBus.get("bus_key_douyin_auth2", String::class.java)
            .observe(this) {
                getTiktokUserInfo(it)
            }
    }

    /**
     * Stays null until the detail request succeeds, and both the location and submit clicks return
     * early while it is null.
     */
    var item: RewardDetailBean? = null
    override fun onSingleClick(v: View) {
        if (v == binding.includeTitle.ivBack) {
            finish()
        } else if (v == binding.locationTv) {
            // 当前 item 为空时，则不处理
            val item = this.item ?: return
            if (item.poi_location != null) {
                startActivity<LocationActivity>(
                    "center" to item.poi_location,
                    "storeName" to item.store_name,
                    "address" to item.poi_address
                )
            } else {
                ToastUtils.showCenter("未找到该位置信息")
            }
        } else if (v == binding.submitBtn) {
            // UIUtils reports the installed version code for the Douyin package, and any value
            // below 220200 blocks taking the task before the item is even checked.
            if (220200 > UIUtils.getAppVersionCode(this, "com.ss.android.ugc.aweme")) {  // 抖音更新提示
                ToastUtils.showCenter("用户抖音版本过低，请先升级版本后在来抢单赚钱")
                return
            }
            val item = this.item ?: return

            // The region check is skipped when area_str is empty and is otherwise a plain
            // substring test against the located city. For example, area_str "北京,上海" with cityName
            // "广州" is refused.
            if (!TextUtils.isEmpty(item.area_str) && !item.area_str!!.contains(cityName)) {
                ToastUtils.showCenter("不能接取该任务，请检查达人区域限制")
                return
            }
            // A member_dy_auth of 0 leads to the level check, and any other value starts
            // authorization. A level of 0 opens the confirm dialog, and any other level sends the
            // user to DouyinManagerActivity.
            if (item.member_dy_auth == 0) {
                if (item.member_dy_level == 0) { // 已抖音认证且达人分为0分
                    getMeetRewardApi()
                } else {
                    ToastUtils.showCenter("请先进行达人认证")
                    startActivity<DouyinManagerActivity>()
                }
            } else {
                dyLogin()    // 抖音未授权 ！
            }
        }
    }


    /**
     * Stores the "isScan" flag before sending an authorization request with the listed scopes. The
     * Boolean returned by authorize is ignored by the caller.
     */
    private fun dyLogin(): Boolean {
        SPUtils.put("isScan", true)
        // 创建OpenApi
        val mDouYinOpenApi = DouYinOpenApiFactory.create(this)
        // 创建授权请求，调用不带回调的授权
        val request = Authorization.Request()
        request.scope =
            "user_info,fans.list,following.list,data.external.user,data.external.item"
        return mDouYinOpenApi.authorize(request)
    }

    /**
     * Only a non-null data field in the response matters: its contents are unused, and it just
     * opens the same confirm dialog as the direct path.
     */
    private fun getTiktokUserInfo(code: String) {
        apiService().getTiktokUserInfo(code)
            .onCallback(
                this,
                loadingDialog,
                success = {
                    it.data?.run {
                        getMeetRewardApi()
                    }
                }
            )
    }

    private fun getLocation() {
        locationManager = LocationManager(this, null, this)
        locationManager?.startLocation()
        locationManager?.isSaveOfflineLocation(false)
    }

    /**
     * Both stay empty until the first location result. Because of the toString calls there, a
     * missing location or city becomes the text "null".
     */
    var cityCode: String = ""
    var cityName: String = ""

    /**
     * item is replaced and the screen redrawn only when the response carries data; a success with
     * null data leaves the previous state as it is.
     */
    private fun getRewardDetilApi() {
        apiService().getRewardDetilApi(task_id,cityCode)
            .onCallback(
                this,
                loadingDialog,
                success = {
                    it.data?.run {
                        item = it.data
                        notifyData()
                    }
                }
            )
    }

    private fun notifyData() {
        // The span runs from index 12 to the end of the current text, so the text must be at least
        // 12 characters long or setSpan throws. This styling runs even when item is null.
        val style = SpannableStringBuilder(binding.requirementTipTv.text.toString())
        style.setSpan(
            ForegroundColorSpan(Color.WHITE),
            12,
            binding.requirementTipTv.text.toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.requirementTipTv.text = style

        if (item == null) return
        val adapter = ImagePagerAdapter(this, item?.imgs)
        binding.viewpager.adapter = adapter
        // The counter starts at "1/N" and needs imgs to be non-null.
        binding.imgNumTv.text = "1/" + item?.imgs!!.size
        binding.taskNameTv.text = item?.title
        // Two tags go in front of the title: a gradient text tag holding store_type_name, which
        // must not be null, followed by a small image tag.
        binding.taskNameTv.addTag(TagConfig(Type.TEXT).apply {
            setText(item?.store_type_name!!)
            textSize = UIUtils.dip2px(this@TaskDetailActivity, 11f).toFloat()  //字体大小
            startGradientBackgroundColor = Color.parseColor("#FD5392")  // 开始颜色
            endGradientBackgroundColor = Color.parseColor("#F86F64")  // 结束颜色
            radius = UIUtils.dip2px(this@TaskDetailActivity, 3f).toFloat() // 设置背景圆角
            marginRight = UIUtils.dip2px(this@TaskDetailActivity, 3f) // 设置右边距
        })
        binding.taskNameTv.addTag(TagConfig(Type.IMAGE).apply {
            imageResource = R.mipmap.tictok_02
            imageWidth = UIUtils.dip2px(this@TaskDetailActivity, 14f)
            imageHeight = UIUtils.dip2px(this@TaskDetailActivity, 14f)
            marginRight = UIUtils.dip2px(this@TaskDetailActivity, 5f) // 设置右边距
        })
        binding.rewardAmount.text = "¥" + item?.reward_amount
        binding.rewardAmount2.text = "¥" + item?.reward_amount + "/人"
        // Calling toString on a nullable value yields "null" when the field is absent, so this
        // would read "null%".
        binding.dyCommissionRate.text = item?.dy_commission_rate.toString() + '%'
        binding.dyCommission.text = "¥" + item?.dy_commission
        binding.statusTv.text = item?.time_state_txt
        binding.payAmount.text = "¥" + item?.pay_amount
        binding.curNumTv.text = item?.use_num.toString()
        binding.ppNum.text = "/" + item?.pp_num + '人'
        binding.startTimeTv.text = item?.start_at
        binding.endTimeTv.text = item?.end_at
        binding.storeNameTv.text = item?.store_name
        binding.addrTv.text = item?.poi_address
        binding.levelTv.text = item?.dy_level_str
        // An empty area_str is shown as nationwide, which matches the submit check skipping the
        // region test in that case.
        if (TextUtils.isEmpty(item?.area_str)) {
            binding.areaStr.text = "全国"
        } else {
            binding.areaStr.text = item?.area_str
        }
        binding.topic.text = item?.topic
        binding.intro.text = item?.intro
        // Adds one circular avatar per entry in takes, then a trailing "more" icon. Views are
        // appended to pileLayout without clearing it first.
        if (item?.takes != null && item?.takes!!.isNotEmpty()) {
            binding.pileLayout.visibility = View.VISIBLE
            for (s in item?.takes!!) {
                val inflate = LayoutInflater.from(this)
                    .inflate(R.layout.item_praise, binding.pileLayout, false) as ImageView
                GlideUtils.loadCircle(s?.avatar, inflate, null, R.mipmap.default_avatar)
                binding.pileLayout.addView(inflate)
            }
            val inflate = LayoutInflater.from(this)
                .inflate(R.layout.item_praise, binding.pileLayout, false) as ImageView
            GlideUtils.loadCircle(R.mipmap.more_ico, inflate)
            binding.pileLayout.addView(inflate)
        } else {
            binding.pileLayout.visibility = View.GONE
        }
        // State 1 starts the countdown and enables the button. States 2 and 3 hide the time row
        // and disable the button with different labels and status colours. Any other value leaves
        // the button as the layout defines it.
        val time_state = item!!.time_state
        when (time_state) {
            1 -> {    // 可接取
                try {
                    // The current time is taken in seconds, and the parsed end time is treated the
                    // same way, so their difference is the remaining seconds passed to the timer.
                    val timeStamp = System.currentTimeMillis() / 1000
                    val date = TimeUtils.date2TimeStamp(
                        item?.end_at, "yyyy-MM-dd HH:mm:ss"
                    )
                    startTlDownTimer(date!!.toLong() - timeStamp)
                } catch (e: java.lang.Exception) {
                    // A null or unparsable end_at lands here, which stops any earlier countdown
                    // but still enables the button below.
                    orderDownTimer?.cancel()
                    e.printStackTrace()
                }
                binding.submitBtn.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_3d_cor25)
                binding.submitBtn.text = "抢单赚钱"
                binding.submitBtn.isEnabled = true
                binding.statusTv.setTextColor(ContextCompat.getColor(this, R.color.color_d3d))

            }
            2 -> {    // 未开始
                binding.timeLayout.visibility = View.GONE
                binding.submitBtn.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_66_cor25)
                binding.submitBtn.text = "任务未开始"
                binding.submitBtn.isEnabled = false
                binding.statusTv.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
            3 -> {    //结束
                binding.timeLayout.visibility = View.GONE
                binding.submitBtn.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_66_cor25)
                binding.submitBtn.text = "任务已结束"
                binding.submitBtn.isEnabled = false
                binding.statusTv.setTextColor(ContextCompat.getColor(this, R.color.color_99))
            }
        }
    }

    /**
     * Cancelling first ensures that only one timer writes to the countdown views.
     */
    private fun startTlDownTimer(needTime: Long?) {
        orderDownTimer?.cancel()
        orderDownTimer = TimeUtils.startCountdown(needTime, fun(time) {
            if (time <= 0) {   //订单已过期
                binding.dayTv.visibility = View.GONE
                binding.dayUnit.visibility = View.GONE
                binding.hourTv.text = "00"
                binding.minutesTv.text = "00"
                binding.secondsTv.text = "00"
            } else {
                // The seconds are split into days, hours, minutes and seconds. For example, 93784
                // gives 1 day, leaving 7384, then 2 hours, leaving 184, then 3 minutes and 4
                // seconds, shown as day "1" and "02:03:04".
                val day = time / (24 * 60 * 60)
                var remain = time - day * (24 * 60 * 60)
                val hour = remain / (60 * 60)//小时
                remain -= hour * (60 * 60)
                val minutes = remain / 60 //分钟
                remain -= minutes * (60)
                val second = remain //秒
                // The day label appears only when at least one whole day remains, and the other
                // fields are padded to two digits.
                if (day > 0) {
                    binding.dayTv.text = "$day"
                    binding.dayTv.visibility = View.VISIBLE
                    binding.dayUnit.visibility = View.VISIBLE
                } else {
                    binding.dayTv.visibility = View.GONE
                    binding.dayUnit.visibility = View.GONE
                }
                binding.hourTv.text = if (hour < 10) "0$hour" else "$hour"
                binding.minutesTv.text = if (minutes < 10) "0$minutes" else "$minutes"
                binding.secondsTv.text = if (second < 10) "0$second" else "$second" //秒
            }
        })
    }


    override fun onLocationInfo(aMapLocation: AMapLocation?) {
        cityCode = aMapLocation?.cityCode.toString()
        cityName = aMapLocation?.city.toString()
        // Only the first result is used: location stops before the detail request is sent with the
        // city code.
        locationManager?.stopLocation()
        getRewardDetilApi()
    }

    /**
     * Without a location the detail request is never sent, so the screen closes instead.
     */
    override fun onLocationFail() {
        ToastUtils.showCenter("未获取到当前位置")
        finish()
    }

    private fun getMeetRewardApi() {
        // The confirm action calls the take-task API, and the empty second lambda makes cancel
        // simply close the dialog.
        ProfitIntentDialog(this,
            "已经为您智能原创制作一条种草视频，将自动带地址发布到您的抖音号，发布成功，您将赚取该商家悬赏金。",
            "已知晓，确定探店",
            "取消",


            {
                apiService().getMeetRewardApi(task_id,cityCode)
                    .onCallback(this,
                        loadingDialog,
                        success = {
                            it.data?.run {
                                // Nothing happens unless the response carries a non-empty schema.
                                // In that case the task-list refresh event is posted first, and
                                // then an Intent with the schema as its data is started in a new
                                // task.
                                if (!schema.isNullOrEmpty()) {
                                    LiveEventBus.get<Any>("bus_key_refresh_task_list").post(null)
                                    val intent = Intent()
                                    intent.data = Uri.parse(it.data?.schema)
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    startActivity(intent)
                                }
                            }
                        })
            }, {

            }).show()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Converts the zero-based position; for example, position 2 of 5 images shows "3/5".
        binding.imgNumTv.text = "${position + 1}/" + item?.imgs!!.size
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops timer callbacks from touching the binding after the activity is
        // gone.
        orderDownTimer?.cancel()
    }
}
