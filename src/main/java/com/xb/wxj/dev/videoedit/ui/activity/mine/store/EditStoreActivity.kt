/*
 * Edits an existing store: it reads a LocalLifeDetailBean from the intent, fills the form from it,
 * and lets the user change the logo, the store type and the map location before saving. Mutable
 * fields (type_id, c_type_id, lat, lng, provinceCode, adCode, logo) hold the current choices.
 * getData seeds them from the item, the dialogs and onActivityResult overwrite them, and
 * updateStoreInfo reads them into the save request. A camera bitmap is first written as a PNG file
 * and an album pick arrives as a path; both are passed to UploadAvatarDialog, whose result becomes
 * logo.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.store

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.LocationManager
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.InputFilter
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.amap.api.services.core.PoiItem
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tbruyelle.rxpermissions2.RxPermissions
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityAddStoreBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.LocalLifeDetailBean
import com.xb.wxj.dev.videoedit.net.bean.LocalLifeTypeListBean
import com.xb.wxj.dev.videoedit.ui.activity.mine.settings.SelectAlbumActivity
import com.xb.wxj.dev.videoedit.ui.dialog.SelectAvatarDialog
import com.xb.wxj.dev.videoedit.ui.dialog.SelectStoreTypeDialog
import com.xb.wxj.dev.videoedit.ui.dialog.TipsDialog
import com.xb.wxj.dev.videoedit.ui.dialog.UploadAvatarDialog
import com.xb.wxj.dev.videoedit.utils.FileUtils
import com.xb.wxj.dev.videoedit.utils.InputFilterMinMax
import com.xb.wxj.dev.videoedit.utils.LoginUtils
import com.xb.wxj.dev.videoedit.utils.UIUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.RequestBody.Companion.toRequestBody
import org.jetbrains.anko.startActivityForResult

/**
 * Every view registered in initView sends its clicks to onSingleClick, which tells them apart by
 * identity.
 */
class EditStoreActivity : BaseActivity<ActivityAddStoreBinding>(), OnSingleClickListener {

    /**
     * onActivityResult uses these codes to tell which launched screen returned; the GPS settings
     * screen is started with 0, which no branch matches.
     */
    private val REQUEST_CODE_LOCATION = 1001
    internal val REQUEST_CODE_ALBUM = 100
    internal val REQUEST_CODE_CAMERA = 101
    var item: LocalLifeDetailBean? = null
    /**
     * RxPermissions requests these together, and the subscriber receives true only when all of
     * them are granted, so a single denial means the image dialog never opens.
     */
    private val permissionList = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    /**
     * The location permissions are requested before map selection, and the array is built on first
     * use.
     */
    private val permissionList2 by lazy {
        arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // With no "item" extra, item stays null, getData does nothing, and the form keeps the
        // field defaults.
        item = intent.getSerializableExtra("item") as LocalLifeDetailBean?
        binding.includeTitle.titleTv.text = "商家详情"
        binding.includeTitle.ivBack.setOnSingleClickListener(this)
        binding.avatar.setOnSingleClickListener(this)
        binding.deleteTv.setOnSingleClickListener(this)
        binding.selectType.setOnSingleClickListener(this)
        binding.mapSelectTv.setOnSingleClickListener(this)
        binding.submitBtn.setOnSingleClickListener(this)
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
        binding.yjblTv.filters = arrayOf<InputFilter>(InputFilterMinMax("0", "100"))
        binding.yjjeTv.filters = arrayOf<InputFilter>(InputFilterMinMax("0", "99999999"))
        binding.submitBtn.text = "保存"
        // The filters are set before getData, so the text that getData writes with setText also
        // passes through them.
        getData()
    }

    private fun getData() {
        item?.let {
            // The ids are copied here so that a save made without reopening the type dialog keeps
            // the store's current type.
            type_id = it.type_id
            c_type_id = it.c_type_id

            // The item must carry lat and lon values, or this throws when the screen opens.
            lat = it.lat!!.toDouble()
            lng = it.lon!!.toDouble()

            // updateStoreInfo later checks this string form for emptiness to decide whether a
            // location was chosen.
            provinceCode = it.province_code.toString()
            adCode = it.ad_code.toString()

            // Seeding logo with the existing cover lets a save pass the logo check without a new
            // upload.
            logo = it.cover
            binding.storeNameTv.setText(it.name)
            // The label uses "type-subtype" here, while the type dialog callback writes the two
            // names separated by a space.
            binding.selectType.text = "${it.type_name}-${it.c_type_name}"
            binding.mapSelectTv.text = it.addr_detail
            binding.storePhoneTv.setText(it.link_phone)

            // The delete button is shown only when there is an image to clear.
            if (it.cover != null) {
                GlideUtils.loadRound(
                    it.cover, binding.avatar,
                    null, R.mipmap.add_a_photo
                )
                binding.deleteTv.visibility = View.VISIBLE
            } else {
                GlideUtils.loadRound(
                    null, binding.avatar,
                    null, R.mipmap.add_a_photo
                )
                binding.deleteTv.visibility = View.GONE
            }
            binding.yjblTv.setText(it.dy_commission_rate)
            binding.yjjeTv.setText(it.dy_commission)
        }

    }

    override fun getLayoutRes(): Int = R.layout.activity_add_store
    override fun onSingleClick(v: View) {
        if (v == binding.includeTitle.ivBack) {
            this.finish()
        } else if (v == binding.avatar) {
            RxPermissions(this).request(*permissionList)
                .subscribe { granted: Boolean ->
                    if (granted) {
                        //弹窗选择获取图片的方式
                        val dialog =
                            SelectAvatarDialog(this) {
                                // A value of 1 from the dialog opens the camera, and any other
                                // value opens SelectAlbumActivity.
                                when (it) {
                                    1 -> {
                                        // No output URI is given, so the camera returns a small
                                        // thumbnail Bitmap in the "data" extra, which is read in
                                        // onActivityResult.
                                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                        startActivityForResult(intent, REQUEST_CODE_CAMERA);

                                    }
                                    else -> {
                                        startActivityForResult<SelectAlbumActivity>(
                                            REQUEST_CODE_ALBUM
                                        )
                                    }

                                }
                            }
                        dialog.show()
                    }

                }

        } else if (v == binding.deleteTv) {
            // An empty logo makes the isNullOrEmpty check in updateStoreInfo fail until a new
            // image is uploaded.
            logo = ""
            GlideUtils.loadRound(null, binding.avatar, null, R.mipmap.add_a_photo)
            binding.deleteTv.visibility = View.GONE

        } else if (v == binding.mapSelectTv) {
            RxPermissions(this).request(*permissionList2).subscribe { granted ->
                if (granted) {
                    checkGPSIsOpen()

                }
            }

        } else if (v == binding.selectType) {
            // The type list is fetched once and cached in list, and later clicks reuse it.
            when {
                list != null -> {
                    showLocalLife()
                }
                else -> {
                    getLocalLifeTypeApi()
                }
            }
        } else if (v == binding.submitBtn) {
            updateStoreInfo()

        }

    }

    /**
     * The when stops at the first failing branch and returns, so order decides the message: with
     * both the name and the phone empty, only the name prompt appears.
     */
    private fun updateStoreInfo() {
        when {
            binding.storeNameTv.text.toString().isEmpty() -> {
                ToastUtils.showCenter("请输入店铺名称")
                return
            }
            provinceCode.isEmpty() -> {
                ToastUtils.showCenter("请选择位置")
                return
            }
            binding.storePhoneTv.text.toString().isEmpty() -> {
                ToastUtils.showCenter("请输入联系方式")
                return
            }
            !UIUtils.regexPhone(binding.storePhoneTv.text.toString()) -> {
                ToastUtils.showCenter("联系方式输入错误")
                return
            }

            binding.yjblTv.text.toString().isEmpty() -> {
                ToastUtils.showCenter("请输入佣金比例")
                return
            }

            binding.yjjeTv.text.toString().isEmpty() -> {
                ToastUtils.showCenter("请输入佣金金额")
                return
            }
            logo.isNullOrEmpty() -> {
                ToastUtils.showCenter("请上传门头LOGO")
                return
            }
            // Only -1 is rejected here, and a null c_type_id passes.
            c_type_id != null && c_type_id == -1 -> {
                ToastUtils.showCenter("商户类型选择错误，请重新选择")
                return
            }
        }

        // lat and lon are sent as text, and the chosen image travels under "cover".
        val json = JSONObject().apply {

            // When item is null, the safe call followed by toString produces the text "null".
            this["viBrandId"] = item?.vi_brand_id.toString()
            this["name"] = binding.storeNameTv.text.toString()
            this["logo"] = ""
            this["provinceCode"] = provinceCode
            this["cityCode"] = ""
            this["adCode"] = adCode
            this["addrDetail"] = binding.mapSelectTv.text.toString()
            this["cover"] = logo
            this["typeId"] = type_id
            this["ctypeId"] = c_type_id
            this["desc"] = ""
            this["lat"] = lat.toString()
            this["lon"] = lng.toString()
            this["linkPhone"] = binding.storePhoneTv.text.toString()
            this["dyCommission"] = binding.yjjeTv.text.toString()
            this["dyCommissionRate"] = binding.yjblTv.text.toString()

        }
        // On success the callback posts the refresh event, shows a toast and closes the screen;
        // loadingDialog is handed to onCallback along with this screen.
        apiService().saveOrUpdateVibrand(
            json.toJSONString().toRequestBody(LoginUtils.jsonx)
        ).onCallback(this, loadingDialog) {
            // Observers of this key are notified with a null payload.
            LiveEventBus.get<Any>("bus_key_refresh_store").post(null)
            ToastUtils.showCenter("修改成功")
            this.finish()
        }
    }

    /**
     * Both ids stay 0 until getData or the type dialog sets them.
     */
    var type_id: Int? = 0
    var c_type_id: Int? = 0

    var list: List<LocalLifeTypeListBean>? = null
    /**
     * On success the result is cached and the dialog opens right away.
     */
    private fun getLocalLifeTypeApi() {
        apiService().getLocalLifeTypeApi().onCallback(this, loadingDialog) {

            list = it.data
            showLocalLife()
        }
    }

    private fun showLocalLife() {
        // This guard covers a response whose data is null.
        list ?: return
        // The callback gives two labels for the text and the two ids that are stored for saving.
        var dialog = SelectStoreTypeDialog(this, list) { ct, tt, type, ctype ->
            binding.selectType.text = "$ct $tt"
            type_id = type
            c_type_id = ctype
        }
        dialog.show()
    }

    private fun checkGPSIsOpen() {
        val locationManager =
            this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked; since the settings screen returns with an unhandled
        // code, the user has to tap the field again afterwards.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            var dialog = TipsDialog(this, "提示", "请开启GPS定位权限", "取消", "开启") {
                var intent =
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivityForResult(intent, 0)
            }
            dialog.show()

        } else {
            startActivityForResult<MapSelectionActivity>(REQUEST_CODE_LOCATION)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, so the previous location and image stay in place.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_LOCATION -> {
                    val poiItem =
                        data?.extras?.get("location") as PoiItem
                    // The enter point is used when present, otherwise latLonPoint.
                    lat = (poiItem.enter ?: poiItem.latLonPoint).latitude
                    lng = (poiItem.enter ?: poiItem.latLonPoint).longitude
                    provinceCode = poiItem.provinceCode
                    adCode = poiItem.adCode


                    // This concatenated text is what updateStoreInfo sends as addrDetail.
                    binding.mapSelectTv.text =
                        poiItem.provinceName + poiItem.cityName + poiItem.adName + poiItem.snippet

                }

                // The thumbnail is shown at once, then written to a new temp file that
                // saveBitmapAsPng uploads.
                REQUEST_CODE_CAMERA -> {
                    val bitmap = data?.extras?.get("data") as Bitmap
                    val imagePath = FileUtils.getInstance().newTempImageFile().absolutePath
                    GlideUtils.loadCircle(
                        bitmap,
                        binding.avatar,
                        null,
                        R.mipmap.add_a_photo
                    )
                    binding.deleteTv.visibility = View.VISIBLE
                    saveBitmapAsPng(bitmap, imagePath)
                }
                REQUEST_CODE_ALBUM -> {
                    val path = data?.getStringExtra("path")
                    GlideUtils.loadRound(path, binding.avatar, null, R.mipmap.add_a_photo)
                    binding.deleteTv.visibility = View.VISIBLE
                    // logo changes only when the upload dialog calls back, so an unfinished upload
                    // leaves the earlier value.
                    UploadAvatarDialog(this, path, true) {
                        logo = it
                    }.show()
                }

            }
        }

    }


    /**
     * The upload dialog opens only if the write completes; on a file or IO error the stack trace
     * is printed and logo is unchanged. Android ignores the quality argument for PNG.
     */
    private fun saveBitmapAsPng(bmp: Bitmap, path: String) { // 将位图保存为png并上传
        try {
            FileOutputStream(File(path)).use { fos ->
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
            }
            UploadAvatarDialog(this, path, true) {
                logo = it
            }.show()

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * lat and lng stay at 0.0 and provinceCode stays empty until getData or a map result sets
     * them, and an empty provinceCode blocks saving.
     */
    var lat: Double = 0.0
    var lng: Double = 0.0
    var provinceCode = ""
    var adCode = ""
    var logo: String? = null
}
