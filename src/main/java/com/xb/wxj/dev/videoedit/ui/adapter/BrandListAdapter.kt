/*
 * Binds each brand record into a row with a circular logo, the name and a status badge, and sends
 * taps on the row's more button to one callback registered through setOnItemClick. convert runs
 * for each bound row. Status codes 1, 2 and 3 restyle the badge and overwrite its text. Any other
 * code keeps the server's status_text, and the badge keeps whatever background and color the
 * reused view last had. The callback field is shared by all rows and read at click time, so it can
 * be registered before or after binding.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.BrandListBean

class BrandListAdapter() :
    BaseQuickAdapter<BrandListBean, BaseViewHolder>(R.layout.listitem_brand) {


    override fun convert(holder: BaseViewHolder, item: BrandListBean) {
        val image = holder.getView<ImageView>(R.id.image)
        val status = holder.getView<TextView>(R.id.status)
        GlideUtils.loadCircle(item?.logo, image, null, R.mipmap.default_avatar)
        holder.setText(R.id.title, item?.vname)

        // Set first so that a status outside 1–3 still shows text. The when below replaces this
        // text for the known codes.
        holder.setText(R.id.status, item?.status_text)

        // Codes 1 and 3 share the muted colors; only 2 gets the highlighted background and white
        // text.
        when(item?.status){
            1->{
                status.background=ContextCompat.getDrawable(context,R.drawable.bg_1d1_cor3)
                status.setTextColor(ContextCompat.getColor(context,R.color.color_d3d))
                holder.setText(R.id.status,"审核中")
            }
            2->{
                status.background=ContextCompat.getDrawable(context,R.drawable.bg_4ff_cor5)
                status.setTextColor(ContextCompat.getColor(context,R.color.color_fff))
                holder.setText(R.id.status,"已通过")
            }
            3->{
                status.background=ContextCompat.getDrawable(context,R.drawable.bg_1d1_cor3)
                status.setTextColor(ContextCompat.getColor(context,R.color.color_d3d))
                holder.setText(R.id.status,"已拒绝")
            }
        }
        // Reattached on every bind, replacing the listener left from the view's previous item, so
        // a tap reports the item currently shown. Nothing happens if no callback is registered.
        holder.getView<View>(R.id.more).setOnSingleClickListener {
            onItemClick?.onResult(item)
        }

    }


    private var onItemClick: OnItemClick? = null
    interface OnItemClick {
        fun onResult(item: BrandListBean?)
    }

    fun setOnItemClick(onClick: OnItemClick) {
        onItemClick = onClick
    }
}
