/*
 * Runs a store management screen for the MyShowBean passed in the "item" extra. initView reads
 * that extra, routes every tappable view to onSingleClick and swaps the header icons as the app
 * bar collapses. initData builds two pages that share the same item, subscribes to two refresh
 * events and fetches the store detail once. Each successful fetch replaces bean and calls
 * notifyData, which fills the header and reward figures and then fetches the balance. The click
 * branches read bean, so before the first load they either stop early or pass null on.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.store

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.socialize.bean.SHARE_MEDIA
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityStoreManagerBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.LocalLifeDetailBean
import com.xb.wxj.dev.videoedit.net.bean.MyShowBean
import com.xb.wxj.dev.videoedit.net.bean.ShareBean
import com.xb.wxj.dev.videoedit.ui.activity.mine.brand.BuyDosageActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.brand.ExtensionActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.brand.RechargeActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.fragment.StoreAccountManagerFragment
import com.xb.wxj.dev.videoedit.ui.activity.mine.fragment.StoreVideoFragment
import com.xb.wxj.dev.videoedit.ui.activity.task.MyReleaseActivity
import com.xb.wxj.dev.videoedit.ui.adapter.BasePageAdapter
import com.xb.wxj.dev.videoedit.ui.dialog.PosterDialog
import com.xb.wxj.dev.videoedit.utils.ShareUtils
import com.xb.wxj.dev.videoedit.utils.UIUtils
import org.jetbrains.anko.startActivity
import kotlin.math.abs

class StoreManagerActivity : BaseActivity<ActivityStoreManagerBinding>(),
    OnSingleClickListener {
    /**
     * Read from the intent in initView; initData and getLocalLifeDetailApi use it, so it must be
     * set before they run.
     */
    var item: MyShowBean? = null
    /**
     * The two labels line up by position with the two fragments that initData adds to list.
     */
    private val titles: List<String> by lazy {
        listOf("推广视频", "子账号管理")
    }
    private val list: ArrayList<Fragment> by lazy {
        arrayListOf()
    }
    /**
     * Holds the latest detail response; it stays null until a fetch succeeds, and several click
     * branches test it or pass it on.
     */
    var bean: LocalLifeDetailBean? = null

    override fun getLayoutRes(): Int {
        return R.layout.activity_store_manager
    }

    override fun initView(savedInstanceState: Bundle?) {
        item = intent.getSerializableExtra("item") as MyShowBean?
        binding.ivBack.setOnSingleClickListener(this)
        binding.command.setOnSingleClickListener(this)
        binding.poster.setOnSingleClickListener(this)
        binding.buyTv.setOnSingleClickListener(this)
        binding.name.setOnSingleClickListener(this)
        binding.settingTv.setOnSingleClickListener(this)
        binding.layout1.setOnSingleClickListener(this)
        binding.layout2.setOnSingleClickListener(this)
        binding.layout3.setOnSingleClickListener(this)
        binding.buyDosageTv.setOnSingleClickListener(this)
        binding.reLayout.setOnSingleClickListener(this)
        binding.rechargeBtn.setOnSingleClickListener(this)

        // Fully expanded and in-between states use the dark back and settings icons; only the
        // fully collapsed state switches to the white back and setup icons.
        binding.appbarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                when (state) {
                    State.EXPANDED -> {//展开状态
                        binding.ivBack.setImageResource(R.mipmap.ic_back_black)
                        binding.settingTv.setImageResource(R.mipmap.settings)
                    }
                    State.COLLAPSED -> {//折叠状态
                        binding.ivBack.setImageResource(R.mipmap.back_white)
                        binding.settingTv.setImageResource(R.mipmap.setup)
                    }
                    else -> {//中间状态
                        binding.ivBack.setImageResource(R.mipmap.ic_back_black)
                        binding.settingTv.setImageResource(R.mipmap.settings)
                    }
                }
            }
        })
    }

    // Reports app bar state changes only when the state actually changes
    abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
        enum class State {
            EXPANDED,
            COLLAPSED,
            IDLE
        }

        /**
         * Starting as IDLE means scrolling mid-range reports nothing until the bar first reaches
         * either end.
         */
        private var mCurrentState = State.IDLE
        /**
         * The offset i is 0 when fully expanded and grows more negative as the bar scrolls up.
         * With totalScrollRange 300, an offset of -300 gives abs 300 >= 300 and so COLLAPSED,
         * while -120 gives IDLE.
         */
        override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
            mCurrentState = when {
                i == 0 -> {
                    if (mCurrentState != State.EXPANDED) {
                        onStateChanged(appBarLayout, State.EXPANDED)
                    }
                    State.EXPANDED
                }
                abs(i) >= appBarLayout.totalScrollRange -> {
                    if (mCurrentState != State.COLLAPSED) {
                        onStateChanged(appBarLayout, State.COLLAPSED)
                    }
                    State.COLLAPSED
                }
                else -> {
                    if (mCurrentState != State.IDLE) {
                        onStateChanged(appBarLayout, State.IDLE)
                    }
                    State.IDLE
                }
            }
        }

        abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        // Applied after the base setup so that this screen shows light status bar text.
        bar.statusBarDarkFont(false)
    }

    override fun initData() {
        // Both pages receive the same item, so they work on the same brand as the detail request.
        list.add(StoreVideoFragment().newInstants(item))
        list.add(StoreAccountManagerFragment().newInstants(item))
        val adapter =
            BasePageAdapter(supportFragmentManager, titles, list)
        binding.viewpager.adapter = adapter
        // With only two pages, a limit of 2 keeps both fragments created while the user switches
        // tabs.
        binding.viewpager.offscreenPageLimit = 2
        binding.tab.setupWithViewPager(binding.viewpager)
        // Both events trigger the same detail re-fetch, and observing with this ties each observer
        // to the activity's lifecycle.
        LiveEventBus.get<Any>("bus_key_refresh_store").observe(this) {
            getLocalLifeDetailApi()
        }
        LiveEventBus.get<Any>("bus_key_local_pay_success").observe(this) {
            getLocalLifeDetailApi()
        }
        getLocalLifeDetailApi()
    }

    /**
     * The brand id is sent as interpolated text and the request shows loadingDialog. On success
     * bean is overwritten even if data is null, and in that case notifyData changes nothing.
     */
    private fun getLocalLifeDetailApi() {
        onCallback(apiService().getLocalLifeDetailApi("${item?.vi_brand_id}"),
            this@StoreManagerActivity, loadingDialog,
            success = {
                bean = it.data

                notifyData()
            })
    }

    /**
     * Called only from notifyData, so the balance is refreshed after every successful detail load;
     * a null data leaves the old amount showing.
     */
    private fun getBalanceApi() {
        onCallback(apiService().getBalanceApi(), this@StoreManagerActivity, success = {
            if (it.data != null) {
                binding.amountTv.text = it.data?.balance
            }
        })
    }

    private fun notifyData() {
        if (bean != null) {
            getBalanceApi()
            GlideUtils.loadRound(
                bean?.cover,
                binding.image,
                5f,
                placeholderPic = R.mipmap.ic_default_work
            )
            binding.name.text = bean?.name
            // For example, push_num 12 and validity_day 30 render as "剩余总条数：12 | 有效时间：剩余30天".
            binding.count.text =
                "${"剩余总条数："}${bean?.push_num} | ${"有效时间："}${"剩余"}${bean?.validity_day}${"天"}"
            binding.num1.text = bean?.zr_tg_num

            binding.num2.text = bean?.jr_tg_num
            binding.num3.text = bean?.all_tg_num
            binding.text1.text = bean?.reward_count
            binding.text2.text = bean?.reward_under_count
            binding.text3.text = bean?.reward_end_count
            binding.rewardDayAdmout.text = bean?.reward_day_admout
            binding.rewardYesterdayAdmout.text = bean?.reward_yesterday_admout
            binding.rewardMonthAdmout.text = bean?.reward_month_admout
            binding.rewardTotalAdmout.text = bean?.reward_total_admout
            // Only is_package equal to 1 enables the buy-dosage button with colored artwork; any
            // other value, null included, disables it and shows the gray versions.
            if (bean?.is_package == 1) {
                binding.buyDosageTv.isEnabled = true
                binding.quanLeft.background = ContextCompat.getDrawable(baseContext,R.mipmap.quan_left)
                binding.buyDosageTv.background = ContextCompat.getDrawable(baseContext,R.mipmap.quan_right)
                binding.buyDosageTv.setTextColor(ContextCompat.getColor(baseContext,R.color.color_fff8bb))
            } else {
                binding.buyDosageTv.isEnabled = false
                binding.quanLeft.background = ContextCompat.getDrawable(baseContext,R.mipmap.quan_left_gray)
                binding.buyDosageTv.background = ContextCompat.getDrawable(baseContext,R.mipmap.quan_right_gray)
                binding.buyDosageTv.setTextColor(ContextCompat.getColor(baseContext,R.color.color_99))
            }
        }
    }

    override fun onSingleClick(v: View) {
        // The branches compare the clicked view against each binding, so at most one action runs
        // per click.
        if (v == binding.ivBack) finish()
        else if (v == binding.buyTv) {
            startActivity<ConfirmMealOrderActivity>(
                "xufei" to true,
                "item" to bean
            )
        } else if (v == binding.command) {
            // Builds the invite text from bean's name and invite code plus item's invite link,
            // copies it to the clipboard and confirms with a toast.
            val s = "${bean?.name}邀请你加入：\n绑定下载链接：${item?.invite_link}\n商家绑定口令：${bean?.invite_code}"
            UIUtils.copy(this@StoreManagerActivity, s)
            ToastUtils.showCenter("复制成功")
        } else if (v == binding.poster) {
            // A missing or empty dt_link ends the click silently, which also covers bean still
            // being null.
            if (bean?.dt_link.isNullOrEmpty()) return
            // The poster dialog opens only when prom_status is 1; otherwise a toast asks the user
            // to turn promotion on.
            if (bean?.prom_status == 1) {
                PosterDialog(this@StoreManagerActivity, bean!!) { i, bitmap ->
                    when (i) {
                        1 -> {
                            val bean = ShareBean("云拍秀场", "诚邀您一起打卡探店", "", "", bitmap)
                            ShareUtils.shareUrl(this@StoreManagerActivity, SHARE_MEDIA.WEIXIN, bean) {
                            }

                        }
                        2 -> {
                            val bean = ShareBean("云拍秀场", "诚邀您一起打卡探店", "", "", bitmap)
                            ShareUtils.shareUrl(
                                this@StoreManagerActivity,
                                SHARE_MEDIA.WEIXIN_CIRCLE,
                                bean
                            ) {
                            }
                        }
                    }
                }.show()
            } else {
                ToastUtils.showCenter("请开启推广后可使用！")
            }
        } else if (v == binding.settingTv) {
            // The settings screen needs loaded detail, so the click is ignored until bean exists.
            bean ?: return
            startActivity<StoreSettingActivity>(
                "item" to bean
            )
        } else if (v == binding.layout1) {
            // The three stat blocks map to ExtensionActivity indexes in reverse order: layout1
            // opens 2, layout2 opens 1 and layout3 opens 0.
            startActivity<ExtensionActivity>("index" to 2)
        } else if (v == binding.layout2) {
            startActivity<ExtensionActivity>("index" to 1)
        } else if (v == binding.layout3) {
            startActivity<ExtensionActivity>("index" to 0)
        } else if (v == binding.buyDosageTv) {
            // The current bean is passed as is, even if it is still null.
            startActivity<BuyDosageActivity>(
                "item" to bean
            )

        } else if (v == binding.reLayout) {
            startActivity<MyReleaseActivity>()
        }else if (v == binding.rechargeBtn) {
            startActivity<RechargeActivity>()
        }
    }

}
