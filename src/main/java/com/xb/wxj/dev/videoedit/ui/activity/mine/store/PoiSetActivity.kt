/*
 * Lets the user review a store's name and location and manage its POI list. It loads the detail
 * for the intent's brand_id, fills the name and address fields and the lat, lon, code and address
 * fields, and only then requests the POI list and the remaining update count. The address can be
 * replaced by picking a point on a map, after location permissions are granted and GPS is on.
 * Submitting asks for confirmation, then sends the current name and location fields and redraws
 * the list from the reply. Tapping a list entry marks it as the default POI.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.store

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.core.PoiItem
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityPoiSetBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.LocalLifeDetailBean
import com.xb.wxj.dev.videoedit.net.bean.PoiListBean
import com.xb.wxj.dev.videoedit.ui.adapter.PoiAdapter
import com.xb.wxj.dev.videoedit.ui.dialog.PoiTipDialog
import com.xb.wxj.dev.videoedit.ui.dialog.TipsDialog
import org.jetbrains.anko.startActivityForResult

class PoiSetActivity : BaseActivity<ActivityPoiSetBinding>(), OnSingleClickListener, PoiAdapter.OnItemClick {

    /**
     * Read from the "brand_id" extra in initView and passed unchanged to the detail request, so it
     * can be null when the extra is absent.
     */
    var brand_id: String? = ""
    var bean: LocalLifeDetailBean? = null
    /**
     * Stays 0 until getPoiListApi succeeds, and updatePoiListApi refuses to send while it is 0.
     */
    var use_num = 0;


    override fun getLayoutRes(): Int {
        return R.layout.activity_poi_set
    }

    override fun initView(savedInstanceState: Bundle?) {
        brand_id = intent.getStringExtra("brand_id")
        binding.includeTitle.titleTv.text = "商家信息"
        binding.includeTitle.ivBack.setOnSingleClickListener(this)
        binding.submitBtn.setOnSingleClickListener(this)
        binding.selectAddrTv.setOnSingleClickListener(this)
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.statusBarDarkFont(false).navigationBarDarkIcon(false)
                .titleBarMarginTop(binding.includeTitle.top).navigationBarColor(R.color.black)
    }

    /**
     * The adapter and its click listener are attached before the first request, so a later
     * response has a list to fill.
     */
    override fun initData() {
        binding.recyclerview.layoutManager = LinearLayoutManager(this@PoiSetActivity)
        binding.recyclerview.adapter = adapter
        adapter.setOnItemClick(this)
        getLocalLifeDetailApi()
    }

    private fun getLocalLifeDetailApi() {
        // On success this stores the bean and calls notifyData, which starts the POI list request,
        // so the list loads only after the detail succeeds.
        onCallback(apiService().getLocalLifeDetailApi(this.brand_id), mContext = this, loadingDialog = this.loadingDialog, success = { result ->
            //门店信息
            this.bean = result.data
            notifyData()
        })
    }

    private fun getPoiListApi() {
        onCallback(apiService().getPoiListApi(), mContext = this, success = { result ->
            if (result.data != null) {
                use_num = result.data?.use_num!!
                if (result.data?.pois != null) {
                    adapter.setList(result.data?.pois)
                }
            }
            if (adapter.itemCount == 0) {
                binding.recyclerview.visibility = View.GONE
                binding.emptyTv.visibility = View.VISIBLE;
            } else {
                binding.recyclerview.visibility = View.VISIBLE
                binding.emptyTv.visibility = View.GONE;
            }
        })
    }

    private fun notifyData() {
        // Without a bean the fields stay blank and no list request is made.
        val value = this@PoiSetActivity.bean ?: return
        // Kotlin's toString on a null value yields the text "null", so a missing coordinate or
        // code is stored and later sent as "null".
        lat = value.lat.toString()
        lon = value.lon.toString()
        provinceCode = value.province_code.toString()
        adCode = value.ad_code.toString()
        address = value.addr_detail.toString()

        binding.edStoreName.setText(value.name)
        binding.selectAddrTv.text = address

        getPoiListApi();
    }

    override fun onSingleClick(v: View) {
        if (v == binding.includeTitle.ivBack) {
            finish()
        } else if (v == binding.submitBtn) {
            // The dialog shows the current use_num, and only its confirm button triggers the
            // update.
            TipsDialog(this@PoiSetActivity, contentStr = "是否确定更新商家POI信息？每月最多可修改3次，当前还可修改${use_num}次；", title = "温馨提示", leftText = "取消", rightText = "确定", rightFun = {
                updatePoiListApi()
            }).show()
        } else if (v == binding.selectAddrTv) {
            // With several permissions, RxPermissions emits a single value that is true only when
            // all of them are granted; a denial does nothing.
            RxPermissions(this@PoiSetActivity)
                    .request(*permissionList2)
                    .subscribe { granted ->
                        if (granted) {
                            checkGPSIsOpen()
                        }
                    }
        }
    }

    override fun onResult(item: PoiListBean?) {
        // A null item gives the id "null".
        setDefaultPoi(item?.id.toString())
    }

    private val REQUEST_CODE_LOCATION = 1001
    private val permissionList2 by lazy {
        arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
        )
    }


    private fun checkGPSIsOpen() {
        val mgr = getSystemService(LOCATION_SERVICE) as LocationManager
        val isOpen = mgr.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // When GPS is off, the settings screen opens with request code 0, which onActivityResult
        // ignores, so the user must tap the address again afterwards.
        if (!isOpen) {
            TipsDialog(this, leftText = "取消", rightText = "开启", title = "提示", contentStr = "请开启GPS定位权限", rightFun = {
                //跳转到定位功能
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivityForResult(intent, 0)
            }).show()
        } else {
            startActivityForResult<MapSelectionActivity>(REQUEST_CODE_LOCATION)
        }
    }

    /**
     * notifyData fills these from the detail, and a map pick overwrites them. Whichever ran last
     * supplies the values that updatePoiListApi sends.
     */
    var item: PoiItem? = null
    var lat = ""
    var lon = ""
    var provinceCode = ""
    var adCode = ""
    var address: String = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves lat, lon, the codes and the address as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_LOCATION) {
                item = data?.extras?.get("location") as PoiItem
                lat = item?.latLonPoint?.latitude.toString()
                lon = item?.latLonPoint?.longitude.toString()
                provinceCode = item?.provinceCode.toString()
                adCode = item?.adCode.toString()
                // Joins the parts with no separator, for example "A" + "B" + "C" + "D" gives
                // "ABCD". A null part adds the text "null".
                address = item?.provinceName + item?.cityName + item?.adName + item?.snippet
                binding.selectAddrTv.text = address
            }
        }
    }

    /**
     * Created on first access, which happens in initData.
     */
    private val adapter by lazy { PoiAdapter() }


    private fun updatePoiListApi() {
        // The quota is checked before the name, so an empty name with no updates left shows only
        // the quota message.
        if (use_num == 0) {
            ToastUtils.showCenter("本月更新次数已用完")
            return;
        }
        if (binding.edStoreName.text.toString().isEmpty()) {
            ToastUtils.showCenter("您的店铺名称或地址为空，请先完善后在查询更新！")
            return;
        }
        // The address is not checked, so an empty or "null" location can still be sent.
        onCallback(apiService().updatePoiListApi(binding.edStoreName.text.toString(), lat, lon, provinceCode, adCode, address), mContext = this, loadingDialog = this.loadingDialog, success = { result ->
            if (result.data != null) {
                // A non-null reply replaces the list, even when its pois are null.
                adapter.setList(result.data?.pois)
            }
            if (adapter.itemCount == 0) {
                binding.recyclerview.visibility = View.GONE
                binding.emptyTv.visibility = View.VISIBLE;
                //在抖音没有查询到商家POI信息，提示核对店铺名称和地址
                PoiTipDialog(this, "温馨提示", "在抖音未查询到您的商家POI信息，请前往抖音核对店铺名称和地址是否相同！", "知道啦", clickFun = {

                }).show()
            } else {
                binding.recyclerview.visibility = View.VISIBLE
                binding.emptyTv.visibility = View.GONE;
            }
        })
    }

    /**
     * Success shows only a toast; the list is not reloaded to reflect the new default.
     */
    private fun setDefaultPoi(id: String) {
        onCallback(apiService().setDefaultPoi(id), mContext = this, loadingDialog = this.loadingDialog, success = { result ->
            ToastUtils.showCenter("设置POI地址成功")
        })
    }
}
