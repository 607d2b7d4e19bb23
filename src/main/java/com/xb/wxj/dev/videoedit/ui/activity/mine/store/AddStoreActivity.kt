/*
 * Collects the details of a new store and submits them as one JSON request: its name, phone,
 * commission rate and amount, a map location, a type and subtype, and a logo image. Every click on
 * the registered views goes through onSingleClick. That method asks for permissions, opens dialogs
 * and starts the album, camera or map screens. Their results come back in onActivityResult, which
 * fills the shared fields item and logo, while the type dialog's callback fills type_id and
 * c_type_id. The submit button runs saveOrUpdateVibrand. It checks those fields and the text
 * inputs in a fixed order, posts the request and closes the screen on success.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.store

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.LocationManager
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.InputFilter
import android.view.View
import android.widget.Toast

import com.alibaba.fastjson.JSONObject
import com.amap.api.services.core.PoiItem
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityAddStoreBinding
import com.xb.wxj.dev.videoedit.net.apiService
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

import org.jetbrains.anko.internals.AnkoInternals

/**
 * Implementing OnSingleClickListener lets initView pass this activity as the listener for each
 * clickable view, so all clicks arrive in onSingleClick.
 */
class AddStoreActivity : BaseActivity<ActivityAddStoreBinding>(), OnSingleClickListener {
    /**
     * Stays null until the map screen returns a PoiItem under "location". Submission refuses a
     * null item and reads the latitude, longitude, provinceCode and adCode from it.
     */
    var item: PoiItem? = null

    /**
     * 本地生活分类
     */
    var list: List<LocalLifeTypeListBean>? = null

    /**
     * 门头
     */
    var logo: String? = null

    /**
     *  地图选择
     */
    private val REQUEST_CODE_LOCATION = 1001

    /**
     *  权限
     */
    private val permissionList = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    /**
     * Built on first use and requested only when the map-select view is clicked.
     */
    private val permissionList2: Array<String> by lazy {
        arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
        )
    }

    /**
     *  相册ID
     */
    val REQUEST_CODE_ALBUM = 100

    /**
     *  相机ID
     */
    val REQUEST_CODE_CAMERA = 101


    override fun getLayoutRes(): Int = R.layout.activity_add_store

    /**
     * Keeps its initial empty string when the launching intent has no "viBrandId" extra. The value
     * is copied unchanged into the submitted JSON.
     */
    var viBrandId: String? = ""
    /**
     * Replaced by the typeId from the store type dialog's callback and sent as "typeId".
     */
    var type_id: Int? = 0
    /**
     * Starts at -1, which submission rejects, so a type must be picked before the request can be
     * sent.
     */
    var c_type_id: Int? = -1

    /**
     * Reads the optional brand id and registers this activity for the six clickable views, which
     * onSingleClick tells apart by reference.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (intent.hasExtra("viBrandId")) {
            viBrandId = intent.getStringExtra("viBrandId")
        }
        binding.includeTitle.titleTv.text = "商家入驻"
        binding.includeTitle.ivBack.setOnSingleClickListener(this)
        binding.submitBtn.setOnSingleClickListener(this)
        binding.mapSelectTv.setOnSingleClickListener(this)
        binding.selectType.setOnSingleClickListener(this)
        binding.avatar.setOnSingleClickListener(this)
        binding.deleteTv.setOnSingleClickListener(this)

    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.includeTitle.top)
            .statusBarColor(R.color.black)
            .navigationBarColor(R.color.black)
    }

    override fun initData() {
        // Both commission fields get an InputFilterMinMax with string bounds: 0 to 100 for the
        // rate and 0 to 99999999 for the amount. Submission still only checks that each field is
        // non-empty.
        binding.yjblTv.setFilters(arrayOf<InputFilter>(InputFilterMinMax("0", "100")))
        binding.yjjeTv.setFilters(arrayOf<InputFilter>(InputFilterMinMax("0", "99999999")))
        // Passes a null source with the add-photo drawable. The delete button makes the same call
        // to reset the logo view.
        GlideUtils.loadRound(null, binding.avatar, null, R.mipmap.add_a_photo)

    }

    /**
     * Views are matched by identity (===). A click on any view not listed here does nothing.
     */
    override fun onSingleClick(v: View) {
        when {
            v === binding.includeTitle.ivBack -> {
                finish()
            }
            //上传logo
            v === binding.avatar -> {
                // 请求权限
                RxPermissions(this)
                    .request(*permissionList)
                    .subscribe {
                        // RxPermissions emits true only when all three storage and camera
                        // permissions are granted. Otherwise only the toast is shown.
                        if (it) {
                            // 选择相机和相册
                            SelectAvatarDialog(this) { position ->
                                when (position) {
                                    // Position 1 of the dialog starts the camera, and any other
                                    // position opens the album screen. Both results return through
                                    // onActivityResult under their request codes.
                                    1 -> {
                                        // 启动相机
                                        val intent =
                                            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                        // No output file is given to the capture intent, so the
                                        // camera returns only a thumbnail Bitmap in the result
                                        // extras under "data", which onActivityResult reads.
                                        startActivityForResult(
                                            intent,
                                            REQUEST_CODE_CAMERA
                                        )
                                    }
                                    else -> {
                                        // 启动相册
                                        AnkoInternals.internalStartActivityForResult(
                                            this,
                                            SelectAlbumActivity::class.java,
                                            REQUEST_CODE_ALBUM,
                                            arrayOf()
                                        )
                                    }
                                }
                            }.show()
                        } else {
                            Toast.makeText(
                                this,
                                "相机权限关闭",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
            }
            // Restores the placeholder, hides this button and clears logo, so submission again
            // demands a logo until a new upload completes.
            v === binding.deleteTv -> {
                GlideUtils.loadRound(null, binding.avatar, null, R.mipmap.add_a_photo)
                binding.deleteTv.visibility = View.GONE
                logo = null
            }
            v === binding.submitBtn -> {
                saveOrUpdateVibrand()
            }
            v === binding.mapSelectTv -> {
                // 请求定位权限
                RxPermissions(this)
                    .request(*permissionList2)
                    .subscribe {
                        // When location permission is refused, nothing is shown and no map opens.
                        if (it) {
                            // 启动地图
                            checkGPSIsOpen()
                        }
                    }
            }
            // The type list is fetched only once. The first click loads it and the success
            // callback opens the dialog, and later clicks reuse the cached list.
            v === binding.selectType -> {
                if (list != null) {
                    showLocalLife()
                } else {
                    getLocalLifeTypeApi()
                }
            }
        }
    }

    private fun checkGPSIsOpen() {
        // With the GPS provider on, the map screen opens under REQUEST_CODE_LOCATION. With it off,
        // a tips dialog is shown.
        if ((getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                .isProviderEnabled(LocationManager.GPS_PROVIDER)
        ) {
            AnkoInternals.internalStartActivityForResult(
                this,
                MapSelectionActivity::class.java,
                REQUEST_CODE_LOCATION,
                arrayOf()
            )
        } else {
            TipsDialog(this, "提示", "请开启GPS定位权限", "取消", "开启") {
                val intent =
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // Request code 0 matches no branch in onActivityResult, so coming back from the
                // settings screen changes nothing and the user must tap the map view again.
                startActivityForResult(intent, 0)
            }.show()
        }
    }

    /**
     * 获取本地生活分类数据
     */
    private fun getLocalLifeTypeApi() {
        // On success the response data is cast to a list of types, cached in list and shown at
        // once through showLocalLife.
        onCallback(
            apiService().getLocalLifeTypeApi(),
            mContext = this,
            loadingDialog = loadingDialog,
            success = { data ->
                list = data.data as MutableList<LocalLifeTypeListBean>?
                showLocalLife()
            }
        )
    }

    /**
     * 选择本地生活分类
     */
    private fun showLocalLife() {
        // Guards against opening the dialog with no type list.
        if (list == null) {
            return
        }

        // The callback passes both names and both ids. The label shows them as "type-child", for
        // example "Food-Noodles", and the ids are stored for submission.
        SelectStoreTypeDialog(
            this, list
        ) { typeName, childTypeName, typeId, childTypeId ->
            binding.selectType.text = "$typeName-$childTypeName"
            type_id = typeId
            c_type_id = childTypeId
        }.show()
    }

    /**
     * 更新店铺信息
     */
    private fun setShopInfoApi() {
        if (binding.storeNameTv.text.toString().isEmpty()) {
            ToastUtils.showCenter("请输入店铺名称")
            return
        }
        if (item == null) {
            ToastUtils.showCenter("请选择位置")
            return
        }
        if (binding.storePhoneTv.text.toString().isEmpty()) {
            ToastUtils.showCenter("请输入联系方式")
            return
        } else {
            if (!UIUtils.regexPhone(binding.storePhoneTv.text.toString())) {
                ToastUtils.showCenter("联系方式输入错误")
                return
            }
        }

        if (binding.yjblTv.text.toString().isEmpty()) {
            ToastUtils.showCenter("请输入佣金比例")
            return
        }
        if (binding.yjjeTv.text.toString().isEmpty()) {
            ToastUtils.showCenter("请输入佣金金额")
            return
        }
        if (logo == null) {
            ToastUtils.showCenter("请上传门头LOGO")
            return
        }
        if (c_type_id == -1) {
            ToastUtils.showCenter("商户类型选择错误，请重新选择")
            return
        }


        onCallback(
            apiService().setShopInfoApi(
                binding.storeNameTv.text.toString(),
                binding.storePhoneTv.text.toString(),
                type_id,
                c_type_id,
                item?.latLonPoint?.latitude.toString(),
                item?.latLonPoint?.longitude.toString(),
                item?.provinceCode,
                item?.adCode,
                binding.mapSelectTv.text.toString(),
                logo!!,
                binding.yjblTv.text.toString(),
                binding.yjjeTv.text.toString()
            ),
            mContext = this,
            loadingDialog = loadingDialog,
            success = { data ->

            }
        )
    }

    /**
     * 商家入驻
     */

    private fun saveOrUpdateVibrand() {
        // Each check shows one centred toast and returns, so only the first failing rule is
        // reported. The order is: name, location, phone presence then UIUtils.regexPhone, rate,
        // amount, logo, and finally subtype.
        if (binding.storeNameTv.text.toString().isEmpty()) {
            ToastUtils.showCenter("请输入店铺名称")
            return
        }
        if (item == null) {
            ToastUtils.showCenter("请选择位置")
            return
        }
        if (binding.storePhoneTv.text.toString().isEmpty()) {
            ToastUtils.showCenter("请输入联系方式")
            return
        } else {
            if (!UIUtils.regexPhone(binding.storePhoneTv.text.toString())) {
                ToastUtils.showCenter("联系方式输入错误")
                return
            }
        }

        if (binding.yjblTv.text.toString().isEmpty()) {
            ToastUtils.showCenter("请输入佣金比例")
            return
        }
        if (binding.yjjeTv.text.toString().isEmpty()) {
            ToastUtils.showCenter("请输入佣金金额")
            return
        }
        if (logo == null) {
            ToastUtils.showCenter("请上传门头LOGO")
            return
        }
        // A c_type_id of -1, the initial value or one from the type dialog, is refused.
        if (c_type_id == -1) {
            ToastUtils.showCenter("商户类型选择错误，请重新选择")
            return
        }
        // The uploaded logo value goes out as "cover". The amount field maps to "dyCommission" and
        // the rate field to "dyCommissionRate". "addrDetail" is the label that the map result
        // wrote into mapSelectTv.
        val jsonx = JSONObject()
        jsonx["viBrandId"] = viBrandId
        jsonx["name"] = (binding.storeNameTv.text.toString())
        jsonx["logo"] = ("")
        jsonx["provinceCode"] = (item?.provinceCode)
        jsonx["cityCode"] = ("")
        jsonx["adCode"] = (item?.adCode)
        jsonx["addrDetail"] = (binding.mapSelectTv.text.toString())
        jsonx["cover"] = (logo)
        jsonx["typeId"] = type_id
        jsonx["ctypeId"] = c_type_id
        jsonx["desc"] = ("")
        // Latitude and longitude are sent as strings taken from the chosen PoiItem's latLonPoint.
        jsonx["lat"] = (item?.latLonPoint?.latitude.toString())
        jsonx["lon"] = (item?.latLonPoint?.longitude.toString())
        jsonx["linkPhone"] = (binding.storePhoneTv.text.toString())
        jsonx["dyCommission"] = (binding.yjjeTv.text.toString())
        jsonx["dyCommissionRate"] = (binding.yjblTv.text.toString())


        // The JSON text is sent as the request body with the media type held in LoginUtils.jsonx.
        // On success a toast is shown and the activity finishes.
        onCallback(
            apiService().saveOrUpdateVibrand(jsonx.toJSONString().toRequestBody(LoginUtils.jsonx)),
            mContext = this,
            loadingDialog = loadingDialog,
            success = { data ->
                Toast.makeText(this, "入驻成功", Toast.LENGTH_SHORT).show()
                finish()
            }
        )
    }

    /**
     * onActivityResult
     * @param requestCode Int
     * @param resultCode Int
     * @param data Intent?
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only RESULT_OK results are handled. A cancelled album, camera or map return leaves logo,
        // item and the preview as they were.
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // 处理返回数据
            resultCode == Activity.RESULT_OK -> {
                when {
                    // 相册返回数据
                    requestCode == REQUEST_CODE_ALBUM -> {
                        // The album screen returns the chosen file under "path". The preview and
                        // delete button appear at once.
                        val path = data?.getStringExtra("path")
                        GlideUtils.loadRound(
                            path,
                            binding.avatar,
                            null,
                            R.mipmap.add_a_photo
                        )
                        binding.deleteTv.visibility = View.VISIBLE
                        // logo is set only when the upload dialog's callback fires. Until then the
                        // preview can show an image while submission still asks for a logo.
                        UploadAvatarDialog(
                            this,
                            path,
                            true
                        ) {
                            logo = it
                        }.show()
                    }
                    // 相机返回数据
                    requestCode == REQUEST_CODE_CAMERA -> {
                        // Reads the thumbnail Bitmap from the camera result. A new temp file path
                        // is taken from FileUtils to hold its PNG copy.
                        val bitmap = data?.extras?.get("data") as Bitmap
                        val fileImg =
                            FileUtils.getInstance().newTempImageFile().absolutePath // 获取图片路径
                        GlideUtils.loadCircle(
                            bitmap,
                            binding.avatar,
                            null,
                            R.mipmap.add_a_photo
                        )
                        binding.deleteTv.visibility = View.VISIBLE
                        // The upload dialog is opened by saveBitmapAsPng only after the file has
                        // been written.
                        saveBitmapAsPng(
                            bitmap,
                            fileImg
                        )
                    }
                    // 选择地址
                    requestCode == REQUEST_CODE_LOCATION -> {
                        // The map screen returns a PoiItem under "location". The label joins
                        // province, city, district and snippet with no separator, and this text is
                        // later sent as the address detail.
                        item = data?.extras?.get("location") as PoiItem
                        //定位选择
                        binding.mapSelectTv.text =
                            "${item?.provinceName}${item?.cityName}${item?.adName}${item?.snippet}"

                    }
                }
            }
        }
    }

    /**
     * Writes the bitmap to path as PNG and then opens the upload dialog for that file. Its
     * callback stores the uploaded value in logo.
     */
    private fun saveBitmapAsPng(
        bmp: Bitmap,
        path: String
    ) {
        try {
            // use closes the stream even when compress or flush throws.
            FileOutputStream(
                File(path)
            ).use { out ->
            bmp.compress(
                Bitmap.CompressFormat.PNG,
                100,
                out
            )
            out.flush()
            out.close()
            }
            UploadAvatarDialog(
                this,
                path,
                true
            ) {
                logo = it
            }.show()
        } catch (e: FileNotFoundException) {
            // On a file or write error the stack trace is printed and no upload dialog is shown.
            // logo keeps its old value even though the preview already shows the new photo.
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
