/*
 * Pages through imageUrls as zoomable PhotoViews, one per URL, building each page's view in
 * instantiateItem and removing it in destroyItem. The view itself is returned as the page key, so
 * isViewFromObject compares by identity. A tap on any page reports that page's position to the
 * listener from setOnItemClick.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.github.chrisbanes.photoview.PhotoView
import com.jallelin.common.ccc.utils.GlideUtils
import java.io.IOException

class ImagePageAdapter(val imageUrls: List<String>) : PagerAdapter() {

    override fun getCount(): Int {
        return imageUrls.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val photoView = PhotoView(container.context)
        try {
            GlideUtils.load(imageUrls[position],photoView)
            photoView.setOnClickListener {
                // onItemClick is read at tap time, so a listener set after pages exist still gets
                // clicks; position is the index into imageUrls.
                onItemClick?.onResult(position)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        container.addView(photoView)
        return photoView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    private var onItemClick: OnItemClick? = null
    fun setOnItemClick(onClick: OnItemClick) {
        onItemClick = onClick
    }

    interface OnItemClick {
        fun onResult(position: Int)
    }
}
