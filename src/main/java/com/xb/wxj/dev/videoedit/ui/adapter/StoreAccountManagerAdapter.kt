/*
 * Lists store member accounts, binding the avatar, nickname, mobile number and the daily and total
 * video counts into each row. The status view is shown for status 1 and hidden for 2 and 3. The
 * more control passes the row's item to the OnItemClick that the host registers through
 * setOnItemClick.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.StoreAccountListBean

class StoreAccountManagerAdapter :
    BaseQuickAdapter<StoreAccountListBean, BaseViewHolder>(R.layout.listitem_store_account_manager) {

    private var onItemClick: OnItemClick? = null

    override fun convert(holder: BaseViewHolder, item: StoreAccountListBean) {
        GlideUtils.loadCircle(
            item?.member_avatar,
            holder.getView(R.id.headerProfile),
            null,
            R.mipmap.default_user
        )
        holder.setText(R.id.nameTv, item?.member_nickname)
        holder.setText(R.id.phone, item?.member_mobile)
        holder.setText(R.id.todayNumTv, item?.day_video_num)
        holder.setText(R.id.totalNumTv, item?.all_video_num)

        // Values other than 1, 2 or 3, including a null status, set nothing. A reused holder then
        // keeps the status visibility of the row it last showed.
        when (item?.status) {
            1 -> {
                holder.setVisible(R.id.status, true)
            }
            2 -> {
                holder.setGone(R.id.status, true)
            }
            3 -> {
                holder.setGone(R.id.status, true)
            }
        }

        holder.getView<View>(R.id.more).setOnSingleClickListener {
            onItemClick?.onResult(item)
        }
    }

    fun setOnItemClick(onClick: OnItemClick) {
        this.onItemClick = onClick
    }

    interface OnItemClick {
        fun onResult(item: StoreAccountListBean?)
    }
}
