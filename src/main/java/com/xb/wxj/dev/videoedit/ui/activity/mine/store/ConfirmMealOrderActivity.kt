/*
 * Lists purchasable packages from the server in a grid, shows the selected package's content as an
 * image in a WebView, and places an order for the selected package before opening PayActivity.
 * initData sets up the adapter and starts the list request, whose success selects the first item
 * and fills the button price and WebView. Item taps come back through onResult and refresh the
 * same two views. Submitting sends the id at adapter.selectPosition. The "xufei" intent extra
 * controls the dosage entry and is passed on to PayActivity.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.store

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityConfirmMealOrderBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.BuyMealJaveBean
import com.xb.wxj.dev.videoedit.net.bean.ConfirmMealOrderBean
import com.xb.wxj.dev.videoedit.net.bean.LocalLifeDetailBean
import com.xb.wxj.dev.videoedit.net.bean.MealListBean
import com.xb.wxj.dev.videoedit.ui.activity.mine.brand.BuyDosageActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.brand.MealListActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.brand.PayActivity
import com.xb.wxj.dev.videoedit.ui.adapter.SetMealAdapter
import com.xb.wxj.dev.videoedit.ui.dialog.AddInvitationDialog
import com.xb.wxj.dev.videoedit.ui.dialog.TipsDialog
import com.xb.wxj.dev.videoedit.utils.LoginUtils
import okhttp3.RequestBody.Companion.toRequestBody
import org.jetbrains.anko.startActivity

/**
 * Receives its own button clicks through OnSingleClickListener, and adapter item selections
 * through SetMealAdapter.OnItemClick in onResult.
 */
class ConfirmMealOrderActivity : BaseActivity<ActivityConfirmMealOrderBinding>(),
    OnSingleClickListener, SetMealAdapter.OnItemClick {

    private val adapter by lazy { SetMealAdapter() }

    /**
     * Holds the last order response and is read only inside saveBdshPackagesOrder's success block.
     */
    var confirmOrderBean: BuyMealJaveBean? = null
    /**
     * Set only when the "xufei" extra is present, from the "item" extra. It is passed unchanged to
     * BuyDosageActivity, so it can be null there.
     */
    var bean: LocalLifeDetailBean ? =null

    /**
     * Only registers click handlers; all list loading and intent handling happens in initData.
     */
    override fun initView(savedInstanceState: Bundle?) {

        binding.ivBack.setOnSingleClickListener(this)
        binding.submitBtn.setOnSingleClickListener(this)
        binding.buyDosageTv.setOnSingleClickListener(this)
        binding.buyRecordTv.setOnSingleClickListener(this)
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        // Light status bar text, and ivBack is pushed below the status bar by titleBarMarginTop.
        bar.statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.ivBack)
            .navigationBarColor(R.color.black)
    }

    /**
     * Besides loading the list, it observes "bus_key_local_pay_success" with this activity's
     * lifecycle and finishes the screen when a payment success is posted.
     */
    override fun initData() {

        binding.recyclerview.layoutManager = GridLayoutManager(this, 3)

        binding.recyclerview.adapter = adapter

        // Registered before the list request so that any selection after loading reaches onResult.
        adapter.setOnItemClick(this)

        getbdshPackagesList()

        // The dosage entry is shown only when "xufei" is present, "item" is non-null and
        // is_package == 1; every other combination hides it.
        if (intent.hasExtra("xufei")) {
            bean = intent.getSerializableExtra("item") as LocalLifeDetailBean?
            if (bean != null) {
                if (bean!!.is_package == 1) {
                    binding.buyDosageLayout.visibility = VISIBLE
                } else {
                    binding.buyDosageLayout.visibility = GONE
                }
            } else {
                binding.buyDosageLayout.visibility = GONE
            }
        } else {
            binding.buyDosageLayout.visibility = GONE
        }

        //LiveEventBus接收消息
        LiveEventBus.get<Any>("bus_key_local_pay_success").observe(this, { event ->

            finish()

        })

    }

    override fun onSingleClick(v: View) {

        if (v == binding.ivBack) {
            finish()
        } else if (v == binding.submitBtn) {

            // Keeps saveBdshPackagesOrder from calling getItem on an empty list; with zero items a
            // toast is shown instead.
            if (adapter.getItemCount() > 0) {
                saveBdshPackagesOrder()
            } else {
                ToastUtils.showCenter("暂无套餐")
            }

        } else if (v == binding.buyDosageTv) {
            startActivity<BuyDosageActivity>(
                "item" to bean)
        } else if (v == binding.buyRecordTv) {
            startActivity<MealListActivity>()
        }
    }

    private fun getbdshPackagesList() {
        apiService().getbdshPackagesList()
            .onCallback(this, loadingDialog) {
                try {
                    // On non-null data the selection is reset to 0 before setList, so the button
                    // price and content describe the first item. If the list is empty, getItem(0)
                    // throws, the catch prints it, and the button text stays unchanged.
                    if (it.data != null) {
                        adapter.selectPosition = 0
                        adapter.setList(it.data)

                        binding.submitBtn.text =
                            "确认购买" + "¥" + adapter.getItem(adapter.selectPosition).price

                        getContent(adapter.getItem(0).content)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    }

    fun addInvite(content: String) {
        val obj = JSONObject()
        // The body is JSON of the form {"inviteCode": content}. The success callback is empty, so
        // the user must press submit again afterwards.
        obj["inviteCode"] = content
        apiService().addInvite(obj.toJSONString().toRequestBody(LoginUtils.jsonx))
            .onCallback(this, loadingDialog) {
            }
    }

    private fun saveBdshPackagesOrder() {
        val obj = JSONObject()
        // Orders the package at the current selectPosition, with remark always sent as an empty
        // string.
        obj["bdshPackagesId"] = adapter.getItem(adapter.selectPosition).id
        obj["remark"] = ""

        apiService().saveBdshPackagesOrder(obj.toJSONString().toRequestBody(LoginUtils.jsonx))
            .onCallback(this, loadingDialog, false, null, {
                // Only failure code 50003 is handled here. It shows TipsDialog, and confirming
                // that dialog opens AddInvitationDialog, whose entered text goes to addInvite.
                if(it.code == 50003){
                    TipsDialog(this,"温馨提示","“您当前还未绑定上级邀请人，为了更好的服务于您，请先绑定邀请人!","取消","确定"){
                        AddInvitationDialog(this){addInvite(it)}.show()
                    }.show()
                }
            }) {
                confirmOrderBean = it.data
                if (confirmOrderBean != null) {
                    // Copies the payment fields into the bean PayActivity expects, with a fixed 0
                    // as the last argument.
                    val orderBean = ConfirmMealOrderBean(
                        confirmOrderBean?.paySn,
                        confirmOrderBean?.totalMoney,
                        confirmOrderBean?.orderId,
                        confirmOrderBean?.orderSn,
                        confirmOrderBean?.endPayTime,
                        0
                    )
                    // Passes the "xufei" flag on as true. This screen stays open until the pay
                    // success event finishes it.
                    if (intent.hasExtra("xufei")) {
                        startActivity<PayActivity>("confirmOrderBean" to orderBean, "xufei" to true)
                    } else {
                        startActivity<PayActivity>("confirmOrderBean" to orderBean)

                    }
                }
            }
    }


    override fun onResult(item: MealListBean?) {
        // Refreshes the price and content for the tapped item, matching what the list request does
        // for item 0.
        binding.submitBtn.text = "确认购买" + "¥" + item?.price
        getContent(item?.content)
    }


    private fun getContent(content: String?) {

        // For example, content "a.png" becomes "<img src=a.png />", which is wrapped in a full
        // html document and loaded as UTF-8.
        val result: String = getHtmlData(getArrayListString(content))

        binding.webView.loadData(result, "text/html; charset=UTF-8", "UTF-8")
    }

    /**
     * 将html的head和body部分分别包装,类似如下这样:
     * <html><head>head部分....</head><body>body部分</body></html>
     *
     * @param bodyHTML
     * @return html
     */
    private fun getHtmlData(bodyHTML: String): String {
        // The viewport is fixed to device width and images are capped at 100% width, so wide
        // images fit the WebView without zooming.
        val head = "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
                " <style>img{max-width: 100%; width:auto; height:auto!important;}</style>" +
                "</head>"
        return "$head<body>$bodyHTML</body></html>"
    }

    /**
     * 把图片地址包装成img标签,地址为空时返回空串
     *
     * @param contentHtml 图片地址
     * @return html
     */
    private fun getArrayListString(contentHtml: String?): String {
        val stringBuffer = StringBuffer()
        // Null or empty content yields an empty body, so the WebView shows a blank page.
        if (contentHtml != null && contentHtml.isNotEmpty()) {
            stringBuffer.append("<img src=$contentHtml />")
        }
        return stringBuffer.toString()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_confirm_meal_order
    }

}
