/*
 * Account-cancellation screen that asks the server for contact entries, shows the first entry's
 * value in content2, and opens the phone dialer with that value when content2 is tapped.
 * contactList is the state shared by the network callback in getContact and the click handler set
 * in initData.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityCancellationBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.ContactBean

class CancellationActivity : BaseActivity<ActivityCancellationBinding>() {

    /**
     * Starts empty, so taps that come before the response arrives do nothing.
     */
    var contactList : List<ContactBean>? = mutableListOf()

    override fun getLayoutRes(): Int {
        return R.layout.activity_cancellation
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
        binding.content2.setOnSingleClickListener {
            if(!contactList.isNullOrEmpty()) {
                // ACTION_DIAL with a tel: URI opens the dialer with the number filled in rather
                // than placing the call.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactList?.get(0)?.value))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitle.titleTv.text = "注销账户"
        binding.includeTitle.ivBack.setOnSingleClickListener {
            finish()
        }

        getContact()
    }

    private fun getContact() {
        apiService().getContact().onCallback(this, loadingDialog) {
            // A null payload keeps the current list; an empty one replaces it but leaves the text
            // unchanged.
            it.data?.let {
                contactList = it
                if(!contactList.isNullOrEmpty()){
                    binding.content2.text = contactList?.get(0)?.value
                }
            }
        }
    }
}
