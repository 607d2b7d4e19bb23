/*
 * Lets the user pick a city from a region tree fetched through apiService, and shows a "located"
 * city and a "current" city beside it. The flow starts in initData, which loads the tree. Then
 * notifyData flattens the tree into a list and binds it to citySelectView, reads
 * LoginUtils.locationCityBean and selectCityBean, and starts a location request when no located
 * city is known. notifyByCity lists the districts of the current city. Location results and user
 * picks come back through the three listener interfaces, and a pick writes
 * LoginUtils.selectCityBean before the activity closes.
 */
package com.xb.wxj.dev.videoedit.ui.activity.home

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import com.alibaba.fastjson.JSON
import com.amap.api.location.AMapLocation
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.SPUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tbruyelle.rxpermissions2.RxPermissions
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityCitySelectBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.CityBean
import com.xb.wxj.dev.videoedit.net.bean.SelectCityBean
import com.xb.wxj.dev.videoedit.utils.LocationManager
import com.xb.wxj.dev.videoedit.utils.LoginUtils
import com.xb.wxj.dev.videoedit.weight.city.CityModel
import com.xb.wxj.dev.videoedit.weight.city.OnCitySelectListener
import com.xb.wxj.dev.videoedit.weight.city.OnLocationListener

/**
 * Acts as its own listener for the view's city and location events and for LocationManager
 * results, so the view and the LocationManager both hold a reference to this activity.
 */
class CitySelectActivity :
    BaseActivity<ActivityCitySelectBinding>(), OnLocationListener, OnCitySelectListener,
    LocationManager.LocationCallBack {
    override fun getLayoutRes(): Int {
        return R.layout.activity_city_select
    }

    /**
     * Created only after location permissions are granted, so it stays null until then;
     * onLocationInfo uses it to stop updates.
     */
    var locationManager: LocationManager? = null
    /**
     * getLocation passes the whole array in one request, so its result is true only when every
     * permission is granted.
     */
    private val permissionList by lazy {
        arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
        )
    }



    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        // Light status and navigation icons on black bars; titleBarMarginTop pushes citySelectView
        // below the status bar.
        bar.statusBarDarkFont(false).navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.citySelectView)
            .statusBarColor(R.color.black)
            .navigationBarColor(R.color.black)
    }


    override fun initData() {
        // Everything else (list binding, location, district list) waits until the region tree has
        // loaded.
        getCityTreeApi()
    }

    /**
     * The region tree from the API: provinces, then cities, then districts, each node with name,
     * adcode, center and children.
     */
    var cityBean: List<CityBean?>? = ArrayList()
    private fun getCityTreeApi() {
        // The empty-string argument is passed as is; the success callback stores the tree and
        // rebuilds the whole UI from it.
        apiService().getCityTreeApi("").onCallback(this, loadingDialog) {
            cityBean = it.data
            notifyData()
        }
    }

    /**
     * Builds the district list of the current city and passes it to the view. The city name comes
     * from the saved "area" preference, or from selectCityBean when that preference is null or
     * empty.
     */
    private fun notifyByCity() {
        Log.d("TAG-->>", "SPUtils.getString=" + SPUtils.getString("area"))
        var currentCitys = mutableListOf<CityModel>()
        var cityName = if (SPUtils.getString("area").isNullOrEmpty()) {
            LoginUtils.selectCityBean?.cityName
        } else {
            SPUtils.getString("area")
        }
        // Six top-level adcodes (the entries notifyData lists as one entry) are matched by their
        // own name; every other province is searched one level down for a city with that name.
        cityBean!!.forEach { cityBean ->
            if ((cityBean?.adcode == "110000" || cityBean?.adcode == "810000"
                        || cityBean?.adcode == "820000" || cityBean?.adcode == "120000"
                        || cityBean?.adcode == "500000"
                        || cityBean?.adcode == "310000")
            ) {
                // For a matching special region, each child is replaced by its own children when
                // it has any. For example, a child with three children adds three entries, and a
                // childless child adds itself.
                if (cityBean.name == cityName) {
                    cityBean.children?.let {
                        it.forEach { cityBean ->
                            if(cityBean?.children!=null){
                                cityBean.children!!.forEach {
                                    currentCitys.add(
                                        CityModel(
                                            it?.name,
                                            SelectCityBean(
                                                it?.name,
                                                it?.adcode,
                                                it?.center,
                                            )
                                        )
                                    )
                                }
                            }else{
                                // A child without children is added as a single entry.
                                currentCitys.add(
                                    CityModel(
                                        cityBean?.name,
                                        SelectCityBean(
                                            cityBean?.name,
                                            cityBean?.adcode,
                                            cityBean?.center,
                                        )
                                    )
                                )
                            }

                        }
                    }
                        ?: currentCitys.add(
                            CityModel(
                                cityBean.name,
                                SelectCityBean(
                                    cityBean.name,
                                    cityBean.adcode,
                                    cityBean.center,
                                )
                            )
                        )
                }
            } else {
                // For ordinary provinces the name is compared with the cities only, never with the
                // province itself, so a province name adds nothing.
                cityBean?.children?.forEach {
                    // A matching city adds its districts, or only itself when it has no children.
                    if (it?.name == cityName) {
                        it?.children?.let {
                            it.forEach {
                                currentCitys.add(
                                    CityModel(
                                        it?.name,
                                        SelectCityBean(
                                            it?.name,
                                            it?.adcode,
                                            it?.center,
                                        )
                                    )
                                )
                            }
                        }
                            ?: currentCitys.add(
                                CityModel(
                                    it?.name,
                                    SelectCityBean(
                                        it?.name,
                                        it?.adcode,
                                        it?.center,
                                    )
                                )
                            )
                    }
                }
            }
        }
        Log.d("TAG-->>", "currentCitys=" + JSON.toJSON(currentCitys))
        Log.d("TAG-->>", "cityName=" + cityName + "---" + SPUtils.getString("area"))
        // The current city's name becomes the group label, with the collected districts inside; an
        // unmatched name gives an empty list.
        binding.citySelectView.updateCurrentCityByDistrict(CityModel(cityName, currentCitys))
    }

    /**
     * Chooses which extra sections bindData shows: 0 shows located and current cities, 2 shows
     * only the located one, and all other values show neither.
     */
    var type = 0
    /**
     * Flattens the tree into the selectable list and wires up the view. For example, a childless
     * top-level entry counts once, one of the six special adcodes counts once, and a province with
     * 12 cities adds 12 entries.
     */
    private fun notifyData() {
        binding.citySelectView.setSearchTips("请输入城市名称或者拼音")
        val cities = mutableListOf<CityModel>()
        // The list is built from cityBean when this runs, so it must follow a successful
        // getCityTreeApi.
        cityBean!!.forEach {
            if (it?.children == null)
                cities.add(
                    CityModel(
                        it?.name, SelectCityBean(
                            it?.name,
                            it?.adcode,
                            it?.center,
                        )
                    )
                )
            else {
                // Municipalities and special regions are listed as one entry
                if (it.adcode == "110000" || it.adcode == "810000"
                    || it.adcode == "820000" || it.adcode == "120000"
                    || it.adcode == "500000"
                    || it.adcode == "310000"
                ) {
                    cities.add(
                        CityModel(
                            it.name, SelectCityBean(
                                it.name,
                                it.adcode,
                                it.center,
                            )
                        )
                    )
                } else {
                    // Only the second level is listed for ordinary provinces; districts appear
                    // only through notifyByCity.
                    it.children?.forEach {
                        cities.add(
                            CityModel(
                                it?.name, SelectCityBean(
                                    it?.name,
                                    it?.adcode,
                                    it?.center,
                                )
                            )
                        )
                    }
                }
            }
        }

        // Uses the known located city, or otherwise a placeholder label with an empty-string extra
        // until a location result arrives.
        val hotCities = LoginUtils.locationCityBean?.let {
            CityModel(
                it.cityName,
                LoginUtils.locationCityBean
            )
        } ?: let {
            CityModel("定位中", "")
        }
        // With no selected city, a blank model with an empty-string extra is passed in.
        val currentCity = LoginUtils.selectCityBean?.let {
            CityModel(
                it.cityName,
                LoginUtils.selectCityBean
            )
        } ?: let {
            CityModel("", "")
        }

        // The bind is posted to the UI thread, while the listener and rebind calls below run on
        // the caller's thread.
        runOnUiThread {
            when (type) {
                0 -> {
                    binding.citySelectView.bindData(cities, null, hotCities, currentCity)
                }

                1 -> {
                    binding.citySelectView.bindData(cities, null, null, null)
                }

                2 -> {
                    binding.citySelectView.bindData(cities, null, hotCities, null)
                }

                else -> {
                    binding.citySelectView.bindData(cities, null, null, null)
                }
            }
        }

        binding.citySelectView.setOnCitySelectListener(this)
        binding.citySelectView.setOnLocationListener(this)
        // A located city is reused and no new location request is made; otherwise the request
        // shows the permission prompt.
        if (LoginUtils.locationCityBean != null) {
            binding.citySelectView.reBindLocationCity(
                CityModel(
                    LoginUtils.locationCityBean?.cityName,
                    LoginUtils.locationCityBean
                )
            )
        } else {
            getLocation()
        }
        // These calls run only when a city was selected before, so the current-city section and
        // its district list stay empty on first use.
        if (LoginUtils.selectCityBean != null) {
            binding.citySelectView.reBindCurrentCity(
                CityModel(
                    LoginUtils.selectCityBean?.cityName ?: null,
                    LoginUtils.selectCityBean
                )
            )
        }

        if (LoginUtils.selectCityBean != null) {
            notifyByCity()
        }
    }

    override fun onLocation() {
        getLocation()
    }

    @SuppressLint("CheckResult")
    private fun getLocation() {
        // The result is ignored when permission is refused, so the location label keeps its
        // placeholder.
        RxPermissions(this).request(*permissionList)
            .subscribe { result ->
                if (result) {
                    // Passes this activity as the callback, so results arrive in onLocationInfo or
                    // onLocationFail.
                    locationManager = LocationManager(this, null, this).apply {
                        startLocation()
                    }
                    // Called after startLocation has already run.
                    locationManager?.isSaveOfflineLocation(false)
                }
            }
    }

    /**
     * Copies the picked model's name, code and latLng into the shared selection, then tells
     * listeners through the event bus before closing. The extra must be a SelectCityBean for the
     * casts to pass.
     */
    override fun onCitySelect(cityModel: CityModel?) {
        LoginUtils.selectCityBean =
            SelectCityBean(
                cityModel?.cityName,
                (cityModel?.extra as SelectCityBean).cityCode,
                (cityModel.extra as SelectCityBean).latLng
            )
        // The event carries no payload, so receivers must read LoginUtils.selectCityBean
        // themselves.
        LiveEventBus.get<Any>("bus_key_location_change").post(null)
        finish()
    }

    override fun onSelectCancel() {
        finish()
    }

    /**
     * Stops updates after the first result. The center string is longitude then latitude, the same
     * "lng,lat" order as the tree's center field passed into SelectCityBean.
     */
    override fun onLocationInfo(aMapLocation: AMapLocation?) {
        locationManager?.stopLocation()
        var bean = SelectCityBean(
            aMapLocation?.city,
            aMapLocation?.adCode,
            "${aMapLocation?.longitude},${aMapLocation?.latitude}"
        )
        binding.citySelectView.reBindLocationCity(CityModel(aMapLocation?.city, bean))
    }

    /**
     * On failure the location entry becomes a fixed label with an empty-string extra instead of a
     * SelectCityBean.
     */
    override fun onLocationFail() {
        binding.citySelectView.reBindLocationCity(CityModel("定位失败", ""))
    }

}
