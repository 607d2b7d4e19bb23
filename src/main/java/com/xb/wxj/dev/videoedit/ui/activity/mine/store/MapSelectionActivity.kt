package com.xb.wxj.dev.videoedit.ui.activity.mine.store

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.ServiceSettings
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityMapSelectionBinding
import com.xb.wxj.dev.videoedit.ui.adapter.SearchResultAdapter

/**
 * 地图选点
 *
 * Lists the places around the map centre (first the user's location), or the places matching the
 * typed keyword, through the AMap POI search. A tapped row is marked, and "下一步" returns it to
 * the caller as RESULT_OK with the PoiItem in the "location" extra.
 *
 * A failed location, map or search leaves the list empty and shows the empty view.
 */
class MapSelectionActivity : BaseActivity<ActivityMapSelectionBinding>(), OnSingleClickListener,
    PoiSearch.OnPoiSearchListener, OnRefreshListener, OnLoadMoreListener {

    companion object {
        private const val TAG = "MapSelectionActivity"

        /**
         * All AMap top-level POI categories, so the search around a point is not limited to one
         * kind of place.
         */
        private const val POI_TYPES =
            "汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施"

        /**
         * Radius in metres of the search around the map centre.
         */
        private const val SEARCH_RADIUS = 1000
        private const val PAGE_SIZE = 20
        private const val MAP_ZOOM = 17f
        private const val EMPTY_TEXT = "暂无位置信息"
    }

    /**
     * Null when the map could not be set up; the list then follows the location alone.
     */
    private var aMap: AMap? = null
    private var locationClient: AMapLocationClient? = null

    private val adapter by lazy { SearchResultAdapter() }

    /**
     * Centre of the last search around a point. Keyword searches sort their results by distance
     * from it.
     */
    private var centerPoint: LatLonPoint? = null

    /**
     * City of the user's location. A keyword search looks there first, without excluding other
     * cities.
     */
    private var cityCode: String = ""

    /**
     * The list's query and bound; pageQuery is the copy sent for the page last asked for.
     */
    private var query: PoiSearch.Query? = null
    private var bound: PoiSearch.SearchBound? = null
    private var pageQuery: PoiSearch.Query? = null
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        // The search and location SDKs refuse to work without the privacy consent, which the
        // user gave in AgreementDialog ("isAgree").
        val agreed = SPUtils.getBoolean("isAgree")
        ServiceSettings.updatePrivacyShow(this, true, true)
        ServiceSettings.updatePrivacyAgree(this, agreed)
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, agreed)
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutRes(): Int = R.layout.activity_map_selection

    override fun initView(savedInstanceState: Bundle?) {
        // The MapView must get onCreate with the saved state before its map is used. If the map
        // library cannot load, the screen still works as a plain search list.
        try {
            binding.mapView.onCreate(savedInstanceState)
            aMap = binding.mapView.map
        } catch (e: Throwable) {
            Log.e(TAG, "map unavailable: $e")
            aMap = null
        }

        binding.ivBack.setOnSingleClickListener(this)
        binding.clearText.setOnSingleClickListener(this)
        binding.curLocation.setOnSingleClickListener(this)
        binding.nextTv.setOnSingleClickListener(this)

        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectedPosition = position
            adapter.notifyDataSetChanged()
        }

        binding.smartrefreshLayout.setOnRefreshListener(this)
        binding.smartrefreshLayout.setOnLoadMoreListener(this)
        binding.smartrefreshLayout.setEnableLoadMore(false)

        binding.clearText.visibility = View.GONE
        binding.searchText.doAfterTextChanged {
            binding.clearText.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        binding.searchText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
                searchKeyword()
                true
            } else {
                false
            }
        }
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .titleBarMarginTop(binding.ivBack)
            .navigationBarColor(R.color.white)
    }

    override fun initData() {
        // The empty view stays until a search brings places, so a location or search that never
        // answers also leaves it showing.
        showEmpty("正在获取位置信息…")
        // A finished drag of the map searches around its new centre, unless a keyword is shown.
        withMap {
            aMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
                override fun onCameraChange(cameraPosition: CameraPosition) {}

                override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                    if (binding.searchText.text.isNullOrEmpty()) {
                        val target = cameraPosition.target
                        searchAround(LatLonPoint(target.latitude, target.longitude))
                    }
                }
            })
        }
        startLocation()
    }

    override fun onSingleClick(v: View) {
        when (v) {
            binding.ivBack -> {
                finish()
            }
            binding.clearText -> {
                // Back to the places around the current centre.
                binding.searchText.setText("")
                hideKeyboard()
                centerPoint?.let { searchAround(it, true) } ?: startLocation()
            }
            binding.curLocation -> {
                startLocation()
            }
            binding.nextTv -> {
                if (adapter.data.isEmpty() || adapter.selectedPosition !in adapter.data.indices) {
                    ToastUtils.showCenter("请选择位置")
                    return
                }
                val poiItem: PoiItem = adapter.getItem(adapter.selectedPosition)
                setResult(RESULT_OK, Intent().putExtra("location", poiItem))
                finish()
            }
        }
    }

    /**
     * One fix of the user's position. It centres the map and lists the places around it.
     */
    private fun startLocation() {
        try {
            if (locationClient == null) {
                locationClient = AMapLocationClient(applicationContext).apply {
                    val option = AMapLocationClientOption()
                    option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                    option.isOnceLocation = true
                    setLocationOption(option)
                    setLocationListener(locationListener)
                }
            }
            locationClient?.startLocation()
        } catch (e: Throwable) {
            Log.e(TAG, "location unavailable: $e")
            onLocationFailed()
        }
    }

    private val locationListener = AMapLocationListener { location: AMapLocation? ->
        if (location != null && location.errorCode == 0) {
            cityCode = location.cityCode ?: ""
            val point = LatLonPoint(location.latitude, location.longitude)
            searchAround(point, true)
            moveMap(point)
        } else {
            Log.e(TAG, "location error ${location?.errorCode}: ${location?.errorInfo}")
            onLocationFailed()
        }
    }

    /**
     * Without a fix the map's own centre is searched; without a map there is nothing to search.
     */
    private fun onLocationFailed() {
        val target = try {
            aMap?.cameraPosition?.target
        } catch (e: Throwable) {
            null
        }
        if (target != null) {
            searchAround(LatLonPoint(target.latitude, target.longitude), true)
        } else {
            showEmpty(EMPTY_TEXT)
        }
    }

    private fun moveMap(point: LatLonPoint) {
        withMap {
            aMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(LatLng(point.latitude, point.longitude), MAP_ZOOM)
            )
        }
    }

    /**
     * Searches around point. A camera stop at the centre already searched is skipped unless
     * force is set.
     */
    private fun searchAround(point: LatLonPoint, force: Boolean = false) {
        if (!force && samePoint(point, centerPoint)) {
            return
        }
        centerPoint = point
        val q = PoiSearch.Query("", POI_TYPES, "")
        q.extensions = PoiSearch.EXTENSIONS_ALL
        q.pageSize = PAGE_SIZE
        startSearch(q, PoiSearch.SearchBound(point, SEARCH_RADIUS, true))
    }

    /**
     * The map reports its centre with a little rounding, so points closer than about a metre
     * count as the same.
     */
    private fun samePoint(a: LatLonPoint, b: LatLonPoint?): Boolean {
        return b != null && Math.abs(a.latitude - b.latitude) < 1e-5 &&
                Math.abs(a.longitude - b.longitude) < 1e-5
    }

    private fun searchKeyword() {
        val keyword = binding.searchText.text.toString().trim()
        if (keyword.isEmpty()) {
            ToastUtils.showCenter("请输入搜索内容")
            return
        }
        val q = PoiSearch.Query(keyword, "", cityCode)
        q.extensions = PoiSearch.EXTENSIONS_ALL
        q.pageSize = PAGE_SIZE
        q.cityLimit = false
        centerPoint?.let { q.location = it }
        startSearch(q, null)
    }

    /**
     * Starts a new list with the first page of q; onLoadMore asks for the next pages of the same
     * query and bound.
     */
    private fun startSearch(q: PoiSearch.Query, searchBound: PoiSearch.SearchBound?) {
        query = q
        bound = searchBound
        page = 1
        search()
    }

    /**
     * Asks for page of the current query. Each request gets its own copy of the query, so an
     * answer can be matched to the request it belongs to.
     */
    private fun search() {
        val q = query?.clone() ?: return
        q.pageNum = page
        pageQuery = q
        try {
            val poiSearch = PoiSearch(this, q)
            bound?.let { poiSearch.bound = it }
            poiSearch.setOnPoiSearchListener(this)
            poiSearch.searchPOIAsyn()
        } catch (e: Exception) {
            // AMapException, for example when the privacy consent is missing.
            Log.e(TAG, "poi search: $e")
            onSearchFailed()
        }
    }

    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        // Answers to an older request (the user moved on meanwhile) are dropped.
        if (result?.query != null && result.query != pageQuery) {
            return
        }
        if (rCode != AMapException.CODE_AMAP_SUCCESS || result == null) {
            Log.e(TAG, "poi search failed: $rCode")
            onSearchFailed()
            return
        }
        val pois: List<PoiItem> = result.pois ?: arrayListOf()
        if (page == 1) {
            adapter.selectedPosition = 0
            adapter.setList(pois)
            binding.recyclerview.scrollToPosition(0)
            if (pois.isEmpty()) showEmpty(EMPTY_TEXT) else showList()
        } else {
            adapter.addData(pois)
        }
        binding.smartrefreshLayout.finishRefresh()
        binding.smartrefreshLayout.finishLoadMore()
        binding.smartrefreshLayout.setEnableLoadMore(page < result.pageCount)
    }

    override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {
    }

    /**
     * A failed first page empties the list; a failed later page keeps what is shown.
     */
    private fun onSearchFailed() {
        if (page == 1) {
            adapter.setList(null)
            showEmpty(EMPTY_TEXT)
        } else {
            page--
        }
        binding.smartrefreshLayout.finishRefresh()
        binding.smartrefreshLayout.finishLoadMore()
    }

    /**
     * Reloads the first page; before any search it tries the location again.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (query == null) {
            refreshLayout.finishRefresh()
            startLocation()
            return
        }
        page = 1
        search()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (query == null) {
            refreshLayout.finishLoadMore()
            return
        }
        page++
        search()
    }

    private fun showEmpty(text: String) {
        binding.emptyView.emptyTv.text = text
        binding.emptyView.emptyTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, ContextCompat.getDrawable(this, R.mipmap.search_empty), null, null
        )
        binding.emptyView.emptyLayout.visibility = View.VISIBLE
        binding.recyclerview.visibility = View.GONE
    }

    private fun showList() {
        binding.emptyView.emptyLayout.visibility = View.GONE
        binding.recyclerview.visibility = View.VISIBLE
    }

    private fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.searchText.windowToken, 0)
    }

    /**
     * Runs a MapView call when the map was set up. The map's native library may still fail
     * underneath, which only costs the map, not the screen.
     */
    private inline fun withMap(block: () -> Unit) {
        if (aMap == null) {
            return
        }
        try {
            block()
        } catch (e: Throwable) {
            Log.e(TAG, "map: $e")
        }
    }

    override fun onResume() {
        super.onResume()
        withMap { binding.mapView.onResume() }
    }

    override fun onPause() {
        super.onPause()
        withMap { binding.mapView.onPause() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        withMap { binding.mapView.onSaveInstanceState(outState) }
    }

    override fun onDestroy() {
        super.onDestroy()
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        withMap { binding.mapView.onDestroy() }
    }
}
