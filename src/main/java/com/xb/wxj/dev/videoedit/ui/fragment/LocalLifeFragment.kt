/*
 * Shows the local-life home tab: an ad banner, a horizontal category strip, a header card for the
 * user's joined store, and a paged two-column store list filtered by the selected city. The city
 * comes from the shared LoginUtils.selectCityBean, set by the city picker or by a location fix in
 * onLocationInfo. Most paths end in smartrefreshLayout.autoRefresh(), which calls onRefresh and
 * reloads page 1 through getStoreListApi. The page and loadedCount fields hold the paging state
 * that onRefresh, onLoadMore, the request callbacks and onOffsetChanged read and update.
 */
package com.xb.wxj.dev.videoedit.ui.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.location.AMapLocation
import com.google.android.material.appbar.AppBarLayout
import com.jallelin.common.ccc.base.BaseFragment
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.WebActivity
import com.xb.wxj.dev.videoedit.databinding.FragmentLocallifeNewBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.AdvListBean
import com.xb.wxj.dev.videoedit.net.bean.LocalLifeTypeListBean
import com.xb.wxj.dev.videoedit.net.bean.SelectCityBean
import com.xb.wxj.dev.videoedit.net.bean.StoreBean
import com.xb.wxj.dev.videoedit.ui.activity.home.CitySelectActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.store.StoreDetailActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.store.StoreSearchActivity
import com.xb.wxj.dev.videoedit.ui.adapter.HomeAdapter
import com.xb.wxj.dev.videoedit.ui.adapter.LocalLifeBannerAdapter
import com.xb.wxj.dev.videoedit.ui.adapter.LocalLifeGroupAdapter
import com.xb.wxj.dev.videoedit.ui.dialog.TipsDialog
import com.xb.wxj.dev.videoedit.utils.LocationManager
import com.xb.wxj.dev.videoedit.utils.LoginUtils
import com.zhpan.bannerview.BannerViewPager
import java.io.Serializable
import kotlin.math.abs

class LocalLifeFragment :
    BaseFragment<FragmentLocallifeNewBinding>(),
    OnSingleClickListener,
    LocationManager.LocationCallBack,
    OnRefreshListener,
    OnLoadMoreListener,
    BannerViewPager.OnPageClickListener,
    AppBarLayout.OnOffsetChangedListener {


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentLocallifeNewBinding.inflate(inflater, container, false)

    override fun getLayoutRes() = R.layout.fragment_locallife_new
    /**
     * Location permissions requested together; RxPermissions emits true only when every permission
     * in the array is granted.
     */
    private val permissionList by lazy {
        arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
        )
    }

    /**
     * Created anew on each granted request in getLocation and stopped in onLocationInfo after the
     * first fix.
     */
    var locationManager: LocationManager? = null
    private val adapter by lazy { HomeAdapter() }
    private val tabAdapter by lazy { LocalLifeGroupAdapter() }
    /**
     * Joined store from getJoinStore; null means the header card is hidden and its click does
     * nothing.
     */
    var bean: StoreBean? = null
    /**
     * Current 1-based page of the store list; reset to 1 on refresh, increased on load more,
     * decreased again when a load-more request fails.
     */
    var page = 1
    /**
     * Number of stores received across the pages loaded so far, counted before entries with empty
     * names are filtered out, and compared with the server's total_count.
     */
    private var loadedCount = 0

    override fun initView() {
        binding.cityNameTv.setOnSingleClickListener(this)
        binding.searchLayout.setOnSingleClickListener(this)
        binding.layoutLocallifeHeader.storeDetailsLayout.setOnSingleClickListener(this)
        binding.appbarLayout.addOnOffsetChangedListener(this)
        binding.smartrefreshLayout.setOnRefreshListener(this)
        binding.smartrefreshLayout.setOnLoadMoreListener(this)

        // Two-column staggered grid; GAP_HANDLING_NONE stops the manager from moving items around
        // to fill gaps in the columns.
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE

        binding.recyclerview.layoutManager = manager
        binding.recyclerview.adapter = adapter

        binding.layoutLocallifeHeader.recyclerviewTab.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.layoutLocallifeHeader.recyclerviewTab.adapter = tabAdapter
    }

    override fun initData() {
        super.initData()
        getAdvListApi()
        // All four bus observers are bound to this fragment's lifecycle, so they stop delivering
        // when it is destroyed.
        getLocalLifeTwoTypeApi()
        //监听支付成功回调
        LiveEventBus.get<Any>("bus_key_local_pay_success")
            .observe(this) {
                binding.smartrefreshLayout.autoRefresh()

            }
        LiveEventBus.get<Any>("bus_key_refresh_store")
            .observe(this) {
                binding.smartrefreshLayout.autoRefresh()
            }

        //监听城市切换订阅
        LiveEventBus.get<Any>("bus_key_location_change")
            .observe(this) {
                // The picker is expected to have updated LoginUtils.selectCityBean before it posts
                // this event; the list is scrolled back up and reloaded for the new city.
                binding.cityNameTv.text = LoginUtils.selectCityBean?.cityName
                binding.appbarLayout.setExpanded(true, true)
                binding.smartrefreshLayout.autoRefresh()
            }

        //监听首页第一次进入时定位订阅（首页在本页创建前发出，故取粘性事件）
        LiveEventBus.get<Any>("bus_key_location_first")
            .observeSticky(this) {
                // With no city chosen yet, a location fix is requested and onLocationInfo then
                // fills selectCityBean; otherwise the saved city is shown and loaded.
                if (LoginUtils.selectCityBean == null) {
                    getLocation()
                } else {

                    binding.cityNameTv.text = LoginUtils.selectCityBean!!.cityName
                    binding.smartrefreshLayout.autoRefresh()
                }
            }
        // Unconditional first load, so the list appears even if no location event arrives.
        binding.smartrefreshLayout.autoRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the header card reflects the store's latest audit state after
        // returning from other screens.
        getMyJoinStoreApi()
    }

    override fun onSingleClick(v: View) {
        if (v == binding.cityNameTv) {
            // The explanation dialog appears only while the stored flag is false; the flag is
            // written before the system prompt, so it is shown once no matter what the user
            // answers.
            if (!SPUtils.getBoolean("isFirstLocationPermiss")) {
                TipsDialog(
                    requireActivity(),
                    "温馨提示", "需要您授权允许定位权限，用于查询当前城市的本地生活商家", "取消",
                    "确定", rightFun = {
                        SPUtils.put("isFirstLocationPermiss", true)
                        RxPermissions(this).request(*permissionList).subscribe {
                            if (it) {
                                checkGPSIsOpen()
                            } else {
                                ToastUtils.showCenter("拒绝位置权限，如需打开,请前往应用权限管理")
                            }
                        }
                    }
                ).show()
            } else {
                RxPermissions(this).request(*permissionList).subscribe {
                    if (it) {
                        checkGPSIsOpen()
                    } else {
                        ToastUtils.showCenter("拒绝位置权限，如需打开,请前往应用权限管理")
                    }
                }
            }
        } else if (v == binding.searchLayout) {
            startActivity(Intent(context, StoreSearchActivity::class.java))
        } else if (v == binding.layoutLocallifeHeader.storeDetailsLayout) {
            // No joined store loaded yet, so the click is ignored.
            bean ?: return
            // Brand state in LoginUtils is cleared before opening the detail screen.
            LoginUtils.isBrand = false
            LoginUtils.brand_id = ""
            // audit_status 1 blocks the detail screen with a toast; getJoinStore also hides the
            // card in that state.
            if (bean?.audit_status == 1){
                ToastUtils.showCenter("商家正在审核中")
                return
            }
            context?.startActivity(
                Intent(context, StoreDetailActivity::class.java).putExtra(
                    "item",
                    bean as Serializable
                )
            )
        }
    }

    /**
     * Both branches end in CitySelectActivity; when the GPS provider is off the user only passes
     * through one extra confirmation dialog first.
     */
    private fun checkGPSIsOpen() {
        val locationManager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
        val isOpen = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
        //没有开启则弹窗提示用户打开
        if (!isOpen) {
            TipsDialog(
                requireActivity(),
                "提示", "请开启GPS定位权限", "取消", "开启",
                rightFun = {
                    startActivity(
                        Intent(
                            context,
                            CitySelectActivity::class.java
                        )
                    )
                }
            ).show()
        } else {
            startActivity(Intent(context, CitySelectActivity::class.java))
        }
    }

    /**
     * Same one-time explanation dialog as the city click, but on a grant it starts a location fix
     * here instead of opening the picker.
     */
    private fun getLocation() {
        if (!SPUtils.getBoolean("isFirstLocationPermiss")) {
            TipsDialog(
                requireActivity(),
                "温馨提示", "需要您授权允许定位权限，用于查询当前城市的本地生活商家", "取消",
                "确定", rightFun = {
                    SPUtils.put("isFirstLocationPermiss", true)
                    RxPermissions(this).request(*permissionList)
                        .subscribe {
                            if (it) {
                                // The city label is disabled while locating so it cannot be tapped
                                // again; onLocationInfo and onLocationFail enable it again.
                                binding.cityNameTv.isEnabled = false
                                binding.cityNameTv.text = "定位中"
                                locationManager = LocationManager(requireActivity(), null, this)
                                locationManager?.startLocation()
                                locationManager?.isSaveOfflineLocation(false)


                            } else {
                                // On denial the list still reloads; with no city chosen,
                                // getStoreListApi sends empty location parameters.
                                binding.cityNameTv.isEnabled = true
                                binding.smartrefreshLayout.autoRefresh()
                            }
                        }
                }
            ).show()
        } else {
            RxPermissions(this).request(*permissionList)
                .subscribe {
                    if (it) {
                        binding.cityNameTv.isEnabled = false
                        binding.cityNameTv.text = "定位中"
                        locationManager = LocationManager(requireActivity(), null, this)
                        locationManager?.startLocation()
                        locationManager?.isSaveOfflineLocation(false)


                    } else {
                        binding.cityNameTv.isEnabled = true
                        binding.smartrefreshLayout.autoRefresh()
                    }
                }
        }
    }

    /**
     * Each field is read through a safe call, so a null location yields nulls in the stored
     * values; the coordinates are saved as "longitude,latitude", for example "120.1,30.2".
     */
    override fun onLocationInfo(aMapLocation: AMapLocation?) {
        SPUtils.put("cityCode", aMapLocation?.cityCode)//定位到的当前城市id
        binding.cityNameTv.isEnabled = true
        binding.cityNameTv.text = aMapLocation?.city
        LoginUtils.locationCityBean =
            SelectCityBean(
                aMapLocation?.city,
                aMapLocation?.adCode,
                "${aMapLocation?.longitude},${aMapLocation?.latitude}",
                aMapLocation?.cityCode
            )
        // A city the user picked by hand is kept; the fix only fills selectCityBean when nothing
        // was chosen.
        if (LoginUtils.selectCityBean == null) {
            LoginUtils.selectCityBean = LoginUtils.locationCityBean
        }
        // Locating stops after the first fix, then the list reloads for the resolved city.
        locationManager?.stopLocation()
        binding.smartrefreshLayout.autoRefresh()
    }

    /**
     * The selected city is left as it was and no reload is started, so the list keeps whatever it
     * last showed.
     */
    override fun onLocationFail() {
        binding.cityNameTv.text = "定位失败"
        LoginUtils.locationCityBean = null
        binding.cityNameTv.isEnabled = true
    }

    /**
     * banner列表
     */
    private fun getAdvListApi() {
        apiService().getAdvListApi("bdshtop")
            .onCallback(context) {
                initBanner(it.data)
            }
    }

    /**
     * The banner is configured (adapter, lifecycle, indicator size, click listener) and then
     * create() is called; refreshData supplies the items afterwards.
     */
    fun initBanner(list: List<AdvListBean>?) {
        binding.layoutLocallifeHeader.banner.apply {
            setAdapter(LocalLifeBannerAdapter())
            setLifecycleRegistry(this@LocalLifeFragment.lifecycle)
            setIndicatorSliderWidth(40)
                .setIndicatorHeight(8)
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Page changes are only logged; taps are handled in onPageClick.
                        Log.d("TAG-->>", "position=${position}")
                    }
                })
                .setOnPageClickListener(this@LocalLifeFragment)
                .create()
        }
        binding.layoutLocallifeHeader.banner.refreshData(list as MutableList<AdvListBean>?)
    }

    /**
     * 我加入的商家
     */
    private fun getMyJoinStoreApi() {
        apiService().getMyJoinStoreApi()
            .onCallback(requireContext()) {
                getJoinStore(it.data)
            }
    }

    /**
     * The card is visible only for a non-null store whose audit_status is not 1; every other case
     * hides it.
     */
    private fun getJoinStore(item: StoreBean?) {
        bean = item
        if (bean != null) {
            if (bean!!.audit_status != 1) {
                binding.layoutLocallifeHeader.storeDetailsLayout.visibility = View.VISIBLE
                val imagePath = bean?.cover
                //logo
                GlideUtils.loadRound(
                    imagePath,
                    binding.layoutLocallifeHeader.storeImage, 5F,
                    null,
                    R.mipmap.ic_default_work
                )
                binding.layoutLocallifeHeader.storeNameTv.text = bean?.name
                binding.layoutLocallifeHeader.totalNumTv.text =
                    bean!!.all_tg_num.toString() + "人推荐过"
            } else {
                binding.layoutLocallifeHeader.storeDetailsLayout.visibility = View.GONE
            }
        } else {
            binding.layoutLocallifeHeader.storeDetailsLayout.visibility = View.GONE
        }
    }

    /**
     * 本地生活一级分类
     */
    private fun getLocalLifeTwoTypeApi() {
        apiService().getLocalLifeOneTypeApi()
            .onCallback(context) {
                getClassifyData(it.data?.data!!)
            }
    }

    /**
     * Fills the category strip, then attaches the listener that keeps the custom scroll indicator
     * in step with it.
     */
    fun getClassifyData(list: MutableList<LocalLifeTypeListBean>?) {
        tabAdapter.setList(list)
        setScrollBar()
    }

    private fun setScrollBar() {
        binding.layoutLocallifeHeader.recyclerviewTab.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //可见部分的宽度
                val extentX = recyclerView.computeHorizontalScrollExtent()
                //全部内容的总宽度
                val rangeX = recyclerView.computeHorizontalScrollRange()
                //当前已滑动的距离
                val offsetX = recyclerView.computeHorizontalScrollOffset()
                // Content that fits the visible width has nothing to scroll, so the indicator is
                // hidden.
                if (extentX == rangeX) {
                    binding.layoutLocallifeHeader.mainLine.visibility = View.GONE
                } else {
                    binding.layoutLocallifeHeader.mainLine.visibility = View.VISIBLE
                    val barWidth =
                        binding.layoutLocallifeHeader.iconBg.width - binding.layoutLocallifeHeader.mainLine.width
                    // Fraction scrolled, kept as a float to avoid integer division; for example
                    // extent 300, range 900, offset 300 gives 300/600 = 0.5, and with iconBg 100
                    // px and mainLine 40 px the line moves 60 * 0.5 = 30 px.
                    val scale = offsetX / (rangeX - extentX).toFloat()
                    val lineWidth = barWidth * scale
                    binding.layoutLocallifeHeader.mainLine.translationX = lineWidth
                }
            }

        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh always restarts at page 1; the success branch then replaces the list instead
        // of appending to it.
        page = 1
        getStoreListApi()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        getStoreListApi()
    }

    /**
     * 获取商家
     */
    private fun getStoreListApi() {
        // All three values come from the selected city and are empty strings when none is set.
        var areaCode = if (LoginUtils.selectCityBean != null) LoginUtils.selectCityBean?.areaCode else ""
        val latLng = if (LoginUtils.selectCityBean != null) LoginUtils.selectCityBean?.latLng else ""
        val cityCode = if (LoginUtils.selectCityBean != null) LoginUtils.selectCityBean?.cityCode else ""
        // When the stored "isLocation" flag is true, the area code is replaced by the cityCode
        // saved in onLocationInfo.
        if (SPUtils.getBoolean("isLocation")) {
            areaCode = SPUtils.getString("cityCode")
        }
        apiService().getStoreListApi(
            latLng,
            areaCode,
            cityCode,
            "",
            page
        )
            .onCallback(context, error = {
                if (page == 1) {
                    binding.emptyView.emptyLayout.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.GONE
                } else {
                    // A failed load-more steps the page back, so the next pull asks for the same
                    // page again; for example, a failure on page 3 leaves page 2, and the next
                    // onLoadMore requests 3 again.
                    page--
                }
                binding.smartrefreshLayout.finishRefresh()
                binding.smartrefreshLayout.finishLoadMore()
            }) {
                val count = it.data?.total_count
                val received = it.data?.data?.size ?: 0
                // Example: total_count 25 with 10 per page gives 10, then 20, then 25, and load
                // more is turned off after the third page.
                loadedCount = if (page == 1) received else loadedCount + received
                if (page == 1) {
                    val localList2 = mutableListOf<StoreBean>()
                    val localList = it.data?.data!!
                    // Entries with a null or empty name are left out of the grid, though they were
                    // already counted in loadedCount.
                    localList.forEach { bean ->
                        if(!TextUtils.isEmpty(bean?.name)){
                            localList2.add(bean!!)
                        }
                    }
                    adapter.setList(localList2)
                    if (adapter.itemCount == 0) {
                        binding.emptyView.emptyLayout.visibility = View.VISIBLE
                        binding.recyclerview.visibility = View.GONE
                        // When nothing is left after filtering, the empty view shows the server's
                        // message text.
                        binding.emptyView.emptyTv.text = it.message
                    } else {
                        binding.emptyView.emptyLayout.visibility = View.GONE
                        binding.recyclerview.visibility = View.VISIBLE
                    }
                    binding.smartrefreshLayout.finishRefresh()
                } else {
                    binding.smartrefreshLayout.finishLoadMore()
                    val localList2 = mutableListOf<StoreBean>()
                    val localList = it.data?.data!!
                    localList.forEach { bean ->
                        if(!TextUtils.isEmpty(bean?.name)){
                            localList2.add(bean!!)
                        }
                    }
                    // Later pages are appended to the items already in the adapter.
                    adapter.addData(localList2)
                }
                // Load more stays enabled only while fewer items have been received than the
                // server's total_count.
                if (loadedCount < count!!) {
                    binding.smartrefreshLayout.setEnableLoadMore(true)
                } else {
                    binding.smartrefreshLayout.setEnableLoadMore(false)
                }
            }
    }

    /**
     * Uses the banner's own data at the tapped position; an empty link does nothing, and a null
     * link throws inside the try and is only printed.
     */
    override fun onPageClick(clickedView: View?, position: Int) {
        try {
            val item = binding.layoutLocallifeHeader.banner.data[position] as AdvListBean
            if (item.adv_link!!.isEmpty()) return
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("title", item.adv_title)
            intent.putExtra("url", item.adv_link)
            context?.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // First branch is the bar fully collapsed, second is any partial collapse; the case offset
        // 0, fully expanded, does nothing.
        if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
            if (page == 1) {
                // While the first page is empty, any collapse is undone by expanding the bar
                // again, so the header cannot scroll away over an empty list.
                if (adapter.itemCount == 0) {
                    try {
                        binding.appbarLayout.setExpanded(true, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else if (verticalOffset != 0) {
            if (page == 1) {
                if (adapter.itemCount == 0) {
                    try {
                        binding.appbarLayout.setExpanded(true, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }


}
