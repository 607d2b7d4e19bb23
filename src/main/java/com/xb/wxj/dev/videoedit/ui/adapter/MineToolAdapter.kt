/*
 * Tool grid item: the bean's icon resource id is turned into a drawable and placed above the name
 * in nameTv, so icon and label share one TextView.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.MineToolBean

class MineToolAdapter : BaseQuickAdapter<MineToolBean, BaseViewHolder>(R.layout.listitem_mine_tool) {

    override fun convert(holder: BaseViewHolder, item: MineToolBean) {
        // icon must be non-null here, or the !! assertion throws during binding.
        val drawable = ContextCompat.getDrawable(context, item.icon!!)
        holder.getView<TextView>(R.id.nameTv).setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null)
        holder.setText(R.id.nameTv, item.name)
    }

}
