/*
 * Strip of local life categories. Each row shows the item's logo and name, with
 * R.mipmap.default_avatar passed to loadRound. A tap opens LocalLifeListActivity with the whole
 * bean under the "item" extra, and every row is sized to one fifth of the screen width.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.content.Intent
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.LocalLifeTypeListBean
import com.xb.wxj.dev.videoedit.ui.activity.locallife.LocalLifeListActivity
import com.xb.wxj.dev.videoedit.utils.UIUtils

class LocalLifeGroupAdapter :
    BaseQuickAdapter<LocalLifeTypeListBean, BaseViewHolder>(R.layout.item_nav_list) {

    override fun convert(holder: BaseViewHolder, item: LocalLifeTypeListBean) {
        GlideUtils.loadRound(item?.logo,holder.getView<ImageView>(R.id.iv_menu_icon),null,R.mipmap.default_avatar)

        holder.setText(R.id.tv_menu_text, item?.name)

        holder.itemView.setOnSingleClickListener {
            context.startActivity(
                Intent(context, LocalLifeListActivity::class.java)
                    .putExtra("item",item))
        }
        // Width is set again on every bind, so five rows span the screen; for example, a 1080 px
        // screen gives 216 px per row, and integer division drops any remainder.
        val layoutParams = holder.itemView.layoutParams
        layoutParams.width = UIUtils.getScreenWidth(context) / 5
        holder.itemView.layoutParams = layoutParams
    }
}
