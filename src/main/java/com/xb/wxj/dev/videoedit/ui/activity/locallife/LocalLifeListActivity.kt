/*
 * Shows one first-level local-life category as a set of swipeable pages, one per second-level
 * category. The category bean arrives as the "item" intent extra in initView, and initData then
 * requests its children. The response is prefixed with a fixed entry whose id is -1, and each
 * entry gets its own LocalLifeListFragment holding that bean. The classify button opens a dialog
 * over the same classifyBean list and moves the tab selection to the index the dialog returns.
 */
package com.xb.wxj.dev.videoedit.ui.activity.locallife

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityLocallifeListBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.LocalLifeTypeListBean
import com.xb.wxj.dev.videoedit.ui.adapter.BaseLifePageAdapter
import com.xb.wxj.dev.videoedit.ui.dialog.LocalLifeClassifyDialog

class LocalLifeListActivity : BaseActivity<ActivityLocallifeListBinding>(), OnSingleClickListener {

    override fun getLayoutRes(): Int {
        return R.layout.activity_locallife_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra leaves item null, so the title is given null text.
        item = intent.getSerializableExtra("item") as LocalLifeTypeListBean?
        binding.includeTitle.titleTv.text = item?.name
        binding.includeTitle.ivBack.setOnSingleClickListener(this)
        binding.classifyTv.setOnSingleClickListener(this)
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.includeTitle.top)
            .navigationBarColor(R.color.black)
    }

    override fun initData() {
        getLocalLifeTwoTypeApi()
    }

    override fun onSingleClick(v: View) {
        if (v == binding.includeTitle.ivBack) {
            finish()
        } else if (v == binding.classifyTv) {
            try {
                if (classifyBean == null) return
                // The dialog gets the category list and the current tab index. Its callback
                // returns an index into that same list, which lines up with the tabs because both
                // are built from classifyBean.
                LocalLifeClassifyDialog(this, classifyBean, binding.tablayout.selectedTabPosition) { integer ->
                    try {
                        binding.tablayout.getTabAt(integer!!)?.select()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Index i here is also the page, tab and fragment at index i in list; the dialog and
     * BaseLifePageAdapter both read it by position.
     */
    val classifyBean = ArrayList<LocalLifeTypeListBean>()
    private val list by lazy { ArrayList<Fragment>() }
    private var item: LocalLifeTypeListBean? = null

    /**
     * 生活-二级分类
     */
    private fun getLocalLifeTwoTypeApi() {
        apiService().getLocalLifeTwoTypeApi(item?.id.toString()).onCallback(
            this,
            getLoadingDialog()
        ) {

            classifyBean.clear()
            // The fixed first entry, id -1, carries the parent id as its pid.
            // LocalLifeListFragment checks for -1 and queries by that parent instead of by a type
            // id.
            classifyBean.add(LocalLifeTypeListBean(-1, "推荐", item?.id.toString(), "", "", null))
            // The !! throws if the response has no data list.
            classifyBean.addAll(it?.data?.data!!)
            for (bean in classifyBean) {
                list.add(LocalLifeListFragment.newInstance().apply {
                    arguments = Bundle().apply {
                        putSerializable("item", bean)
                    }
                })
            }

            val adapter = BaseLifePageAdapter(supportFragmentManager, classifyBean, list)
            binding.viewPager.adapter = adapter
            // Keeps two pages on each side of the current one alive, so they are not rebuilt when
            // the user swipes back.
            binding.viewPager.offscreenPageLimit = 2
            // Builds one tab per adapter page, so the tab order follows classifyBean.
            binding.tablayout.setupWithViewPager(binding.viewPager)
        }
    }
}
