/*
 * Screen that shows one tab page per category fetched from the server, each page a fragment given
 * that category, the join type and the type. initView reads join_type and type from the intent,
 * then either loads the categories or clears the login and opens the login screen. When the
 * category list arrives, it fills the fragment list, sets the pager adapter and links the tab
 * layout to the pager. The classify button opens a dialog over the same category list that selects
 * a tab by index, and the search icon passes join_type and type on.
 */
package com.xb.wxj.dev.videoedit.ui.activity.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.LoginActivity
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivitySmartComposeBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.SmartClassifyListBean
import com.xb.wxj.dev.videoedit.ui.adapter.SmartComposePageAdapter
import com.xb.wxj.dev.videoedit.ui.dialog.SmartComposeClassifyDialog
import com.xb.wxj.dev.videoedit.utils.LoginUtils
import org.jetbrains.anko.startActivity

class SmartComposeActivity : BaseActivity<ActivitySmartComposeBinding>(), OnSingleClickListener {

    var join_type: String? = ""  //brand  platform
    var type: Int = 1 //1好物爆品 2原创好品
    var classifyList: List<SmartClassifyListBean>? = null
    /**
     * Fragments are added in category order, so fragment i matches classifyList[i] when both are
     * handed to the pager adapter.
     */
    private val list by lazy { ArrayList<Fragment>() }
    override fun getLayoutRes(): Int {
        return R.layout.activity_smart_compose
    }

    override fun initView(savedInstanceState: Bundle?) {
        join_type = intent.getStringExtra("join_type")
        type = intent.getIntExtra("type", 1)
        binding.includeTitle.ivBack.setOnSingleClickListener(this)
        binding.classifyTv.setOnSingleClickListener(this)
        binding.searchIv.setOnSingleClickListener(this)

        // Without a login, no category request is made and the pager stays empty behind the login
        // screen.
        if (LoginUtils.isLogin()) {
            getSmartClassify()
        } else {
            LoginUtils.loginOut()
            startActivity<LoginActivity>()
        }

    }


    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.statusBarDarkFont(false)
            .navigationBarDarkIcon(true).titleBarMarginTop(binding.includeTitle.top)
            .statusBarColor(R.color.color_trans).navigationBarColor(R.color.white)
    }

    override fun initData() {
        // "brand" sets the title whatever the type; for any other join_type, type 1 picks the
        // first title and every other value picks the second.
        if (join_type == "brand") {
            binding.includeTitle.titleTv.text = "智能云合成"
        } else {
            if (type == 1) {
                binding.includeTitle.titleTv.text = "好物爆品"
            } else {
                binding.includeTitle.titleTv.text = "原创好品"
            }
        }

    }

    override fun onSingleClick(v: View) {
        if (v == binding.includeTitle.ivBack) {
            finish()
        } else if (v == binding.classifyTv) {
            try {
                // Until the categories have loaded, this click does nothing.
                val l = classifyList ?: return
                SmartComposeClassifyDialog(
                    this,
                    l,
                    binding.tablayout.selectedTabPosition,
                    { integer ->
                        try {
                            // The dialog returns a tab index; getTabAt gives null for an index out
                            // of range, in which case no tab is selected.
                            binding.tablayout.getTabAt(integer!!)?.select()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (v == binding.searchIv) {
            startActivity<SmartComposeSearchActivity>(Pair("join_type", join_type), Pair("type", type))
        }
    }


    private fun getSmartClassify() {
        if (join_type == "platform") {
            // The platform request sends an empty brand id.
            getSmartxClassify("", join_type!!)
        } else {
            // Every other join_type, null included, first needs the user's vibrand id; if the user
            // has no vibrand, no categories are requested.
            apiService().getUserInfo().onCallback(null) {
                if (it.data?.vibrand != null) {
                    getSmartxClassify(it.data?.vibrand?.id.toString(), join_type!!)
                }
            }
        }
    }

    private fun getSmartxClassify(brandId: String, join_type: String) {

        apiService().getSmartClassify(brandId).onCallback(this, loadingDialog) {
            if (it.data != null) {
                classifyList = it.data!!.data
                // Fragments are only appended, never cleared, one for each category in the
                // response.
                for (item in classifyList!!) {
                    list.add(SmartComposeFragment.newInstance().apply {
                        arguments = Bundle().apply {
                            putSerializable("item", item)
                            putString("join_type", join_type)
                            putInt("type", type)
                        }
                    })
                }

                binding.viewPager.adapter = SmartComposePageAdapter(supportFragmentManager, classifyList!!, list)
                // Keeps up to three pages on each side of the current page alive, so nearby
                // fragments are not rebuilt while swiping.
                binding.viewPager.offscreenPageLimit = 3
                binding.tablayout.setupWithViewPager(binding.viewPager)
            }
        }
    }
}
