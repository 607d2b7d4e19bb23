/*
 * Pager adapter that shows each URL string in list as a center-cropped ImageView, and opens
 * MultiPreviewActivity with the whole list and the tapped index when any page is tapped. Each page
 * is built in instantiateItem, and that same view is returned as the page's key object. That is
 * why isViewFromObject compares by identity and destroyItem casts the key back to a View.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.ui.activity.task.MultiPreviewActivity
import org.jetbrains.anko.startActivity

class ImagePagerAdapter(private val context: Context, private val list: List<String>?) : PagerAdapter() {

    override fun getCount(): Int {
        return list!!.size // 返回图片的数量
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View) // 从容器中移除视图
    }

    /**
     * Builds a fresh ImageView for every page instead of reusing one, so destroyItem must remove
     * it again.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        GlideUtils.load(list!![position], imageView)
        container.addView(imageView) // 将视图添加到容器中
        imageView.setOnSingleClickListener {
            // Passes the full list plus this page's index; for example, tapping position 2 of 5
            // URLs starts the preview on the third image.
            context.startActivity<MultiPreviewActivity>("imageUrls" to list, "position" to position)
        }
        return imageView // 返回创建的视图
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj // 判断视图是否来自对象
    }


}
