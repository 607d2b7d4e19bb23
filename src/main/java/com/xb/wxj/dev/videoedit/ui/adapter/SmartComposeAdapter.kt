/*
 * Shows compose templates as rows with a title, a rounded main image and, for qualifying accounts,
 * a brand logo. Taps keep at most one row selected through each item's check flag: a row tap
 * clears check on every item and sets it on this one, and the rebind shows mantleLayout only on
 * the checked row. Inside that overlay, chooseImage unselects the row and startComposeTv hands the
 * item to the registered OnItemClick.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.SmartComposeBean
import com.xb.wxj.dev.videoedit.utils.LoginUtils

class SmartComposeAdapter : BaseQuickAdapter<SmartComposeBean, BaseViewHolder>(R.layout.listitem_smart_compose) {

    private var onItemClick: OnItemClick? = null

    override fun convert(holder: BaseViewHolder, item: SmartComposeBean) {
        val mantleLayout = holder.getView<ConstraintLayout>(R.id.mantleLayout)
        val roundImg = holder.getView<ImageView>(R.id.image)

        holder.setText(R.id.videoTitleTv, item?.title)

        // The brand logo shows only when logged in, checkIdentity() is above 0 and brand_logo is
        // non-empty. Rows bound before the identity has arrived are bound again once it has.
        holder.setGone(R.id.brandLogoImg, true)
        // Hiding first matters because holders are reused; without it, a row could keep the logo
        // of a row bound into the same holder earlier.
        holder.setGone(R.id.ivbgBrand, true)
        if (LoginUtils.isLogin()) {
            // checkIdentity is given a callback that rebinds all rows, so this check is evaluated
            // again for every row whenever that callback runs.
            if (LoginUtils.checkIdentity { notifyDataSetChanged() } > 0) {

                if (!TextUtils.isEmpty(item?.brand_logo)) {
                    holder.setVisible(R.id.ivbgBrand, true)
                    holder.setVisible(R.id.brandLogoImg, true)
                    GlideUtils.load(
                        item?.brand_logo, holder.getView(R.id.brandLogoImg)
                    )
                }

            } else {
                holder.setGone(R.id.brandLogoImg, true)
                holder.setGone(R.id.ivbgBrand, true)
            }
        }


        GlideUtils.loadRound(
            item?.main_img,
            roundImg,
            5f,
            null,
            R.mipmap.ic_default_model
        )
        holder.itemView.setOnSingleClickListener {
            // Clearing every item before checking this one keeps the selection single. The
            // notifyDataSetChanged that follows hides the overlay on the previously checked row.
            data.forEach {
                it?.check = false
            }
            item?.check = true
            notifyDataSetChanged()
        }
        holder.getView<View>(R.id.chooseImage).setOnSingleClickListener {
            item?.check = false
            // The overlay is hidden at once here, and the rebind that follows keeps it hidden
            // because check is now false.
            mantleLayout.visibility = View.GONE
            notifyDataSetChanged()
        }
        holder.getView<View>(R.id.startComposeTv).setOnSingleClickListener {
            onItemClick?.onResult(item)
        }

        if (item?.check == true) {
            mantleLayout.visibility = View.VISIBLE
        } else {
            mantleLayout.visibility = View.GONE
        }
    }

    fun setOnItemClick(onClick: OnItemClick) {
        this.onItemClick = onClick
    }

    interface OnItemClick {
        fun onResult(item: SmartComposeBean?)
    }

}
