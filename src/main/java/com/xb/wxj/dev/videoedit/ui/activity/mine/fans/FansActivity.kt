/*
 * Shows the user's fans as three paged lists of FansFragment under a tab bar, with a header for
 * the total fan count and the inviter. initData builds the pages and links the tabs before it
 * fetches the counts. getFansCountApi stores the response in item, and getData turns item into the
 * header text and the tab labels. When no inviter is set, tapping the inviter line opens
 * AddInvitationDialog, and addInvite sends the code and then fetches the counts again so the
 * header updates.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.fans

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityFansBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.FansCountBean
import com.xb.wxj.dev.videoedit.ui.adapter.BasePageAdapter
import com.xb.wxj.dev.videoedit.ui.dialog.AddInvitationDialog
import com.xb.wxj.dev.videoedit.utils.LoginUtils
import okhttp3.RequestBody.Companion.toRequestBody

/**
 *     desc   : 我的粉丝
 */
class FansActivity : BaseActivity<ActivityFansBinding>() {


    /**
     * Default tab labels; getData replaces them with labels that carry counts once item arrives.
     */
    private val titles : List<String> by lazy {
        listOf("直推粉丝", "推荐粉丝", "潜在粉丝")
    }

    private val list : ArrayList<Fragment> by lazy {
        ArrayList()
    }

    /**
     * Latest fan-count response; it stays null until the first getFansCountApi success, and
     * getData and the click handler read it.
     */
    var item : FansCountBean? = null

    // 初始化View
    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitle.titleTv.text = "我的粉丝"
        binding.includeTitle.ivBack.setImageResource(R.mipmap.ic_back_black)
        binding.includeTitle.titleTv.setTextColor(ContextCompat.getColor(this,R.color.black))
        binding.includeTitle.ivBack.setOnSingleClickListener {
            finish()
        }

        binding.invitationCodeTv.setOnSingleClickListener {
            // The dialog opens only when a response has arrived and its memberCode is empty; with
            // item still null, a tap does nothing.
            if (item?.memberCode?.isEmpty() == true) AddInvitationDialog(this) { addInvite(it) }.show()
        }
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.statusBarDarkFont(true)
            .navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.includeTitle.top)
            .navigationBarColor(R.color.black)
    }

    /**
     * 添加邀请码
     */
    private fun addInvite(content : String) {
        val obj = JSONObject()
        obj["inviteCode"] = content
        // The invite code goes as a JSON body, {"inviteCode": content}, with the content type from
        // LoginUtils.jsonx.
        apiService().addInvite(obj.toJSONString().toRequestBody(LoginUtils.jsonx)).onCallback(
            this,
            getLoadingDialog()
        ) {
            // Fetching again makes getData show the new inviter, where it showed the add prompt
            // before.
            getFansCountApi()
        }
    }

    override fun initData() {

        // Page types 1 to 3 match the tab order; each fragment uses its type as the list category
        // in its own request.
        list.add(FansFragment().newInstants(1))
        list.add(FansFragment().newInstants(2))
        list.add(FansFragment().newInstants(3))

        val adapter = BasePageAdapter(supportFragmentManager, titles, list)
        binding.viewPager.adapter = adapter
        // With three pages, a limit of 2 keeps every fragment alive once created, so switching
        // tabs does not reload them.
        binding.viewPager.offscreenPageLimit = 2
        binding.tablayout.setupWithViewPager(binding.viewPager)

        // Runs after setupWithViewPager so the tabs exist when getData sets their labels.
        getFansCountApi()
    }

    /**
     * 获取粉丝数量
     */
    private fun getFansCountApi() {
        apiService().getFansCount().onCallback(
            this,
            getLoadingDialog()
        ) {
            item = it.data
            getData()
        }
    }

    private fun getData() {
        // Guards against a success that carries no data.
        if (item == null) return
        binding.fansNumTv.text = item?.countNum

        // An empty memberCode means no inviter is bound, so the line shows the add prompt and
        // icon; otherwise it shows the code with no icon.
        if (item?.memberCode!!.isEmpty()) {
            binding.invitationCodeTv.text = "添加我的邀请人"
            binding.invitationCodeTv.setTextColor(ContextCompat.getColor(this, R.color.color_d3d))

            val drawable = ContextCompat.getDrawable(this, R.mipmap.add_fans)
            binding.invitationCodeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        } else {
            binding.invitationCodeTv.text = "我的邀请人：" + item?.memberCode
            binding.invitationCodeTv.setTextColor(ContextCompat.getColor(this, R.color.color_505))
            binding.invitationCodeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }

        // Each tab label gets its count from the response, for example a directlyNum of 5 gives
        // "直推粉丝(5)".
        for (i in 0 .. titles.size) {
            when(i) {
                0 -> {
                    binding.tablayout.getTabAt(i)?.text = "直推粉丝(${item?.directlyNum})"
                }
                1 -> {
                    binding.tablayout.getTabAt(i)?.text = "间推粉丝(${item?.indirectNum})"
                }
                2 -> {
                    binding.tablayout.getTabAt(i)?.text = "潜在粉丝(${item?.latentNum})"
                }
            }
        }
    }

    // 布局资源id
    override fun getLayoutRes(): Int {
        return R.layout.activity_fans
    }
}
