/*
 * Lets the user create a new shipping address or edit an existing one; edit mode applies when the
 * launching intent carries an "item" extra. Tapping the region field shows a ProvinceDialog; the
 * first tap loads the region tree through getCityListApi, and later taps reuse the cached
 * provinceBean. The dialog's callback stores the region codes and writes the region text into
 * provinceTv. Save validates the form and calls the edit or add endpoint. On success it posts on
 * the address-list refresh bus key and closes the screen.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.order

import android.os.Bundle
import com.alibaba.fastjson.JSON
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityCreateAddressBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.AddressBean
import com.xb.wxj.dev.videoedit.net.bean.ProvinceBean
import com.xb.wxj.dev.videoedit.ui.dialog.ProvinceDialog
import com.xb.wxj.dev.videoedit.utils.UIUtils

class CreateAddressAcgtivity : BaseActivity<ActivityCreateAddressBinding>() {
    /**
     * Non-null only in edit mode. Save uses it to choose between editAddressApi and addAddressApi.
     */
    var item: AddressBean? = null
    /**
     * Region tree cached after the first load, so the dialog opens again without another request.
     */
    var provinceBean: ProvinceBean? = null
    /**
     * Holds "1" or "0" and is sent as-is to the add and edit endpoints.
     */
    var isDefault: String? = "0"
    /**
     * The three codes stay -1 until the region dialog or the edit-mode prefill sets them.
     */
    var pCode: Int? = -1
    var cCode: Int? = -1
    var aCode: Int? = -1

    override fun initView(savedInstanceState: Bundle?) {
        if (intent.hasExtra("item")) {
            item = intent.getSerializableExtra("item") as AddressBean?
            binding.includeTitle.titleTv.text = "编辑收货地址"
        } else {
            binding.includeTitle.titleTv.text = "新增收货地址"
        }
        binding.includeTitle.ivBack.setOnSingleClickListener {
            finish()
        }

        // The region picker is opened either directly from the cache or only once getCityListApi
        // has loaded provinceBean.
        binding.provinceTv.setOnSingleClickListener {
            if (provinceBean != null) {
                ProvinceDialog(this, provinceBean) { p, c, a, pCode, cCode, aCode ->
                    this.pCode = pCode
                    this.cCode = cCode
                    this.aCode = aCode
                    binding.provinceTv.text = "$p $c $a"
                }.show()
            } else {
                getCityListApi()
            }
        }

        //设置
        binding.ivDefault.setOnSingleClickListener {
            if (isDefault == "1") {
                binding.ivDefault.setImageResource(R.mipmap.off)
                isDefault = "0"
            } else {
                binding.ivDefault.setImageResource(R.mipmap.on)
                isDefault = "1"
            }
        }
        //保存
        binding.saveTv.setOnSingleClickListener {
            if (item != null) {
                editAddressApi()
            } else {
                addAddressApi()
            }
        }

        // Runs after the listeners are attached and fills the form only when item was set above.
        getData()

    }

    private fun getData() {
        if (item != null) {
            // Taking the city and area codes from item means an edit saved without reopening the
            // dialog resends the stored region.
            cCode = item?.city_id
            aCode = item?.area_id
            isDefault = item?.default

            binding.nameEd.setText(item?.receiver)
            binding.phoneEt.setText(item?.phone)
            binding.provinceTv.text = item?.area
            binding.addressEd.setText(item?.address)

            if (item?.default == "1") {
                binding.ivDefault.setImageResource(R.mipmap.on)
            } else {
                binding.ivDefault.setImageResource(R.mipmap.off)
            }
        } else {
            binding.ivDefault.setImageResource(R.mipmap.off)
        }
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .statusBarColor(R.color.black)
            .navigationBarColor(R.color.black)
    }

    override fun initData() {
    }

    private fun addAddressApi() {
        if (binding.nameEd.text.toString().isEmpty()) {
            ToastUtils.showShort("请输入收货人姓名")
            return
        }
        if (binding.phoneEt.text.toString().isEmpty()) {
            ToastUtils.showShort("请输入收货人手机号")
            return
        }
        // The format check runs only after the empty check, so an empty field gets its own
        // message.
        if (!UIUtils.regexPhone(binding.phoneEt.text.toString())) {
            ToastUtils.showShort("手机号输入错误，请重新输入！")
            return
        }
        // In add mode this text is set only by the region dialog. A non-empty value therefore
        // means cCode and aCode were chosen.
        if (binding.provinceTv.text.toString().isEmpty()) {
            ToastUtils.showShort("请选择所在地区")
            return
        }
        if (binding.addressEd.text.toString().isEmpty()) {
            ToastUtils.showShort("请输入详细地址")
            return
        }
        apiService().addAddressApi(
            binding.nameEd.text.toString(),
            binding.phoneEt.text.toString(),
            binding.provinceTv.text.toString(),
            binding.addressEd.text.toString(),
            isDefault, cCode.toString(), aCode.toString()
        ).onCallback(
            this,
            loadingDialog
        ) {
            // Posts null on the refresh key so any list subscribed to it reloads, then closes this
            // screen.
            LiveEventBus.get<Any>("bus_key_refresh_address_list").post(null)
            finish()
        }
    }

    private fun editAddressApi() {
        if (binding.nameEd.text.toString().isEmpty()) {
            ToastUtils.showShort("请输入收货人姓名")
            return
        }
        if (binding.phoneEt.text.toString().isEmpty()) {
            ToastUtils.showShort("请输入收货人手机号")
            return
        }
        if (!UIUtils.regexPhone(binding.phoneEt.text.toString())) {
            ToastUtils.showShort("手机号输入错误，请重新输入！")
            return
        }
        if (binding.provinceTv.text.toString().isEmpty()) {
            ToastUtils.showShort("请选择所在地区")
            return
        }
        if (binding.addressEd.text.toString().isEmpty()) {
            ToastUtils.showShort("请输入详细地址")
            return
        }
        apiService().editAddressApi(
            item?.address_id.toString(),
            binding.nameEd.text.toString(),
            binding.phoneEt.text.toString(),
            binding.provinceTv.text.toString(),
            binding.addressEd.text.toString(),
            isDefault, cCode.toString(), aCode.toString()
        ).onCallback(
            this,
            loadingDialog
        ) {
            LiveEventBus.get<Any>("bus_key_refresh_address_list").post(null)
            finish()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_create_address
    }

    /**
     * Loads the region list; on failure falls back to the bundled city.json.
     */
    private fun getCityListApi() {
        // On success the server data is used. On error the bundled city.json is parsed into
        // provinceBean instead. In both cases the dialog opens.
        apiService().getCityListApi().onCallback(
            this,
            loadingDialog,
            error = {
                val json = UIUtils.getJson("city.json", baseContext)
                provinceBean = JSON.parseObject(json, ProvinceBean::class.java)
                getCity(provinceBean)
            }) {
            provinceBean = it.data
            getCity(provinceBean)
        }

    }

    /**
     * Uses the same callback as the cached branch in initView, so both paths update the codes and
     * the region text in the same way.
     */
    private fun getCity(provinceBean: ProvinceBean?) {
        ProvinceDialog(this, provinceBean) { p, c, a, pCode, cCode, aCode ->
            this.pCode = pCode
            this.cCode = cCode
            this.aCode = aCode
            binding.provinceTv.text = "$p $c $a"
        }.show()
    }
}
