/*
 * Binds a store card on the home list and opens StoreDetailActivity with the whole StoreBean when
 * the card is tapped. Commission fields are compared as text, the distance switches from metres to
 * kilometres at 1000, and the reward views depend on reward_max_amount. Every optional view is
 * shown or hidden explicitly in both branches so a reused row keeps nothing from the previous
 * store.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.content.Intent
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.StoreBean
import com.xb.wxj.dev.videoedit.ui.activity.mine.store.StoreDetailActivity
import com.xb.wxj.dev.videoedit.utils.LoginUtils
import java.io.Serializable
import java.math.BigDecimal

/**
 * @packageName:com.xb.wxj.dev.videoedit.ui.adapter
 */
class HomeAdapter : BaseQuickAdapter<StoreBean, BaseViewHolder>(R.layout.listitem_home_new_new) {
    override fun convert(holder: BaseViewHolder, item: StoreBean) {
        val imageView = holder.getView<ImageView>(R.id.image)
        // only the top corners are rounded
        GlideUtils.loadRound(item?.cover, 10f, 10f, 0f, 0f, imageView, null, R.mipmap.ic_default_work)
        holder.setText(R.id.name, item?.name)
        // The test is an exact string match, so only the text "0.00" hides the view; "0" or "0.0"
        // would still be shown.
        if (item?.dy_commission_rate=="0.00"){
            holder.setGone(R.id.dy_commission_rate,true)
        }else{
            holder.setVisible(R.id.dy_commission_rate,true)
            holder.setText(R.id.dy_commission_rate,"佣金比${item?.dy_commission_rate}%")
        }
        if (item?.dy_commission=="0.00"){
            holder.setGone(R.id.dy_commission,true)
        }else{
            holder.setVisible(R.id.dy_commission,true)
            holder.setText(R.id.dy_commission,"佣金¥${item?.dy_commission}")
        }
        // Example: distance 1534.0 gives k = 1.534, rounded half-up to two places as 1.53 and
        // shown as 距您1.53km; 999.0 stays in metres and is shown as 距您999.0m.
        if (!TextUtils.isEmpty(item?.distance.toString()) && (item?.distance ?: 0.0) >= 1000) {
            val k = item!!.distance!! / 1000
            holder.setText(
                R.id.distance,
                "距您" + BigDecimal(k).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toDouble() + "km"
            )
        } else {
            holder.setText(R.id.distance, "距您" + item?.distance + "m")
        }
        // A positive maximum reward shows both the amount text and the animation view; zero or
        // less hides both.
        if (item?.reward_max_amount!! > 0) {
            holder.setVisible(R.id.reward_amount,true)
            holder.setVisible(R.id.jsonAnim,true)
            holder.setText(R.id.reward_amount,"悬赏金额¥${item?.reward_max_amount}")
        }else{
            holder.setGone(R.id.jsonAnim,true)
            holder.setGone(R.id.reward_amount,true)
        }
        // Resets the shared LoginUtils brand fields before each open, then passes the bean as a
        // Serializable extra under the key "item".
        holder.itemView.setOnSingleClickListener {
            LoginUtils.isBrand = false
            LoginUtils.brand_id = ""
            context.startActivity(Intent(context, StoreDetailActivity::class.java).putExtra("item", item as Serializable?))
        }
    }
}
