/*
 * Collects the settings for a reward task and submits it. The starting intent supplies base data,
 * photos, a store id, a title, start and end times, a topic, an intro and a store type, which are
 * kept in fields. The user then picks a level, amount, head count, regions and a product through
 * dialogs and two child screens, whose results return through onActivityResult under request codes
 * 1001 and 1002. Submitting uploads the photos once, keeps the returned paths, validates the form
 * and posts the task; on success it sends two bus events and opens MyReleaseActivity.
 */
package com.xb.wxj.dev.videoedit.ui.activity.task

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.WebActivity
import com.xb.wxj.dev.videoedit.databinding.ActivityTaskSettingBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.ConfirmMealOrderBean
import com.xb.wxj.dev.videoedit.net.bean.GdAreaBean
import com.xb.wxj.dev.videoedit.net.bean.RewardBaseBean
import com.xb.wxj.dev.videoedit.net.bean.StoreVideoListBean
import com.xb.wxj.dev.videoedit.ui.activity.mine.brand.PayActivity
import com.xb.wxj.dev.videoedit.ui.dialog.LevelSelectDialog
import com.xb.wxj.dev.videoedit.ui.dialog.UploadTaskDialog
import com.xb.wxj.dev.videoedit.utils.CheckDoubleClick
import com.xb.wxj.dev.videoedit.utils.DecimalInputTextWatcher
import com.xb.wxj.dev.videoedit.utils.TimeUtils
import com.xb.wxj.dev.videoedit.utils.UIUtils
import java.text.DecimalFormat
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

/**
 * 发布悬赏任务
 */
@SuppressLint("SetTextI18n")
class TaskSettingActivity : BaseActivity<ActivityTaskSettingBinding>(), OnSingleClickListener {

    /**
     * Every clickable view is routed to onSingleClick, which tells them apart by comparing the
     * clicked view against each binding field, and then the intent extras are copied into fields.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitle.titleTv.text = "发布悬赏"
        binding.includeTitle.ivBack.setOnSingleClickListener(this)
        binding.taskLevelTv.setOnSingleClickListener(this)
        binding.taskAddrTv.setOnSingleClickListener(this)
        binding.submitBtn.setOnSingleClickListener(this)
        binding.checkTv.setOnSingleClickListener(this)
        binding.agreementTv.setOnSingleClickListener(this)
        binding.add1.setOnSingleClickListener(this)
        binding.less1.setOnSingleClickListener(this)
        binding.storeImage.setOnSingleClickListener(this)
        binding.deleteTv.setOnSingleClickListener(this)
        getIntentExtra()
    }

    /**
     * Black status and navigation bars with light icons.
     */
    override fun immersionBar(immersionBar: ImmersionBar) {
        super.immersionBar(immersionBar)
        immersionBar.statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .statusBarColor(R.color.black)
            .navigationBarColor(R.color.black)
    }

    /**
     * Holds the level list for LevelSelectDialog and the shop info needed to pick a product; while
     * it is null, both of those clicks do nothing.
     */
    var baseBean: RewardBaseBean? = null
    private var selectedPhotoList: ArrayList<Photo>? = null
    var poi_id = ""
    var taskTitle = ""
    var start_time = ""
    var end_time = ""
    var topic = ""
    var intro = ""
    /**
     * Stays -1 only until getIntentExtra runs, which falls back to 0 when the extra is absent.
     */
    var store_type = -1

    var cityList: ArrayList<GdAreaBean> = arrayListOf()
    /**
     * Server paths of the uploaded photos; once it is non-empty, later submits skip the upload
     * dialog, so a submit rejected by validation does not upload again.
     */
    var pathList = ArrayList<String>()

    private fun getIntentExtra() {
        baseBean = intent.getSerializableExtra("baseBean") as RewardBaseBean?
        selectedPhotoList = intent.getParcelableArrayListExtra("photo")
        // The string template turns a missing extra into the text "null", as toString() does on
        // the lines below.
        poi_id = "${intent.getStringExtra("poi_id")}"
        taskTitle = intent.getStringExtra("title").toString()
        start_time = intent.getStringExtra("start_time").toString()
        end_time = intent.getStringExtra("end_time").toString()
        topic = intent.getStringExtra("topic").toString()
        intro = intent.getStringExtra("intro").toString()
        store_type = intent.getIntExtra("store_type", 0)
    }

    override fun initData() {
        // Shows the add-photo placeholder until a product is chosen.
        GlideUtils.loadRound<Drawable>(null, binding.storeImage, null, R.mipmap.add_a_photo)

        // Finishes this screen whenever the event is posted, including the post made by
        // getPushTaskApi after a successful submit.
        LiveEventBus.get<Any>("bus_key_local_pay_success").observe(this) {
            finish()
        }
        // Each edit of the amount recomputes the total shown.
        binding.rewardAmount.addTextChangedListener(
            DecimalInputTextWatcher(binding.rewardAmount, 10, 2) {
                getTotalPrice()
            }
        )
        binding.ppNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Parses the head count on every edit; for example, "3" sets num to 3 and refreshes
            // the total, while empty or non-numeric text makes toInt throw, num becomes 0 and the
            // total label keeps its previous value.
            override fun afterTextChanged(s: Editable?) {
                kotlin.runCatching {
                    num = s.toString().toInt()
                    getTotalPrice()
                }.onFailure {
                    it.printStackTrace()
                    num = 0
                }
            }
        })
    }

    var isAgree = false
    var selectLevelId = 0
    var num = 1
    /**
     * Base price of the chosen level, kept as text; it stays "0" until a level is picked and is
     * the lower bound checked on submit.
     */
    var basePrice = "0"

    @SuppressLint("SetTextI18n")
    private fun getTotalPrice() {
        kotlin.runCatching {
            // Only the count field is checked here; an empty amount is handled by the runCatching
            // above.
            if (binding.ppNum.text.toString().isNotEmpty()) {
                val df = DecimalFormat("0.00")
                val totalPrice = df.format(binding.rewardAmount.text.toString().toDouble() * num)
                binding.totalPriceTv.text = totalPrice
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    var confirmOrderBean: ConfirmMealOrderBean? = null
    var productBean: StoreVideoListBean? = null

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun onSingleClick(v: View) {
        when (v) {
            binding.includeTitle.ivBack -> {
                finish()
            }

            binding.taskLevelTv -> {
                if (baseBean == null) return
                // Choosing a level stores its id and base price, shows its name and pre-fills the
                // amount with that price, which then becomes the minimum allowed.
                LevelSelectDialog(this, baseBean?.dylevels) { levelName, id, price ->
                    basePrice = price
                    selectLevelId = id
                    binding.taskLevelTv.text = levelName
                    binding.rewardAmount.setText(basePrice)
                    getTotalPrice()
                }.show()
            }

            binding.taskAddrTv -> {
                // The current region list is passed along, and the chosen regions return under
                // request code 1001.
                startActivityForResult<SelectRegionActivity>(
                    1001,
                    "baseBean" to baseBean,
                    "cityList" to cityList
                )
            }

            binding.submitBtn -> {
                // Two separate guards must both allow the click before anything is submitted.
                if (!UIUtils.isClickAllowed()) return
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return
                }
                if (pathList.size > 0) {
                    getPushTaskApi()
                } else {
                    // The dialog returns the uploaded paths, which replace pathList before the
                    // task is posted.
                    UploadTaskDialog(this, selectedPhotoList!!) {
                        pathList.clear()
                        pathList.addAll(it)
                        getPushTaskApi()
                    }.show()
                }
            }

            binding.checkTv -> {
                // Flips the agreement flag and swaps the icon to match; submitting requires it to
                // be true.
                isAgree = !isAgree
                if (!isAgree) {
                    val drawable = ContextCompat.getDrawable(this, R.mipmap.no_noagree)
                    binding.checkTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        drawable,
                        null,
                        null,
                        null
                    )
                } else {
                    val drawable = ContextCompat.getDrawable(this, R.mipmap.noagree_ed)
                    binding.checkTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        drawable,
                        null,
                        null,
                        null
                    )
                }
            }

            binding.agreementTv -> {
                startActivity<WebActivity>(
                    "title" to "任务悬赏协议",
                    "url" to "https://agreement.example/H5/index.html#/pages/agreement/moneyReward"
                )
            }

            binding.less1 -> {
                // The buttons never take the count below 1, though typing in the field can still
                // leave it at 0.
                if (num <= 1) return
                num--
                binding.ppNum.setText(num.toString())
                getTotalPrice()
            }

            binding.add1 -> {
                num++
                binding.ppNum.setText(num.toString())
                getTotalPrice()
            }

            binding.storeImage -> {
                if (baseBean == null) return
                // A product can only be picked when shop info exists, because its brand id is
                // passed on; the result returns under request code 1002.
                if (baseBean?.shop_info == null) return
                startActivityForResult<SelectProductActivity>(
                    1002,
                    "brandId" to baseBean?.shop_info?.vi_brand_id
                )
            }

            binding.deleteTv -> {
                // Clearing the product makes the next submit fail validation until another product
                // is picked.
                productBean = null
                GlideUtils.loadRound<Drawable>(null, binding.storeImage, null, R.mipmap.add_a_photo)
                binding.deleteTv.visibility = View.GONE
            }
        }
    }

    /**
     * 发布任务悬赏
     */
    private fun getPushTaskApi() {
        // Checks run in order, and the first failure shows a toast and stops; pathList is kept, so
        // fixing the form and submitting again goes straight to the request.
        if (binding.taskLevelTv.text.toString().isEmpty()) {
            ToastUtils.showCenter("请选择达人等级")
            return
        }
        if (binding.ppNum.text.toString().isEmpty()) {
            ToastUtils.showCenter("请输入悬赏名额")
            return
        }
        if (binding.rewardAmount.text.toString().isEmpty()) {
            ToastUtils.showCenter("请输入悬赏金额")
            return
        }
        // Rejects an amount below the level's base price, e.g. 8 against a base of "10"; both
        // strings are parsed as doubles.
        if (binding.rewardAmount.text.toString().toDouble() < basePrice.toDouble()) {
            ToastUtils.showCenter("悬赏金额不能小于达人等级的基础金额")
            return
        }
        if (productBean == null) {
            ToastUtils.showCenter("请选择商品")
            return
        }
        if (!isAgree) {
            ToastUtils.showCenter("请先阅读并同意《悬赏协议》")
            return
        }
        // Region ids, not names, are sent; an empty region list sends an empty list.
        val city_name = ArrayList<String>()
        if (cityList.size > 0) {
            cityList.forEach { item ->
                city_name.add(item.id.toString())
            }
        }
        // Start and end times are converted from the "yyyy-MM-dd HH:mm:ss" text passed in the
        // intent into timestamps by TimeUtils.
        apiService().getPushTaskApi(
            store_type.toString(),
            poi_id,
            productBean?.id,
            selectLevelId.toString(),
            binding.rewardAmount.text.toString(),
            taskTitle,
            topic,
            intro,
            binding.ppNum.text.toString(),
            pathList,
            city_name,
            TimeUtils.date2TimeStamp(start_time, "yyyy-MM-dd HH:mm:ss"),
            TimeUtils.date2TimeStamp(end_time, "yyyy-MM-dd HH:mm:ss")
        ).onCallback(this, loadingDialog) {
            // Both events are posted: one asks task lists to refresh, the other closes screens
            // observing it, this one included.
            LiveEventBus.get<Any>("bus_key_refresh_task_list").post(null)
            LiveEventBus.get<Any>("bus_key_local_pay_success").post(null)
            ToastUtils.showCenter("发布悬赏成功")
            startActivity<MyReleaseActivity>()
            finish()
        }
    }

    private fun getPayTypeApi(pay_sn: String) {
        apiService().getPayTypeApi(pay_sn).onCallback(this, loadingDialog) {
            if (it.data != null) startActivity<PayActivity>(
                "item" to it.data,
                "confirmOrderBean" to confirmOrderBean,
                "buyTask" to "true"
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled child screen changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1001 -> {
                    cityList =
                        data?.extras?.getSerializable("list") as ArrayList<GdAreaBean>
                    // An empty selection clears the region label and stops here.
                    if (cityList.size == 0) {
                        binding.taskAddrTv.text = ""
                        return
                    }
                    val sb = StringBuilder()
                    cityList.forEach {
                        // Each name is followed by a semicolon, so regions A and B show as "A;B;".
                        sb.append("${it.name};")
                    }
                    binding.taskAddrTv.text = sb.toString()
                }

                1002 -> {
                    productBean =
                        data?.extras?.getSerializable("productBean") as StoreVideoListBean?
                    if (productBean != null) {
                        // The delete button appears only once a product has been chosen, and its
                        // image replaces the placeholder.
                        binding.deleteTv.visibility = View.VISIBLE
                        GlideUtils.loadRound(
                            productBean?.main_img,
                            binding.storeImage,
                            5f,
                            null,
                            R.mipmap.ic_default_work
                        )
                    }
                }
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_task_setting
}
