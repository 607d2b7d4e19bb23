/*
 * Lets the user edit the promotion settings of one item passed in the intent: an on/off status and
 * two counts kept between 0 and 999. Clicks and text edits update the status, tg_num and td_num
 * fields, and the icon and text fields are redrawn from them. On submit, the status and the
 * current text of the two fields go to the server. On success a refresh event is posted, a toast
 * is shown and the screen closes.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.brand

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityExtensionSettingsBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.LocalLifeDetailBean
import com.xb.wxj.dev.videoedit.utils.EditextInput

class ExtensionSettingActivity:BaseActivity<ActivityExtensionSettingsBinding>(),OnSingleClickListener {

    var item: LocalLifeDetailBean? = null
    var status: Int = 0
    var tg_num: Int = 0
    var td_num: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitle.titleTv.text = "推广设置"
        binding.includeTitle.ivBack.setOnSingleClickListener(this)
        binding.statusIv.setOnSingleClickListener(this)
        binding.submitBtn.setOnSingleClickListener(this)
        binding.less1.setOnSingleClickListener(this)
        binding.less2.setOnSingleClickListener(this)
        binding.add1.setOnSingleClickListener(this)
        binding.add2.setOnSingleClickListener(this)
    }

    override fun immersionBar(mImmersionBar: ImmersionBar) {
        super.immersionBar(mImmersionBar)
        mImmersionBar.statusBarDarkFont(false).navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.includeTitle.top)
            .navigationBarColor(R.color.black)
    }

    override fun initData() {
        // If the extra is missing, item stays null, the counts keep 0 and submit does nothing.
        // When an item is present, prom_status, bdsh_prom_num and disc_prom_num must be non-null.
        item = intent.getSerializableExtra("item") as LocalLifeDetailBean?
        item?.let {
            status = it.prom_status!!
            // Only 0 and 1 pick an icon, and any other status leaves the image as it was.
            when(status){
                0 -> binding.statusIv.setImageResource(R.mipmap.e_off)
                1 -> binding.statusIv.setImageResource(R.mipmap.e_on)
            }
            tg_num = it.bdsh_prom_num!!
            td_num = it.disc_prom_num!!
            binding.bdshPromNum.setText(tg_num.toString())
            binding.discPromNum.setText(td_num.toString())

        }

        EditextInput.inputWatch(binding.bdshPromNum,999,0){
            // Typed text that does not parse as an Int, such as an empty field, throws and is
            // caught, so tg_num keeps its last value.
            try {
                tg_num = it.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        EditextInput.inputWatch(binding.discPromNum,999,0){
            try {
                td_num = it.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun onSingleClick(view: View) {
      when(view){
          binding.includeTitle.ivBack -> finish()
          binding.statusIv -> {
              // Flips between 0 and 1, and the change is only sent when submit is pressed.
              status = if(status == 0) 1 else 0
              when(status){
                  0 -> binding.statusIv.setImageResource(R.mipmap.e_off)
                  1 -> binding.statusIv.setImageResource(R.mipmap.e_on)
              }
          }
          binding.submitBtn -> {
              item?:return
              updateExtensionStatus()
          }
          binding.less1 -> {
              // Steps are bounded at 0 and 999. At 0 a toast shows and the count stays; otherwise,
              // for example, 5 becomes 4 and the field shows 4.
              if(tg_num==0){
                  ToastUtils.showCenter("不能再减了")
                  return
              }
              tg_num--
              binding.bdshPromNum.setText(tg_num.toString())
          }
          binding.less2 -> {
              if(td_num==0){
                  ToastUtils.showCenter("不能再减了")
                  return
              }
              td_num--
              binding.discPromNum.setText(td_num.toString())
          }
          binding.add1 -> {
              if(tg_num==999){
                  ToastUtils.showCenter("不能再加了")
                  return
              }
              tg_num++
              binding.bdshPromNum.setText(tg_num.toString())
          }
          binding.add2 -> {
              if(td_num==999){
                  ToastUtils.showCenter("不能再加了")
                  return
              }
              td_num++
              binding.discPromNum.setText(td_num.toString())
          }
      }
    }

    private fun updateExtensionStatus() {
        // Sends the text of the fields rather than tg_num and td_num, so what is on screen is what
        // is saved. vi_brand_id is converted to Int and must be present.
        apiService().updateExtensionStatus(item?.vi_brand_id?.toInt()!!,status,binding.bdshPromNum.text.toString(),binding.discPromNum.text.toString()).onCallback(this,getLoadingDialog()){
            // Posts a null payload on this key so any observer of it can reload its data before
            // this screen closes.
            LiveEventBus.get<Any>("bus_key_refresh_store").post(null)
            ToastUtils.showCenter("修改成功")
            finish()
        }
    }

    override fun getLayoutRes(): Int  = R.layout.activity_extension_settings
}
