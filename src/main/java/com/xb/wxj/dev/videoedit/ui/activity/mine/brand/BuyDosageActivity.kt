/*
 * Lists add-on packages for the current plan, which arrives as the "item" extra, and passes the
 * chosen package to a dialog that leads to payment. `initView` reads the extra. `initData` sets up
 * the list, loads the packages, registers item taps and listens for a pay-success event that
 * closes this screen. Choosing a package opens `BuyDosageDialog` with that package and the plan,
 * and its callback starts `PayActivity` with `buyExtension` set to true.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.brand

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityBuyDosageBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.BdshaddpackageLisBean
import com.xb.wxj.dev.videoedit.net.bean.ConfirmMealOrderBean
import com.xb.wxj.dev.videoedit.net.bean.LocalLifeDetailBean
import com.xb.wxj.dev.videoedit.net.bean.PayTypeBean
import com.xb.wxj.dev.videoedit.ui.adapter.BuyDosageAdapter
import com.xb.wxj.dev.videoedit.ui.dialog.BuyDosageDialog
import org.jetbrains.anko.startActivity

class BuyDosageActivity : BaseActivity<ActivityBuyDosageBinding>(), OnSingleClickListener,
    BuyDosageAdapter.OnItemClick {
    var bean: LocalLifeDetailBean? = null
    private val adapter by lazy { BuyDosageAdapter() }
    override fun getLayoutRes(): Int {
        return R.layout.activity_buy_dosage
    }

    override fun initView(savedInstanceState: Bundle?) {
        // `bean` stays null if the extra is missing; the tip text then shows "null" for the days,
        // since a Kotlin string template prints null that way.
        bean = intent.getSerializableExtra("item") as LocalLifeDetailBean?
        binding.includeTitle.titleTv.text = "购买加量包"
        binding.includeTitle.ivBack.setOnSingleClickListener(this)
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.statusBarDarkFont(false).navigationBarDarkIcon(false).titleBarMarginTop(binding.includeTitle.top)
            .navigationBarColor(R.color.black)
    }

    override fun initData() {
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = adapter
        getBdshaddpackageListApi()
        adapter.setOnItemClick(this)
        // The observer is tied to this activity's lifecycle, and any post on this key finishes the
        // screen, for example once a payment started from here succeeds.
        LiveEventBus.get<Any>("bus_key_local_pay_success").observe(this) {
            finish()
        }
        binding.tipTv.text = "请在当前套餐有效期(剩余${bean?.validity_day}天)内购买和使用"
    }

    override fun onSingleClick(v: View) {
        // `when` matches by equality against the view instances; only the back button is handled.
        when (v) {
            binding.includeTitle.ivBack -> {
                finish()
            }
        }
    }

    private fun getBdshaddpackageListApi() {
        apiService().getBdshaddpackageListApi()
            .onCallback(this, loadingDialog = getLoadingDialog(), success = {
                it.data?.run { adapter.setList(this) }
            })
    }

    override fun onResult(item: BdshaddpackageLisBean?) {
        // The dialog returns a pay type and a possibly null confirmed order, and both are
        // forwarded unchanged to `PayActivity`.
        BuyDosageDialog(this, item, bean) { payTypeBean: PayTypeBean, confirmOrderBean: ConfirmMealOrderBean? ->
            startActivity<PayActivity>(
                "item" to payTypeBean,
                "confirmOrderBean" to confirmOrderBean,
                "buyExtension" to true
            )
        }.show()
    }
}
