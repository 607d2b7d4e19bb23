/*
 * Binds each StoreBean search result to a row showing its cover, name and detailed address, and
 * makes the whole row open the store detail screen. The adapter keeps no state of its own. A tap
 * resets the shared brand fields in LoginUtils before navigating.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.StoreBean
import com.xb.wxj.dev.videoedit.ui.activity.mine.store.StoreDetailActivity
import com.xb.wxj.dev.videoedit.utils.LoginUtils

class StoreSearchAdapter : BaseQuickAdapter<StoreBean, BaseViewHolder>(R.layout.listitem_store_search) {
    override fun convert(holder: BaseViewHolder, item: StoreBean) {
        GlideUtils.loadRound(item?.cover,holder.getView(R.id.image),5F,null,R.mipmap.ic_default_work)
        holder.setText(R.id.nameTv,item?.name)
        holder.setText(R.id.addressTv,item?.addr_detail)

        // The whole StoreBean travels under the extra key "item", so StoreBean has to be
        // Parcelable or Serializable for this putExtra overload to compile.
        holder.itemView.setOnSingleClickListener {
            // The shared brand fields are reset before startActivity, so they already hold false
            // and an empty id when the detail screen is created.
            LoginUtils.isBrand = false
            LoginUtils.brand_id = ""

            //跳转门店详情
            context.startActivity(Intent(context,StoreDetailActivity::class.java)
                .putExtra("item",item))
        }
    }
}
