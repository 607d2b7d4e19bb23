/*
 * Shows the VIP purchase screen: the user's avatar, nickname and VIP status, a horizontal list of
 * plans, and a web view with the selected plan's intro image. The first plan is preselected once
 * the list loads, and tapping another plan through onResult replaces vipItem and reloads the web
 * view. Buying needs the agreement toggle on and a plan loaded. The order is confirmed, then the
 * pay type is fetched with the returned pay_sn, then PayActivity opens. The screen closes itself
 * when the pay-success bus event arrives.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityVipNewBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.ConfirmMealOrderBean
import com.xb.wxj.dev.videoedit.net.bean.VipListBean
import com.xb.wxj.dev.videoedit.ui.activity.mine.brand.PayActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.order.CheckAgreeActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.order.OrderListActivity
import com.xb.wxj.dev.videoedit.ui.adapter.MarketAdapter
import com.xb.wxj.dev.videoedit.ui.adapter.VipListAdapter
import com.xb.wxj.dev.videoedit.ui.dialog.AddInvitationDialog
import com.xb.wxj.dev.videoedit.ui.dialog.TipsDialog
import com.xb.wxj.dev.videoedit.utils.LoginUtils
import com.xb.wxj.dev.videoedit.utils.UIUtils
import okhttp3.RequestBody.Companion.toRequestBody
import org.jetbrains.anko.startActivity

/**
 * Acts as click listener for both adapters, registered in initData; only onResult does anything.
 */
class BuyVipActivity : BaseActivity<ActivityVipNewBinding>(), MarketAdapter.OnItemClick,
    VipListAdapter.OnItemClick {

    private val vipListAdapter by lazy { VipListAdapter() }
    private val marketAdapter by lazy { MarketAdapter() }
    /**
     * Starts false; each tap on checkxy flips it, and the buy button refuses to proceed while it
     * is false.
     */
    var agree = false
    /**
     * Stays null until getVipListApi preselects the first plan; later replaced by onResult. Buying
     * does nothing while it is null.
     */
    var vipItem :VipListBean? = null
    /**
     * Kept so getPayTypeApi can pass the confirmed order to PayActivity along with the pay type.
     */
    var confirmOrderBean :ConfirmMealOrderBean? = null

    override fun getLayoutRes(): Int = R.layout.activity_vip_new

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .titleBarMarginTop(binding!!.includeTitle.top)
            .statusBarColor(R.color.color_trans)
            .navigationBarColor(R.color.white)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding!!.includeTitle.titleTv.text = "购买会员"
        binding!!.includeTitle.ivBack.setOnSingleClickListener { finish() }
        binding!!.includeTitle.nextTv.text = "购买记录"
        binding!!.includeTitle.nextTv.visibility = View.VISIBLE
        binding!!.includeTitle.nextTv.setPadding(0, 0, 0, 0)
        binding!!.includeTitle.nextTv.background = null
        binding!!.includeTitle.nextTv.setOnSingleClickListener {
            startActivity<OrderListActivity>()
        }

        // 点击按钮
        binding!!.checkxy.setOnSingleClickListener {
            // Flips the flag first, then swaps the left drawable so the icon always matches the
            // new state.
            agree = !agree
            val drawable = if (agree)  ContextCompat.getDrawable(
                this,
                R.mipmap.agree
            ) else ContextCompat.getDrawable(
                this,
                R.mipmap.noagree
            )
            binding!!.checkxy.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }

        binding?.openxy?.setOnSingleClickListener {
            startActivity<CheckAgreeActivity>()
        }

        //购买
        binding!!.submitBtn.setOnSingleClickListener {
            // The agreement check runs before the plan check, so the toast appears even when no
            // plan has loaded.
            if(!agree){
                ToastUtils.showCenter("请先阅读并同意《星视会员收费协议》")
                return@setOnSingleClickListener
            }
            if(null != vipItem){
                getConfirmOrderApi()
            }
        }
    }

    override fun initData() {
        // Plans scroll horizontally; the market list below uses the default vertical layout.
        binding!!.recyclerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerview.adapter = vipListAdapter
        vipListAdapter.setOnItemClick(this)

        binding!!.marketList.layoutManager = LinearLayoutManager(this)
        binding!!.marketList.adapter = marketAdapter
        marketAdapter.setOnItemClick(this)
        // Both requests are sent independently; neither waits for the other.
        getVipListApi()
        getUserInfo()

        // Tied to this activity's lifecycle, so a pay-success event posted while the screen is
        // alive finishes it.
        LiveEventBus.get<Any>("bus_key_pay_success")
            .observe(this, { finish() })
    }

    private fun getUserInfo(){
        apiService().getUserInfo().onCallback(this) {
            if(null != it.data){
                GlideUtils.loadCircle(it.data?.member_avatar, binding.avatar)
                binding?.userNameTv?.text = it.data?.member_nickname
                // State 0 means not VIP, 1 means active with an expiry time, 2 means expired; any
                // other value leaves the views as they are.
                if (null != it.data?.vip_state) {
                    when (it.data?.vip_state!!) {
                        0 -> {
                            binding?.timeTv?.text = "您还不是星视VIP"
                            binding?.userNameTv?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null, null, null, null
                            )
                        }
                        1 -> {
                            // An active VIP gets a styled nickname and a membership badge drawn at
                            // the end of the name.
                            UIUtils.setTextViewStyles(
                                this, R.color.color_b2, R.color.color_67,
                                binding.userNameTv
                            )
                            binding?.timeTv?.text = "星视VIP有效期：" + it.data?.vipend_time
                            val drawable = ContextCompat.getDrawable(
                                this,
                                R.mipmap.membership)
                            binding?.userNameTv?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null, null, drawable, null
                            )
                        }
                        2 -> {
                            binding?.timeTv?.text = "您的星视VIP已到期，快去续费享受权益吧"
                            binding?.userNameTv?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null, null, null, null
                            )
                        }
                    }
                }
            }
        }
    }

    private fun getConfirmOrderApi() {
        // Error code 50003 opens a tips dialog whose confirm button leads to the invitation-code
        // dialog, and the entered code goes to addInvite. Other error codes get no handling here.
        apiService().getConfirmOrderApi(vipItem?.vivipgrade_id, "")
            .onCallback(this, loadingDialog, error = { code ->
                when (code.code) {
                    50003 -> {
                        TipsDialog(
                            this,
                            "温馨提示",
                            "“您当前还未绑定上级邀请人，为了更好的服务于您，请先绑定邀请人!",
                            "取消",
                            "确定",
                            rightFun = {
                                AddInvitationDialog(this, successFun = {
                                    addInvite(it)
                                }).show()
                            }).show()
                    }
                }
            }) {
                // On success, the confirmed order is stored first so that getPayTypeApi can
                // forward it, then the chain continues with its pay_sn.
                confirmOrderBean = it.data
                confirmOrderBean?.let { it1 -> getPayTypeApi(it1.pay_sn!!) }
            }
    }

    /**
     * 添加邀请码
     */
    fun addInvite(content: String) {
        // Sends a JSON body such as {"inviteCode":"ABC"} with the LoginUtils.jsonx media type. The
        // success callback is empty, so the user must tap buy again afterwards.
        val paramsJo = JSONObject()
        paramsJo["inviteCode"] = content
        apiService().addInvite(
            paramsJo.toJSONString().toRequestBody(LoginUtils.jsonx)
        ).onCallback(
            this,
            loadingDialog,
        ) { }
    }

    private fun getPayTypeApi(paySn: String) {
        apiService().getPayTypeApi(paySn).onCallback(this, loadingDialog) {
            if (null != it.data) {
                // PayActivity receives the pay type data as "item" and the stored order as
                // "confirmOrderBean".
                startActivity<PayActivity>(
                    "item" to it.data,
                    "confirmOrderBean" to confirmOrderBean
                )
            }
        }
    }


    private fun getVipListApi(){
        apiService().getVipListApi().onCallback(this, loadingDialog) {
            // A null data field throws at the !! and is caught here, leaving the plan list empty
            // and vipItem null.
            try{
                vipListAdapter.setList(it.data!!)
                // Preselects the first plan by marking it checked, redrawing the list and showing
                // its intro.
                if(vipListAdapter.data.size > 0){
                    vipItem = vipListAdapter.data[0]
                    vipListAdapter.data[0]?.check = true
                    vipListAdapter.notifyDataSetChanged()
                    getContent(vipItem?.intro)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    private fun getGoodListApi(id:String) {
        apiService().getGoodListApi(id).onCallback(this, loadingDialog) {
            // Replaces the market list's contents with the returned data.
            marketAdapter.setList(it.data)
        }
    }

    override fun onResult(position: Int) {
        // Takes the plan at the tapped position and reloads the web view with its intro.
        vipItem = vipListAdapter.getItem(position)
        getContent(vipItem?.intro)
    }

    override fun onResult2(position: Int) {
    }
    /**
     * @fun 内容排版 防止图片过大
     */
    private fun getContent(content:String?){
        // Wraps the intro in a full HTML page before loading it as UTF-8 text/html.
        binding!!.webView.loadData(
            getHtmlData(getArrayListString(content)),
            "text/html; charset=UTF-8",
            "UTF-8"
        )
    }

    private fun getHtmlData(bodyHTML: String): String {
        // The viewport meta and the img rule cap images at the screen width, so a large picture
        // scales down instead of overflowing.
        val head =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style>" +
                    "</head><body>"
        val end = "</body></html>"
        return head + bodyHTML + end
    }

    private fun getArrayListString(content:String?): String {
        val buffer = StringBuffer()
        // Null or empty content yields an empty body. Otherwise the content is used as an unquoted
        // image source, for example "a.png" becomes <img src=a.png />.
        if (null != content && content!!.length > 0) {
            buffer.append("<img src=" + content + " />")
        }
        return buffer.toString()
    }
}
