/*
 * Shows one store's details, using the brand id from the store passed in the launching intent.
 * That id drives a detail request that fills the header, and it is also passed to two tab
 * fragments shown in a ViewPager. initView must run before initData, because it reads item and
 * initData uses item's vi_brand_id for both the request and the fragments.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.store

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityStoreDetailBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.LocalLifeDetailBean
import com.xb.wxj.dev.videoedit.net.bean.StoreBean
import com.xb.wxj.dev.videoedit.ui.activity.mine.fragment.StoreCommendVideoFragment
import com.xb.wxj.dev.videoedit.ui.activity.mine.fragment.StoreTaskFragment
import com.xb.wxj.dev.videoedit.ui.adapter.BasePageAdapter

/**
 * Description: 门店详情
 */
class StoreDetailActivity : BaseActivity<ActivityStoreDetailBinding>(), OnSingleClickListener {

    var item: StoreBean? = null

    var bean: LocalLifeDetailBean? = null

    private val titles by lazy {
        listOf(
            "推广视频",
            "悬赏任务"
        )
    }

    private val list by lazy { ArrayList<Fragment>() }
    var page = 1

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra leaves item null, so the request gets a null id and both fragments
        // receive the string "null".
        item = intent.getSerializableExtra("item") as StoreBean?
        binding.ivBack.setOnSingleClickListener(this)
        binding.share.setOnSingleClickListener(this)
        // The share button is registered with the click handler but hidden, and its click branch
        // does nothing.
        binding.share.visibility = View.GONE
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.ivBack)
            .navigationBarColor(R.color.black)
    }

    override fun initData() {
        // The request starts before the pager is built; its result only updates header views, so
        // this order does not affect the tabs.
        getLocalLifeDetailApi()
        val commendVideoFragment = StoreCommendVideoFragment()
        list.add(
            commendVideoFragment.newInstants(
                item?.vi_brand_id.toString()
            )
        )
        val storeTaskFragment = StoreTaskFragment()
        list.add(
            storeTaskFragment.newInstants(
                item?.vi_brand_id.toString()
            )
        )
        // titles and list pair by index: the video fragment sits under the first title and the
        // task fragment under the second.
        val adapter = BasePageAdapter(
            supportFragmentManager,
            titles,
            list
        )
        binding.viewPager.adapter = adapter
        // With two pages and a limit of 2, both fragments stay attached while the user switches
        // tabs.
        binding.viewPager.offscreenPageLimit = 2
        binding.tablayout.setupWithViewPager(binding.viewPager)
    }

    override fun onSingleClick(v: View) {
        when (v) {
            binding.ivBack -> finish()
            binding.share -> {

            }
        }
    }

    private fun getLocalLifeDetailApi() {
        apiService().getLocalLifeDetailApi(item?.vi_brand_id).onCallback(
            this,
            loadingDialog
        ) {
            // notifyData reads this field; a null data field leaves the header as laid out in the
            // layout file.
            bean = it.data
            notifyData()
        }
    }

    private fun notifyData() {
        if (bean == null) return
        bean?.let {
            GlideUtils.loadRound(
                it.cover,
                binding.storeImage,
                5f,
                null,
                R.mipmap.ic_default_work
            )
            binding.storeName.text = it.name
            binding.addressTv.text = it.addr_detail
            // The recommend count comes before the fixed label, e.g. 12 gives "12人推荐过".
            binding.totalNumTv.text = "${it.all_tg_num}人推荐过"
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_store_detail
    }

}
