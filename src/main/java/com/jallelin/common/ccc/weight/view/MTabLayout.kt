/*
 * TabLayout subclass that uses reflection on the library's private fields to lower the minimum
 * width of tabs and to give every tab view a fixed width. The minimum width is lowered once during
 * construction; setTabIndicatorWidth later resizes the tabs once they exist. Reflection errors are
 * caught and ignored, so the tabs keep whatever sizes were set before the failure.
 */
package com.jallelin.common.ccc.weight.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout
import com.jallelin.common.ccc.utils.DensityUtils

class MTabLayout : TabLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        tabMinWidth()
    }

    fun setTabIndicatorWidth(tabIndicatorWidth: Float) {
        // Posting delays the work until the view is attached and laid out, when the tab views
        // exist.
        post {
            try {
                //拿到tabLayout的mTabStrip属性
                val layoutTab: LinearLayout = this.getChildAt(0) as LinearLayout
                val tabCount: Int = layoutTab.childCount
                var childItem: View
                for (i in 0 until tabCount) {
                    childItem = layoutTab.getChildAt(i)
                    try {
                        childItem.javaClass.getDeclaredField("mTextView").apply {
                            isAccessible = true
                        }
                    } catch (e: NoSuchFieldException) {
                    }
                    // Each tab view's width is set to the requested dp value converted to pixels.
                    childItem.layoutParams.let { parentParams ->
                        parentParams.width = DensityUtils.dp2px(tabIndicatorWidth)
                    }
                }
                // Repeats the minimum-width change made in the constructor.
                val mScrollableTabMinWidth =
                    TabLayout::class.java.getDeclaredField("scrollableTabMinWidth").apply {
                        isAccessible = true
                    }
                mScrollableTabMinWidth.set(this, 10)//通过反射缩小 tab 的最小宽度
            } catch (e: Exception) {
            }
        }
    }

    private fun tabMinWidth() {
        try {
            val mScrollableTabMinWidth =
                TabLayout::class.java.getDeclaredField("scrollableTabMinWidth").apply {
                    isAccessible = true
                }
            mScrollableTabMinWidth.set(this, 10)//通过反射缩小 tab 的最小宽度
        } catch (e: Exception) {
        }
    }
}
