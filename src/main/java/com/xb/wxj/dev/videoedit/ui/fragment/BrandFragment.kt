/*
 * Builds a brand page. On load it sends users without a session to login, asks for storage
 * permissions to check for a version update, and fetches user info. When the user has a brand, its
 * id drives two more requests. One fills a BannerViewPager with ads; the other turns smart-compose
 * classifications into one child fragment each inside a tabbed ViewPager. The classification list
 * fetched there is shared state reused by the classify dialog, whose choice selects a tab, and
 * banner clicks open a web page for the ad's link.
 */
package com.xb.wxj.dev.videoedit.ui.fragment

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jallelin.common.ccc.base.BaseFragment
import com.jallelin.common.ccc.net.BaseBean
import com.jallelin.common.ccc.net.BaseListBean
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.DeviceUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.xb.wxj.dev.videoedit.LoginActivity
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.WebActivity
import com.xb.wxj.dev.videoedit.databinding.FragmentBrandBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.AdvListBean
import com.xb.wxj.dev.videoedit.net.bean.SmartClassifyBean
import com.xb.wxj.dev.videoedit.net.bean.SmartClassifyListBean
import com.xb.wxj.dev.videoedit.net.bean.UserBean
import com.xb.wxj.dev.videoedit.net.bean.VersionUpdateBean
import com.xb.wxj.dev.videoedit.ui.activity.home.SmartComposeActivity
import com.xb.wxj.dev.videoedit.ui.activity.home.SmartComposeFragment
import com.xb.wxj.dev.videoedit.ui.adapter.BrandBannerAdapter
import com.xb.wxj.dev.videoedit.ui.adapter.SmartComposePageAdapter
import com.xb.wxj.dev.videoedit.ui.dialog.SmartComposeClassifyDialog
import com.xb.wxj.dev.videoedit.ui.dialog.UpdateVersionDialog
import com.xb.wxj.dev.videoedit.utils.LoginUtils
import com.zhpan.bannerview.BannerViewPager
import org.jetbrains.anko.clearTask
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.newTask
import org.jetbrains.anko.startActivity

class BrandFragment : BaseFragment<FragmentBrandBinding>(), OnSingleClickListener,
    BannerViewPager.OnPageClickListener {
    /**
     * Child fragments, one per classification, held in the same order as classifyList; the pager
     * adapter receives both and maps tabs to them by index.
     */
    private val list by lazy { ArrayList<Fragment>() }
    /**
     * Stays null until getSmartClassify succeeds; while it is null, the classify button does
     * nothing.
     */
    var classifyList: List<SmartClassifyListBean>? = null
    /**
     * App version code, read lazily and sent as text to the update check.
     */
    private val versionCode by lazy { DeviceUtils.getAppVersion()?.versionCode }
    /**
     * Storage permissions requested before both the update check and opening smart compose.
     */
    private val permissionList = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBrandBinding {
        return FragmentBrandBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // Registers this fragment as the single-click listener for the three buttons that
        // onSingleClick handles.
        binding.originalVideo.setOnSingleClickListener(this)
        binding.smartComposeTv.setOnSingleClickListener(this)
        binding.classifyTv.setOnSingleClickListener(this)
    }

    override fun initData() {
        super.initData()

        // Without a login, this launches LoginActivity as a new task that clears the current one,
        // then clears login state; the version check and user-info request below still run in
        // either branch.
        if (!LoginUtils.isLogin()) {
            context?.startActivity(context?.intentFor<LoginActivity>()?.newTask()?.clearTask())
            LoginUtils.loginOut()

        } else {
            binding.titleTv.text = "品牌专区"

        }
        getVersionUpdateApi()
        getUserInfo()

    }

    private fun getUserInfo() {


        // Only a user with a non-null vibrand triggers the banner and classification requests; its
        // id is stored in LoginUtils.brand_id and passed as a string to both.
        apiService().getUserInfo().onCallback<BaseBean<UserBean>>(context) {
            if (it.data?.vibrand != null) {
                LoginUtils.brand_id = it.data?.vibrand?.id.toString()
                binding.titleTv.text = it.data?.vibrand?.name
                this@BrandFragment.getAdvListApi(it.data?.vibrand?.id.toString())
                getSmartClassify(it.data?.vibrand?.id.toString())
            }
        }
    }

    private fun getAdvListApi(brand_id: String) {

        apiService().getBrandApi(brand_id).onCallback<BaseListBean<AdvListBean>>(context, loadingDialog) {
            initBanner(it.data)
        }
    }

    private fun getSmartClassify(brand_id: String) {
        // Each classification gets its own SmartComposeFragment, with the bean under "item" and
        // join_type set to "brand"; three classifications give three fragments and three tabs.
        apiService().getSmartClassify(brand_id).onCallback<BaseBean<SmartClassifyBean>>(context, loadingDialog) {
            if (it.data != null) {

                classifyList = it.data!!.data

                classifyList!!.forEach { bean ->
                    val fragment = SmartComposeFragment.newInstance()
                    val bundle = Bundle()
                    bundle.putSerializable("item", bean)
                    bundle.putString("join_type", "brand")
                    fragment.arguments = bundle
                    list.add(fragment)
                }
                val adapter =
                    SmartComposePageAdapter(childFragmentManager, classifyList!!, list)
                binding.viewPager.adapter = adapter
                // Keeps up to three pages on each side of the current one alive, so nearby compose
                // fragments are not recreated when swiping.
                binding.viewPager.offscreenPageLimit = 3
                // Tabs take their titles from the adapter, so classifyList and list must stay in
                // matching order.
                binding.tablayout.setupWithViewPager(binding.viewPager)
            }
        }
    }

    /**
     * Sets the banner's adapter, lifecycle and indicator size; create() must run before
     * refreshData loads the ads.
     */
    private fun initBanner(list: List<AdvListBean>?) {
        binding.banner.apply {
            setAdapter(BrandBannerAdapter())
            setLifecycleRegistry(lifecycle)
            setIndicatorSliderWidth(40)
            setIndicatorHeight(8)
            setOnPageClickListener(this@BrandFragment)
        }.create()
        binding.banner.refreshData(list)
    }

    override fun onSingleClick(v: View) {
        when (v) {
            binding.originalVideo -> {

            }

            binding.smartComposeTv -> {
                if (!LoginUtils.isLogin()) {
                    context?.startActivity<LoginActivity>()
                    return
                }
                // The result is true only if every requested permission is granted; on denial
                // nothing happens. A fresh user-info request then gates opening compose: the brand
                // must exist and audit_state must be 2, otherwise a toast is shown.
                RxPermissions(this).request(*permissionList).subscribe {
                    if (it) {
                        // Dims the button to half opacity for 800 ms as press feedback.
                        clickAlpha(binding.smartComposeTv)
                        apiService().getUserInfo().onCallback<BaseBean<UserBean>>(null) {
                            if (it.data?.vibrand != null && it.data?.vibrand?.audit_state == 2) {
                                LoginUtils.brand_id = it.data?.vibrand?.id.toString()
                                context?.startActivity<SmartComposeActivity>("join_type" to "brand")
                            } else {
                                ToastUtils.showShort("账号正在审核中，请稍候再试")
                            }
                        }

                    }
                }


            }

            binding.classifyTv -> {
                try {
                    // The dialog opens at the currently selected tab; the index it returns selects
                    // that tab, and exceptions are only printed.
                    if (classifyList == null) return
                    SmartComposeClassifyDialog(
                        requireActivity(),
                        classifyList,
                        binding.tablayout.selectedTabPosition
                    ) {
                        try {
                            binding.tablayout.getTabAt(it!!)?.select()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun clickAlpha(view: View) {
        view.alpha = 0.5f
        view.postDelayed({
            view.alpha = 1f
        }, 800)
    }

    override fun onPageClick(clickedView: View, position: Int) {
        try {
            // Looks up the clicked ad by position. A null bean or link throws and is caught, and
            // an empty link is ignored, so only ads with a link open WebActivity with a title and
            // url.
            val bean = binding.banner.data[position] as AdvListBean?
            val url = bean?.adv_link!!
            if (url.isEmpty()) return
            context?.startActivity<WebActivity>("title" to bean!!.adv_title, "url" to bean.adv_link)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getVersionUpdateApi() {
        // The update check runs only after storage permissions are granted; a denial shows a toast
        // instead. The update dialog opens only when the server says is_update is true.
        RxPermissions(this).request(*permissionList).subscribe {
            if (it) {
                apiService().getVersionUpdateApi(this.versionCode.toString()).onCallback<BaseBean<VersionUpdateBean>>(
                    requireContext()
                ) {
                    if (it.data?.is_update == true && it.data != null) {
                        UpdateVersionDialog(requireActivity(), it.data).show()
                    }
                }
            } else {
                ToastUtils.showCenter("拒绝文件存储权限，如需打开,请前往应用权限管理")
            }
        }

    }

    /**
     * Layout resource id reported to BaseFragment alongside the view binding.
     */
    override fun getLayoutRes(): Int = R.layout.fragment_brand

}
