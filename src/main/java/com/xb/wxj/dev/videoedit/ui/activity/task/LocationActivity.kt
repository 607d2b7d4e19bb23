/*
 * Shows one store's position on an AMap map, with the store name and address below it and a button
 * that opens navigation to that point. initView forwards the saved state to the MapView and reads
 * the "center", "storeName" and "address" extras. initData parses the coordinates and obtains
 * aMap. Each onResume then clears the map and redraws the single marker, and each finished camera
 * move calls updateMapMarkers, which redraws only when the zoom crosses INITIAL_ZOOM. Every map
 * call dereferences aMap and the coordinates with !!, so initData must run before onResume or any
 * click.
 */
package com.xb.wxj.dev.videoedit.ui.activity.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityLocationBinding
import com.xb.wxj.dev.videoedit.ui.dialog.NavigationDialog
import com.xb.wxj.dev.videoedit.utils.location.DotInfo
import com.xb.wxj.dev.videoedit.utils.location.MapTogetherManager

/**
 * 商家定位
 */
class LocationActivity : BaseActivity<ActivityLocationBinding>(), OnSingleClickListener {
    /**
     * Obtained once from the MapView in initData and reused afterwards; every later method assumes
     * it is already set.
     */
    private var aMap: AMap? = null

    /**
     * Expected as "longitude,latitude"; initData splits it on the comma.
     */
    var center: String? = ""
    var storeName: String? = ""
    var address: String? = ""

    /**
     * Zoom threshold: below it the marker state becomes MARKER_CLUSTERED. The same value is reused as
     * the marker zIndex and as the zoom of the marker-click camera.
     */
    var INITIAL_ZOOM = 10f //地图起始缩放级别

    /**
     * Points to draw on the map; each redraw refills it with exactly one DotInfo with id
     * "dotInfo1".
     */
    private var dotList: ArrayList<DotInfo> = ArrayList()
    /**
     * Keyed by dotId and emptied together with the map on each redraw, so it only holds markers
     * that are currently shown.
     */
    var markerMap = HashMap<String, Marker>() //地图上所有Marker集合

    val MARKER_NORMAL = 1
    val MARKER_CLUSTERED = 2
    /**
     * Only updateMapMarkers changes this; it records which side of INITIAL_ZOOM the last redraw
     * was on.
     */
    var markerStatus = MARKER_NORMAL

    /**
     * Stay 0.0 until initData parses center; both the marker and the navigation dialog read them.
     */
    var latitude: Double? = 0.0
    var longitude: Double? = 0.0

    override fun initView(savedInstanceState: Bundle?) {
        // The MapView needs onCreate with the saved state before it is used; the other lifecycle
        // callbacks below forward to it in the same way.
        binding.mMapView.onCreate(savedInstanceState)

        center = intent.getStringExtra("center")
        storeName = intent.getStringExtra("storeName")
        address = intent.getStringExtra("address")

        binding.includeTitle.titleTv.text = "商家定位"
        binding.includeTitle.ivBack.setOnSingleClickListener(this)

        binding.navigation.setOnSingleClickListener(this)
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.includeTitle.top)
            .statusBarColor(R.color.black)
            .navigationBarColor(R.color.black)
    }

    override fun initData() {
        // Index 1 becomes latitude and index 0 longitude, so "120.15,30.28" gives latitude 30.28
        // and longitude 120.15.
        latitude = center!!.split(",")[1].toDouble()
        longitude = center!!.split(",")[0].toDouble()

        binding.storeNameTv.text = storeName
        binding.addrTv.text = address

        // Keeps an existing map instance instead of fetching it again.
        if (aMap == null) {
            aMap = binding.mMapView.map
        }

        // Only the finish callback does work, so markers are checked once per completed camera
        // move rather than on every frame.
        aMap!!.setOnCameraChangeListener(onCameraChangeListener)

        // Seeds the list; updateNormalMarkers rebuilds it the same way before drawing.
        dotList.clear()
        dotList.add(
            DotInfo(
                "dotInfo1",
                latitude!!,
                longitude!!
            )
        )
    }

    override fun onSingleClick(v: View) {
        if (v == binding.includeTitle.ivBack) {
            finish()
        }else if (v == binding.navigation){
            // Passes the parsed coordinates, so it depends on initData having run.
            NavigationDialog(this,latitude!!,longitude!!).show()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mMapView.onResume()

        // Redraws on every resume, so returning to the screen shows one fresh marker with the
        // camera centred on it.
        updateNormalMarkers()
    }

    override fun onPause() {
        super.onPause()
        binding.mMapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mMapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mMapView.onSaveInstanceState(outState)
    }

    /**
     * 更新地址Marker
     */
    @Synchronized
    private fun updateMapMarkers() {
        // Runs after each finished camera move; with an empty dotList nothing is redrawn.
        if (dotList.size > 0) {

            // Both branches redraw the same single marker. Below the threshold, a redraw happens
            // only once, on the switch to MARKER_CLUSTERED. At or above it, a redraw happens only once,
            // on the switch back from MARKER_CLUSTERED.
            if (aMap!!.cameraPosition.zoom < INITIAL_ZOOM) { //地图小于起始缩放级别时标记为聚合状态
                if (markerStatus != MARKER_CLUSTERED) {
                    markerStatus = MARKER_CLUSTERED
                    updateNormalMarkers()
                }
            } else if (markerStatus == MARKER_CLUSTERED) { //地图大于等于起始缩放级别且Marker是聚合状态时需转换为普通状态
                markerStatus = MARKER_NORMAL
                updateNormalMarkers()
            }

            System.gc()
        }
    }

    private fun updateNormalMarkers() {
        // Clearing the map removes every marker; markerMap is cleared too so it holds no markers
        // that are gone.
        aMap!!.clear()
        markerMap.clear()

        dotList.clear()
        dotList.add(
            DotInfo(
                "dotInfo1",
                latitude!!,
                longitude!!
            )
        )
        loadMarker(dotList) //地图加载标注信息
    }

    private fun updateClusterMarkers() {
        aMap!!.clear()
        MapTogetherManager.getInstance(this, aMap).onMapLoadedUpdateMarker(markerMap)
        aMap!!.setOnMarkerClickListener { marker: Marker ->
            aMap!!.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition(
                        marker.position,
                        INITIAL_ZOOM,
                        3f,
                        0f
                    )
                ), 1000, null
            )
            true
        }
    }

    /**
     * 地图加载标注信息
     */
    private fun loadMarker(dotList: List<DotInfo>?) {
        // A null or empty list leaves the map and camera unchanged.
        if (dotList == null || dotList.isEmpty()) return
        val len = dotList.size
        for (i in 0 until len) {
            val dotInfo = dotList[i]
            val markerOption = MarkerOptions()
            // Anchoring at horizontal centre and bottom edge puts the icon's bottom tip on the
            // coordinate.
            markerOption.anchor(0.5f, 1f)
            markerOption.position(LatLng(dotInfo.dotLat, dotInfo.dotLon))

            setIconToOptions(markerOption)

            val marker = aMap!!.addMarker(markerOption)
            // Stores the DotInfo on the marker so marker handlers can read it back.
            marker.`object` = dotInfo
            marker.zIndex = INITIAL_ZOOM

            // A repeated dotId replaces the earlier map entry, while the earlier marker stays
            // drawn.
            markerMap[dotInfo.dotId!!] = marker

            //在添加到地图时候把Marker的焦点放到显示中间
            aMap!!.moveCamera(
                CameraUpdateFactory.changeLatLng(
                    LatLng(
                        dotInfo.dotLat,
                        dotInfo.dotLon
                    )
                )
            )
        }
    }

    private val onCameraChangeListener: AMap.OnCameraChangeListener =
        object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition) {}

            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                updateMapMarkers()
            }
        }

    /**
     * Inflates the marker layout on each call and renders that view into the bitmap used as the
     * marker icon.
     */
    private fun setIconToOptions(options: MarkerOptions) {
        //加载表示商家地址view
        val view = LayoutInflater.from(this).inflate(R.layout.map_marker_layout, null)
        val iv = view.findViewById<View>(R.id.iv_marker) as ImageView
        iv.setImageResource(R.mipmap.addr_ico)
        options.icon(BitmapDescriptorFactory.fromView(view))
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_location
    }

}
