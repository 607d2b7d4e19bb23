/*
 * A bottom-anchored purchase dialog that shows a package's name, use count and price from item,
 * and, when bean is also given, its remaining days and expiry. The buy button starts a chain of
 * two requests: an order confirmation for the item's id, then a payment-type lookup using the
 * confirmed order's pay_sn. The shared confirmOrderBean carries the order from the first callback
 * to the second. There successFun receives the payment types together with that order, and the
 * dialog then closes.
 */
package com.xb.wxj.dev.videoedit.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.weight.BaseDialog
import com.jallelin.common.ccc.weight.LoadingDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.BdshaddpackageLisBean
import com.xb.wxj.dev.videoedit.net.bean.ConfirmMealOrderBean
import com.xb.wxj.dev.videoedit.net.bean.LocalLifeDetailBean
import com.xb.wxj.dev.videoedit.net.bean.PayTypeBean
import com.xb.wxj.dev.videoedit.utils.TimeUtils

class BuyDosageDialog(
    private val activity: FragmentActivity,
    private val item: BdshaddpackageLisBean?,
    private val bean: LocalLifeDetailBean? = null,
    private val successFun: (type: PayTypeBean, confirmOrderBean: ConfirmMealOrderBean?) -> Unit
) : BaseDialog(activity, R.style.BottomStyleDialog) {

    /**
     * Created lazily on first use and passed to both requests, so the confirmation call and the
     * payment-type call share one loading dialog.
     */
    val loadingDialog: LoadingDialog by lazy { LoadingDialog(context) }

    /**
     * Written by the confirmation callback and read by the payment-type callback. It stays null
     * until a confirmation returns data.
     */
    var confirmOrderBean: ConfirmMealOrderBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_buy_dosage)
        window?.run {
            attributes?.run {
                dimAmount = 0.7f
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
            }
        }

        val closeTv = findViewById<ImageView>(R.id.closeTv)
        closeTv.setOnSingleClickListener {
            dismiss()
        }

        val buyBtn = findViewById<LinearLayoutCompat>(R.id.buyBtn)
        buyBtn.setOnSingleClickListener {
            // When item is null, the safe call gives null and toString() turns it into the string
            // "null", which is sent as the id.
            getExtensionConfirmOrder(item?.id.toString())
        }

        getData()
    }

    fun getData() {
        // Without an item nothing is filled in, including the validity fields further down, so the
        // layout keeps its defaults.
        item ?: return
        findViewById<TextView>(R.id.titleTv).text = item.name
        findViewById<TextView>(R.id.countTv).text = "${item.num}次"
        findViewById<TextView>(R.id.buyPrice2Tv).text = item.price
        findViewById<TextView>(R.id.buyPriceTv).text = "¥${item.price}"
        // The validity texts depend on bean, which defaults to null, so they are filled only when
        // a detail bean was passed in.
        bean ?: return
        findViewById<TextView>(R.id.submitBtn).text = "剩${bean.validity_day}天"
        findViewById<TextView>(R.id.timeTv).text = "有效期至${TimeUtils.getFormatTime(bean.validity.toString())}"
        findViewById<TextView>(R.id.tip2).text = "温馨提示：购买后${bean.validity_day}天内可用"
    }

    private fun getExtensionConfirmOrder(id: String) {
        apiService().getExtensionConfirmOrder(id).onCallback(activity, loadingDialog) {
            confirmOrderBean = it.data
            if (confirmOrderBean != null) {
                // pay_sn is force-unwrapped, so a confirmed order whose pay_sn is null throws
                // here.
                getPayTypeApi(confirmOrderBean?.pay_sn!!)
            }
        }
    }

    private fun getPayTypeApi(sn: String) {
        apiService().getPayTypeApi(sn).onCallback(activity, loadingDialog) {
            // If the response has no data, the lambda returns early, so successFun is not called
            // and dismiss() is skipped, leaving the dialog open.
            successFun(it.data ?: return@onCallback, confirmOrderBean)
            dismiss()
        }
    }

}
