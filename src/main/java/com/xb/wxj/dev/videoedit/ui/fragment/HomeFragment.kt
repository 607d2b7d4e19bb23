/*
 * Runs a home screen with a paged three-column category grid (pull to refresh, load more), an ad
 * banner, and a floating AI entry that hides while the grid scrolls and comes back after a short
 * countdown. initData wires the grid, asks for a version update and the banner, starts a refresh,
 * and refreshes again on two event-bus keys. Tapping a category starts a chain of API calls: error
 * codes lead either to VIP dialogs or to an older flow that downloads template material through
 * dialogs. Each success opens VideoReviewActivity. The shared `page` counter is used by refresh,
 * load more, error rollback and the app bar check.
 */
package com.xb.wxj.dev.videoedit.ui.fragment

import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jallelin.common.ccc.base.BaseFragment
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.DeviceUtils
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.xb.wxj.dev.videoedit.LoginActivity
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.WebActivity
import com.xb.wxj.dev.videoedit.databinding.FragmentHomeBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.AdvListBean
import com.xb.wxj.dev.videoedit.net.bean.BRMaterialBean
import com.xb.wxj.dev.videoedit.net.bean.BrandByRandomMaterialBean
import com.xb.wxj.dev.videoedit.net.bean.BrokenCateBean
import com.xb.wxj.dev.videoedit.net.bean.BrokenmaterialVideoBean
import com.xb.wxj.dev.videoedit.net.bean.StoreByInvitationCodeBean
import com.xb.wxj.dev.videoedit.ui.activity.ai.AIActivity
import com.xb.wxj.dev.videoedit.ui.activity.home.ScanActivity
import com.xb.wxj.dev.videoedit.ui.activity.home.SmartComposeActivity
import com.xb.wxj.dev.videoedit.ui.activity.home.VideoReviewActivity
import com.xb.wxj.dev.videoedit.ui.adapter.HomeBannerAdapter
import com.xb.wxj.dev.videoedit.ui.adapter.HomeCateAdapter
import com.xb.wxj.dev.videoedit.ui.dialog.DownLoadFreeDialog
import com.xb.wxj.dev.videoedit.ui.dialog.DownLoadVideoAndMusicDialog
import com.xb.wxj.dev.videoedit.ui.dialog.DownModelVideoAndMusicDialog
import com.xb.wxj.dev.videoedit.ui.dialog.InvitationDialog
import com.xb.wxj.dev.videoedit.ui.dialog.TipsDialog
import com.xb.wxj.dev.videoedit.ui.dialog.UpdateVersionDialog
import com.xb.wxj.dev.videoedit.ui.dialog.VipDialog
import com.xb.wxj.dev.videoedit.utils.LoginUtils
import com.xb.wxj.dev.videoedit.utils.TimeUtils
import com.xb.wxj.dev.videoedit.utils.UIUtils
import com.zhpan.bannerview.BannerViewPager
import org.jetbrains.anko.startActivity

class HomeFragment : BaseFragment<FragmentHomeBinding>(), OnRefreshListener, OnLoadMoreListener,
    OnSingleClickListener, BannerViewPager.OnPageClickListener, AppBarLayout.OnOffsetChangedListener,
    HomeCateAdapter.OnItemClick {
    /**
     * Null when DeviceUtils.getAppVersion returns null. getVersionUpdateApi then sends the text
     * "null" through toString.
     */
    private val versionCode by lazy {
        DeviceUtils.getAppVersion()?.versionCode
    }

    /**
     * One-based page index for getBrokenCatesList. onRefresh resets it to 1 and onLoadMore raises
     * it before the request. A failed later page lowers it again, so the next load more asks for
     * the same page.
     */
    var page = 1

    /**
     * Countdown that brings back the copywriting entry after scrolling stops. It is cancelled when
     * dragging starts, replaced in startTimer, and cancelled in onDestroyView so it cannot touch
     * the binding after the view is gone.
     */
    private var taskUploadTimer: CountDownTimer? = null

    /**
     * Starts true and is then set from getIndexSwtich. While false, startTimer does nothing, so
     * the entry stays hidden after any scroll.
     */
    var isVisibleAI = true
    /**
     * One adapter instance serves refresh, load more, the item-click callback and the empty-list
     * checks in onOffsetChanged.
     */
    private val adapter by lazy { HomeCateAdapter() }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_home
    }

    override fun initView() {
        // All four views go to onSingleClick, which picks the branch by comparing the clicked view
        // with the binding's views.
        binding.copywriting.setOnSingleClickListener(this)
        binding.scan.setOnSingleClickListener(this)
        binding.originalVideo.setOnSingleClickListener(this)
        binding.smartComposeTv.setOnSingleClickListener(this)
        binding.smartrefreshLayout.setOnRefreshListener(this)
        binding.smartrefreshLayout.setOnLoadMoreListener(this)
        binding.appbarLayout.addOnOffsetChangedListener(this)
    }

    override fun initData() {
        super.initData()
        val manager = GridLayoutManager(requireContext(), 3)
        binding.recyclerview.layoutManager = manager
        binding.recyclerview.adapter = adapter
        // Scroll state controls the copywriting entry: any movement hides it, and going idle
        // starts the countdown that shows it again.
        binding.recyclerview.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Each return to idle starts a new countdown of 3 through startTimer,
                        // which cancels any pending one first.
                        startTimer(3)
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                        // Cancelling here stops a countdown started by an earlier idle from
                        // showing the entry mid-scroll.
                        taskUploadTimer?.cancel()
                        binding.apply {
                            // The exit animation runs only if the entry is visible, so repeated
                            // drag events do not animate an already hidden view.
                            if (copywriting.visibility == View.VISIBLE) {
                                copywriting.animation = AnimationUtils.makeOutAnimation(requireActivity(), true)
                            }
                            copywriting.visibility = View.GONE
                        }
                    }
                }

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        adapter.setOnItemClick(this)

        // The update check and banner load run once per initData. The category list comes from
        // autoRefresh, which calls onRefresh and so starts from page 1.
        getVersionUpdateApi()
        getAdvListApi()
        binding.smartrefreshLayout.autoRefresh()
        // Both bus events reload the grid from the first page by triggering the refresh listener
        // again.
        LiveEventBus.get<Any>("bus_key_local_pay_success").observe(this) {
            binding.smartrefreshLayout.autoRefresh()
        }
        LiveEventBus.get<Any>("bus_key_refresh_store").observe(this) {
            binding.smartrefreshLayout.autoRefresh()
        }
        getIndexSwtich()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        taskUploadTimer?.cancel()
    }

    private fun getIndexSwtich() {
        apiService().getIndexSwtich().onCallback(requireContext()) {
            it.data?.apply {
                // A switch value of 0 shows the AI entry, and any other value hides it. If data is
                // null, the visibility and isVisibleAI stay as they were.
                isVisibleAI = androidIndexSwitch == 0
                if (isVisibleAI) {
                    binding.copywriting.visibility = View.VISIBLE
                } else {
                    binding.copywriting.visibility = View.GONE
                }
            }
        }
    }

    private fun getHuaweiVipSwitch() {
        apiService().getHuaweiVipSwitch().onCallback(requireActivity()) {
            it.data?.apply {
                // Compared as a string: only "1" shows the mfty view. Any other value, including
                // null, hides it.
                if (huaweiFreeVipSwitch == "1") {
                    binding.mfty.visibility = View.VISIBLE
                } else {
                    binding.mfty.visibility = View.GONE
                }
            }
        }
    }

    private fun startTimer(needTime: Long?) {
        if (isVisibleAI) {
            taskUploadTimer?.cancel()
            // Only a tick where time has reached zero or less brings the entry back; earlier ticks
            // do nothing.
            taskUploadTimer = TimeUtils.startCountdown(needTime) { time ->
                if (time <= 0) {
                    binding.copywriting.animation = AnimationUtils.makeInAnimation(requireActivity(), false)
                    binding.copywriting.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getBrokenCatesList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before the request, so the callback and any error rollback see the
        // new value.
        page++
        getBrokenCatesList()
    }

    override fun onResume() {
        super.onResume()
        getHuaweiVipSwitch()
        // onResume runs on the main thread, so myLooper is non-null there. After 1500 ms, any code
        // returned by UIUtils.getCopy is checked against the server. The try also catches
        // requireActivity failing if the fragment has detached by then.
        Handler(Looper.myLooper()!!).postDelayed({
            try {
                var copy = UIUtils.getCopy(requireActivity())
                if (!copy.isNullOrEmpty()) {
                    getStoreByInvitationCodeApi(copy)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 1500)
    }

    private fun getBrokenCatesList() {
        // Pages hold 12 items each.
        apiService().getBrokenCatesList(page, 12).onCallback(requireContext(), error = {
            if (page == 1) {
                binding.emptyView.emptyLayout.visibility = View.VISIBLE
                binding.recyclerview.visibility = View.GONE
            } else {
                page--
            }
            binding.smartrefreshLayout.finishRefresh()
            binding.smartrefreshLayout.finishLoadMore()
        }) {
            try {
                if (page == 1) {
                    // On the first page, an empty list shows the server message in the empty view.
                    // A non-empty list shows the grid.
                    if (it.data?.list!!.isEmpty()) {
                        binding.emptyView.emptyLayout.visibility = View.VISIBLE
                        binding.recyclerview.visibility = View.GONE
                        binding.emptyView.emptyTv.text = it.message
                    } else {
                        binding.emptyView.emptyLayout.visibility = View.GONE
                        binding.recyclerview.visibility = View.VISIBLE
                    }
                    binding.smartrefreshLayout.finishRefresh()
                    // setList replaces the contents for page 1; addData below appends for later
                    // pages.
                    adapter.setList(it.data?.list)
                } else {
                    binding.smartrefreshLayout.finishLoadMore()
                    adapter.addData(it.data?.list!!)
                }

                // Load more stays on while the adapter holds fewer items than total. With total
                // 30: page 1 gives 12 (on), page 2 gives 24 (on), page 3 gives 30, which is not
                // less than 30 (off).
                if (adapter.itemCount < it.data?.total!!) {
                    binding.smartrefreshLayout.setEnableLoadMore(true)
                } else {
                    binding.smartrefreshLayout.setEnableLoadMore(false)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun onSingleClick(v: View) {
        // Branches compare view identity against the binding's views. A view not listed falls
        // through and does nothing.
        when (v) {
            binding.originalVideo -> {
                clickAlpha(binding.originalVideo)
                if (!LoginUtils.isLogin()) {
                    context?.startActivity<LoginActivity>()
                    return
                }

                // The two compose entries clear the brand state first, so the platform flow does
                // not carry an earlier brand_id. They differ only in the type extra, 1 or 2.
                LoginUtils.isBrand = false
                LoginUtils.brand_id = ""
                context?.startActivity<SmartComposeActivity>(
                    "join_type" to "platform",
                    "type" to 1
                )
            }
            binding.smartComposeTv -> {
                clickAlpha(binding.smartComposeTv)
                if (!LoginUtils.isLogin()) {
                    context?.startActivity<LoginActivity>()
                    return
                }
                LoginUtils.isBrand = false
                LoginUtils.brand_id = ""
                context?.startActivity<SmartComposeActivity>(
                    "join_type" to "platform",
                    "type" to 2
                )
            }
            binding.scan -> {
                // Until the flag is stored, each scan tap shows the explanation dialog first. Only
                // the right button stores the flag and goes on to scan, so cancelling shows the
                // dialog again next time.
                if (!SPUtils.getBoolean("isFirstScanPermiss")) {
                    TipsDialog(
                        requireActivity(),
                        "温馨提示",
                        "需要您授权允许访问相机权限，用于扫描二维码",
                        "取消", "确定",
                        rightFun = {
                            SPUtils.put("isFirstScanPermiss", true)
                            scan()
                        }


                    ).show()
                } else {
                    scan()
                }
            }


            binding.copywriting -> {
                if (!LoginUtils.isLogin()) {
                    context?.startActivity<LoginActivity>()
                    return
                }
                context?.startActivity<AIActivity>()
            }

        }
    }

    /**
     * 扫描
     */
    private fun scan() {
        val permissions =
            XXPermissions.with(this).permission(Permission.CAMERA)
        permissions.request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                // Without every permission granted, ScanActivity is not started.
                if (!allGranted) {
                    ToastUtils.showCenter("获取部分权限成功，但部分权限未正常授予")
                    return
                }
                startActivity(Intent(context, ScanActivity::class.java))
            }

            override fun onDenied(permissions: List<String?>, doNotAskAgain: Boolean) {
                super.onDenied(permissions, doNotAskAgain)
                // When the user blocked further prompts, the toast is followed by the system
                // permission page for the denied list. Otherwise only a toast shows.
                if (doNotAskAgain) {
                    ToastUtils.showCenter("拒绝文件存储/相机权限，如需打开,请前往应用权限管理")
                    XXPermissions.startPermissionActivity(
                        requireContext(),
                        permissions
                    )
                } else {
                    ToastUtils.showCenter("获取文件存储和相机权限权限失败")
                }
            }
        })
    }


    private fun clickAlpha(view: View) {
        // Dims the tapped view to half opacity for 800 ms as touch feedback, then restores it.
        view.alpha = 0.5f
        view.postDelayed({
            view.alpha = 1f
        }, 800)
    }

    /**
     * 根据邀请码查询品牌信息
     */
    private fun getStoreByInvitationCodeApi(code: String) {
        apiService().getStoreByInvitationCodeApi(code).onCallback(requireContext()) {
            // The join dialog appears only when is_auth is 1 and a brand is present.
            if (it.data?.is_auth == 1 && it.data?.brand != null) {
                // Confirming the dialog applies with the same code that was looked up.
                InvitationDialog(requireContext(), it.data?.brand) {
                    getApplyBrandApi(code, it.data?.brand)
                }.show()
            }
        }
    }

    /**
     * 申请加入品牌
     */
    internal fun getApplyBrandApi(invite_code: String, item: StoreByInvitationCodeBean?) {
        apiService().getApplyBrandApi(invite_code).onCallback(getContext(), getLoadingDialog()) {
            // identity 1 only shows a pending-review toast. Any other identity posts a user-info
            // refresh event instead.
            if (item?.identity == 1) {
                ToastUtils.showShort("申请加入成功，等待审核")
            } else {
                LiveEventBus.get<Any>("bus_key_refresh_user_info").post(null)
            }
        }
    }

    /**
     * 首页轮播
     */
    private fun getAdvListApi() {
        // The banner is requested for the "vi_index_page" position key.
        apiService().getAdvListApi("vi_index_page").onCallback(getContext()) {
            initBanner(it.data)
        }

    }

    /**
     * 初始化banner数据
     */
    private fun initBanner(list: MutableList<AdvListBean>?) {
        // The adapter, lifecycle, 40 by 8 indicator and click listener are set and create is
        // called on every initBanner call. refreshData then loads the list, which may be null.
        binding.banner.apply {
            setAdapter(HomeBannerAdapter())
            setLifecycleRegistry(lifecycle)
            setIndicatorSliderWidth(40).setIndicatorHeight(8).setOnPageClickListener(this@HomeFragment).create()
        }
        binding.banner.refreshData(list)
    }


    override fun onPageClick(clickedView: View?, position: Int) {
        try {
            // The cast assumes banner data holds AdvListBean. An empty link ends the click. A null
            // link makes the !! throw, which the catch absorbs, so no page opens either way.
            val adv = binding.banner.data[position] as AdvListBean
            if (adv.adv_link!!.isEmpty()) {
                return
            }
            // WebActivity receives the advert's title and link as the "title" and "url" extras.
            var intent = Intent(context, WebActivity::class.java)
            // 传递数据
            intent.putExtra("title", adv.adv_title)
            intent.putExtra("url", adv.adv_link)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 版本更新
     */
    private fun getVersionUpdateApi() {
        // The location event is posted before the update request, whatever its result.
        LiveEventBus.get<Any>("bus_key_location_first").post(null)
        apiService().getVersionUpdateApi(versionCode.toString()).onCallback(requireContext()) {
            // The dialog shows only when is_update is exactly true; null or false skip it.
            if (it.data?.is_update == true) {
                UpdateVersionDialog(requireActivity(), it.data).show()
            }
        }
    }

    /**
     * verticalOffset is 0 when the bar is fully expanded and minus totalScrollRange when fully
     * collapsed. With a range of 300, an offset of -300 takes the first branch, -120 the second,
     * and 0 does nothing. Either branch re-expands the bar only while page is 1 and the grid is
     * empty, so the header cannot stay collapsed over an empty list.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {//代表到达了toolbar
            if (page == 1 && adapter.itemCount == 0) {//只有第一页的数据为空时 才显示 滑动展开
                try {
                    binding.appbarLayout.setExpanded(true, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            if (verticalOffset != 0) {
                if (page == 1 && adapter.itemCount == 0) {//只有第一页的数据为空时 才显示 滑动展开
                    try {
                        binding.appbarLayout.setExpanded(true, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Read by getOldProcess and passed to every VideoReviewActivity launch. It starts as
     * "platform", which sends getOldProcess down the platform branches.
     */
    var join_type = "platform"

    override fun onResult(item: BrokenCateBean?) {
        // A category tap always starts the material request with an empty brand_id.
        getRandomByMaterial(item?.id, "")
    }

    /**
     * 随机获取素材:素材转模板素材
     */
    private fun getRandomByMaterial(cate_id: String?, brand_id: String) {
        apiService().getBrokenmaterialVideo(cate_id, brand_id).onCallback(getContext(),
            getLoadingDialog(),
            error = {

                when (it.code) {
                    50001 -> {
                        getHuaweiVipSwitch(cate_id)
                    }
                    51000 -> {
                        getOldProcess(cate_id!!, bean = it.data as BrokenmaterialVideoBean)
                    }
                    else -> {
                        ToastUtils.showShort(it.msg)
                    }
                }
            }) {
            // On success, the review screen gets the server's video_id, share_id and schema
            // directly, with no download step.
            if (it.data != null) {
                context?.startActivity<VideoReviewActivity>(
                    "cate_id" to cate_id,
                    "video_id" to it.data?.video_id,
                    "share_id" to it.data?.share_id,
                    "schema" to it.data?.schema,
                    "join_type" to join_type,
                    "brand_id" to brand_id
                )
            }
        }
    }

    /**
     * 查询华为支付和显示隐藏会员码入口总开关
     */
    private fun getHuaweiVipSwitch(cate_id: String?) {
        // Unlike the parameterless overload, this one shows dialogs. With the switch at "1",
        // VipDialog gets the category and a callback that opens DownLoadFreeDialog with the value
        // passed back. Otherwise a plain VipDialog shows.
        apiService().getHuaweiVipSwitch().onCallback(requireActivity(), getLoadingDialog()) {
            it.data?.apply {
                if (huaweiFreeVipSwitch == "1") {
                    VipDialog(requireActivity(), cate_id, true, clickFun = {
                        DownLoadFreeDialog(requireActivity(), it!!).show()
                    }).show()
                } else {
                    VipDialog(requireActivity()).show()
                }
            }
        }
    }

    /**
     * 获取素材模式，走老流程，可是分享
     */
    private fun getOldProcess(cateId: String, bean: BrokenmaterialVideoBean) {
        // Three routes: platform with ena_temp "0" picks random platform material, platform with
        // any other ena_temp loads the background list, and any other join_type uses the brand
        // flow. A null ena_temp becomes "null" through toString and so takes the background-list
        // route. An exception falls back to random platform material with an empty share_id.
        try {
            var share_id = bean.share_id.toString()
            var ena_temp = bean.ena_temp.toString()
            Log.d("TAG-->>", "share_id=" + share_id + ",,ena_temp=" + ena_temp)
            if (join_type == "platform") {
                if (ena_temp == "0") {
                    getRandomByPlatForm(cateId, share_id)
                } else {
                    getBrokenmaterialBkList(cateId, share_id)
                }
            } else {
                getBrandApi(cateId, share_id)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            getRandomByPlatForm(cateId, "")
        }
    }

    /**
     * 获取模板素材的部分背景
     */
    private fun getBrokenmaterialBkList(cate_id: String, share_id: String) {
        // Background-list results go to getDownModelVideo with an empty brand_id. Null data ends
        // the flow silently.
        apiService().getBrokenmaterialBkList(cate_id).onCallback(requireContext(), getLoadingDialog()) {
            if (it.data != null) {
                getDownModelVideo(it.data, cate_id, "", share_id = share_id)
            }
        }
    }

    /**
     * 平台随机获取视频模板素材
     */
    private fun getRandomByPlatForm(cate_id: String, share_id: String) {
        apiService().getRandomByMaterial(cate_id).onCallback(getContext(), getLoadingDialog()) {
            if (it.data != null) {
                // The dialog's callback value is passed as outPath. video_id and schema are empty
                // because the video was put together locally, not returned by the server.
                DownLoadVideoAndMusicDialog(requireContext(), it.data!!) {
                    Log.d("TAG-->>", "合成后路径=" + it)
                    context?.startActivity<VideoReviewActivity>(
                        "cate_id" to cate_id,
                        "video_id" to "",
                        "share_id" to share_id,
                        "schema" to "",
                        "join_type" to join_type,
                        "brand_id" to "",
                        "outPath" to it
                    )
                }.show()

            }
        }
    }


    /**
     * 品牌用户随机获取视频模板素材
     */
    private fun getBrandApi(cate_id: String, share_id: String) {
        // No context is passed to onCallback here. The flow goes on only when the user has a
        // vibrand, whose id becomes the brand_id.
        apiService().getUserInfo().onCallback(null) {
            if (it.data?.vibrand != null) {
                getBrandrandomMaterialApi(cate_id, it.data?.vibrand?.id.toString(), share_id)
            }
        }
    }

    /**
     * 获取品牌随机生成的视频模板
     */
    private fun getBrandrandomMaterialApi(cate_id: String, brand_id: String, share_id: String) {
        // Uses the brand_id from getBrandApi. Null data ends the flow without any message.
        apiService().getBrandMaterialApi(cate_id, brand_id).onCallback(getContext(), getLoadingDialog()) {
            if (it.data != null) {
                getDownModelVideo(it.data, cate_id, brand_id, share_id)
            }
        }
    }

    /**
     * 下载模板视频
     */
    private fun getDownModelVideo(
        bean: BrandByRandomMaterialBean?,
        cate_id: String,
        brand_id: String,
        share_id: String
    ) {
        // Checked in order: a missing bgm gives the background-music message first. Only then do a
        // missing bgm video_id or a missing list give the material message.
        if (bean?.bgm == null) {
            ToastUtils.showCenter("该模板未配置背景音乐")
        } else if (bean?.bgm?.video_id == null || bean?.list == null) {
            ToastUtils.showCenter("该模板未获取到素材")
        } else {
            // The list is cast to ArrayList for the dialog. The dialog's callback value becomes
            // outPath for the review screen, along with the brand_id given here.
            DownModelVideoAndMusicDialog(requireContext(), bean.bgm?.video_id, bean.list as ArrayList<BRMaterialBean>) {
                context?.startActivity<VideoReviewActivity>(
                    "cate_id" to cate_id,
                    "video_id" to "",
                    "share_id" to share_id,
                    "schema" to "",
                    "join_type" to join_type,
                    "brand_id" to brand_id,
                    "outPath" to it
                )
            }.show()
        }
    }
}
