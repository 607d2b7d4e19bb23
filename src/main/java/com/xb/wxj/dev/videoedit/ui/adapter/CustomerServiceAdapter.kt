/*
 * Lists contact entries as label–value pairs, with no interaction.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.ContactBean

class CustomerServiceAdapter()
    : BaseQuickAdapter<ContactBean, BaseViewHolder>(R.layout.listitem_customerservice) {

    override fun convert(holder: BaseViewHolder, item: ContactBean) {
        holder.setText(R.id.title,item?.remark.toString())
        // The value is trimmed. toString turns a null remark or value into the text "null".
        holder.setText(R.id.value,item?.value.toString().trim())
    }
}
