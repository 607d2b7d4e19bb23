/*
 * Shows each ImageMediaEntity as a rounded thumbnail loaded from thumbnailPath. The check mark and
 * duration views are always hidden, and the adapter sets no click handling of its own.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.impl.ImageMediaEntity

class SelectAlbumAdapter :
    BaseQuickAdapter<ImageMediaEntity, BaseViewHolder>(R.layout.listitem_album, null) {
    override fun convert(holder: BaseViewHolder, item: ImageMediaEntity) {

        // The image view is found with an id from the com.core.util R class, not the app's R.
        val iv = holder.getView<ImageView>(com.core.util.R.id.image)


        // GONE removes both views from the layout, so they take no space in the cell.
        holder.setGone(R.id.check, true)
        holder.setGone(R.id.durationTv, true)
        GlideUtils.loadRound(
            item.thumbnailPath, iv, 5f, null,
            R.mipmap.ic_default_work
        )

    }
}
