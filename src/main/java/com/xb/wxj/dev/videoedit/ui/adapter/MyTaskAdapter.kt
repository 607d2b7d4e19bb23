/*
 * Binds each task row from a MyTaskListBean. The title gets a gradient text tag with the store
 * type and an image tag, and a cover image is loaded beside it. Price, price label, time line,
 * service_charge visibility and status colors are then chosen by status, while the status text
 * itself always comes from status_txt. The detail button opens MyTaskDetailActivity for the row's
 * task id.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.view.text.addTag
import com.view.text.config.TagConfig
import com.view.text.config.Type
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.MyTaskListBean
import com.xb.wxj.dev.videoedit.ui.activity.task.MyTaskDetailActivity
import com.xb.wxj.dev.videoedit.utils.UIUtils
import org.jetbrains.anko.startActivity

class MyTaskAdapter : BaseQuickAdapter<MyTaskListBean, BaseViewHolder>(R.layout.listitem_my_task) {

    override fun convert(holder: BaseViewHolder, item: MyTaskListBean) {
        val statusTv = holder.getView<TextView>(R.id.statusTv)
        val titleTv = holder.getView<AppCompatTextView>(R.id.titleTv)
        titleTv.text = item?.title

        val tag = TagConfig(Type.TEXT)
        // The !! throws a NullPointerException when store_type_name is null, so a row cannot bind
        // without a store type.
        tag.text = item?.store_type_name!!
        tag.textSize = UIUtils.dip2px(context, 11f).toFloat()
        tag.startGradientBackgroundColor = Color.parseColor("#FD5392")
        tag.endGradientBackgroundColor = Color.parseColor("#F86F64")
        tag.radius = UIUtils.dip2px(context, 3f).toFloat()
        tag.marginRight = UIUtils.dip2px(context, 3f)
        tag.marginLeft = UIUtils.dip2px(context, 5f)
        titleTv.addTag(tag)

        val tag1 = TagConfig(Type.IMAGE)
        tag1.imageResource = R.mipmap.tictok_02
        tag1.imageWidth = UIUtils.dip2px(context, 14f)
        tag1.imageHeight = UIUtils.dip2px(context, 14f)
        tag1.marginRight = UIUtils.dip2px(context, 5f)
        titleTv.addTag(tag1)

        val image = holder.getView<ImageView>(R.id.image)
        // main_img is the image source; 5f and ic_default_work go to GlideUtils.loadRound as its
        // third and fifth arguments, with null in between.
        GlideUtils.loadRound(
            item.main_img,
            image,
            5f,
            null, R.mipmap.ic_default_work
        )

        holder.setText(R.id.tTimeTv, "探店时间：${item.created_at}")
        val status = item.status
        holder.setText(R.id.statusTv, item.status_txt)
        // A status other than 0, 1 or 2 matches no branch, so priceTv, estimate, overTimeTv,
        // service_charge and the status colors are not set for that row.
        when (status) {
            0 -> {//待完成  预估赏金
                // Pending tasks take the amount from amount and the time from est_end_at, and they
                // keep service_charge visible.
                holder.setText(R.id.priceTv, "¥${item.amount}")
                holder.setText(R.id.estimate, "预估赏金")
                holder.setText(R.id.overTimeTv, "预估完成：${item.est_end_at}")
                holder.setVisible(R.id.service_charge, true)
                statusTv.background = ContextCompat.getDrawable(context, R.drawable.bg_1d1_cor3)
                statusTv.setTextColor(ContextCompat.getColor(context, R.color.color_d3d))
            }
            1 -> {//已完成  获得赏金
                // Completed tasks read get_amount and settle_at instead, and setGone removes
                // service_charge from the layout.
                holder.setText(R.id.priceTv, "¥${item.get_amount}")
                holder.setText(R.id.estimate, "获得赏金")
                holder.setText(R.id.overTimeTv, "完成时间：${item.settle_at}")
                holder.setGone(R.id.service_charge, true)
                statusTv.background = ContextCompat.getDrawable(context, R.drawable.bg_99_cor3)
                statusTv.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
            2 -> {//未成功   获得赏金0
                // Failed tasks show a fixed zero amount rather than any bean field, use settle_at
                // as the failure time and copy the status 1 styling.
                holder.setText(R.id.priceTv, "¥0.00")
                holder.setText(R.id.estimate, "获得赏金")
                holder.setText(R.id.overTimeTv, "失败时间：${item.settle_at}")
                holder.setGone(R.id.service_charge, true)
                statusTv.background = ContextCompat.getDrawable(context, R.drawable.bg_99_cor3)
                statusTv.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
        }

        holder.getView<View>(R.id.checkDetailTv).setOnSingleClickListener {
            // The id is passed under the extra key task_id.
            context.startActivity<MyTaskDetailActivity>("task_id" to item.id)
        }
    }
}
