/*
 * Shows a store settings screen that receives a LocalLifeDetailBean under the intent key "item"
 * and sends taps on three rows to the matching edit screens. The bean is kept in item and passed
 * on: the whole bean goes to the store and extension editors, and only its vi_brand_id goes to the
 * POI screen. Whenever an event is posted on "bus_key_refresh_store", the bean is fetched again by
 * brand id and replaces item, so later taps forward the fresh copy.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.store

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityStoreSettingBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.LocalLifeDetailBean
import com.xb.wxj.dev.videoedit.ui.activity.mine.brand.ExtensionSettingActivity
import org.jetbrains.anko.startActivity

class StoreSettingActivity : BaseActivity<ActivityStoreSettingBinding>(), OnSingleClickListener {
    var item: LocalLifeDetailBean? = null

    override fun getLayoutRes() = R.layout.activity_store_setting

    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitle.titleTv.text = "店铺设置"
        binding.includeTitle.ivBack.setOnSingleClickListener(this)
        binding.storeSetting.setOnSingleClickListener(this)
        binding.extensionSetting.setOnSingleClickListener(this)
        binding.poiSetting.setOnSingleClickListener(this)
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.statusBarDarkFont(false).navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.includeTitle.top)
            .navigationBarColor(R.color.black)
    }

    override fun initData() {
        // The nullable cast lets a missing extra leave item null, and every tap then forwards
        // null.
        item = intent.getSerializableExtra("item") as LocalLifeDetailBean?
        LiveEventBus.get<Any>("bus_key_refresh_store").observe(this) {
            getData()
        }
    }

    override fun onSingleClick(v: View) {
        if (v == binding.includeTitle.ivBack) {
            finish()
        } else if (v == binding.storeSetting) {
            startActivity<EditStoreActivity>("item" to item)
        } else if (v == binding.extensionSetting) {
            startActivity<ExtensionSettingActivity>("item" to item)
        } else if (v == binding.poiSetting) {
            // Only the brand id is sent, and it is null whenever item is null.
            startActivity<PoiSetActivity>("brand_id" to item?.vi_brand_id)
        }
    }

    fun getData() {
        // The id is turned into text, so a null item or a null brand id is sent as the string
        // "null".
        apiService().getLocalLifeDetailApi(item?.vi_brand_id.toString())
            .onCallback(this, loadingDialog) {
                // Only the field changes and no view is redrawn, so the new bean takes effect on
                // the next tap.
                item = it.data
            }
    }
}
