/*
 * Lists purchasable plans as rows and keeps one highlighted row through selectPosition. Each bind
 * compares the row's position with selectPosition to pick the bg_vip_true or bg_vip_false
 * background. A tap stores the new position, hands the item to the registered OnItemClick and
 * rebinds every row so the old highlight clears.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.MealListBean

class SetMealAdapter : BaseQuickAdapter<MealListBean, BaseViewHolder>(R.layout.listitem_set_meal) {

    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    var selectPosition = 0

    private var onItemClick: OnItemClick? = null

    override fun convert(holder: BaseViewHolder, item: MealListBean) {
        holder.setText(R.id.monthTv, item?.name)
        holder.setText(R.id.priceTv, item?.price)
        var isExperience = false
        item?.run {
            if (this.isExperience == 1) {
                isExperience = true
            }
        }
        // Both branches are set because recycled holders keep the badge state of whatever row they
        // showed before.
        if (isExperience) {
            holder.setVisible(R.id.recommend, true)
        } else {
            holder.setGone(R.id.recommend, true)
        }
        holder.itemView.setOnSingleClickListener {
            selectPosition = holder.adapterPosition
            onItemClick?.onResult(item)
            // Rebinding all rows is what moves the highlight. Tapping row 2 sets selectPosition to
            // 2, so row 2 gets bg_vip_true and row 0 goes back to bg_vip_false.
            notifyDataSetChanged()

        }
        if (selectPosition == holder.adapterPosition) {
            holder.getView<ConstraintLayout>(R.id.itemLayout).background =
                ContextCompat.getDrawable(context, R.drawable.bg_vip_true)
        } else {
            holder.getView<ConstraintLayout>(R.id.itemLayout).background =
                ContextCompat.getDrawable(context, R.drawable.bg_vip_false)
        }
    }

    fun setOnItemClick(onClick: OnItemClick) {
        this.onItemClick = onClick
    }

    interface OnItemClick {
        fun onResult(item: MealListBean?)
    }
}
