/*
 * Extension helpers for tabs with custom views. One links a TabLayout and a ViewPager in both
 * directions and reports selection changes along with each tab's custom view. The other adds a tab
 * built from a layout resource.
 */
package com.jallelin.common.ccc.weight.view

import android.view.LayoutInflater
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

fun TabLayout.setupWithViewPagerSelect(viewPager: ViewPager?, selectListener: OnTabViewPagerSelectListener) {
    // Reports the first tab as selected at once, because adding the listener does not replay the
    // current selection; the tab is null when there are no tabs.
    getTabAt(0).let {
        selectListener.onSelected(it, it?.customView)
    }
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) { }
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            selectListener.onUnselected(tab, tab?.customView)
        }
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.apply {
                viewPager?.currentItem = position
            }
            selectListener.onSelected(tab, tab?.customView)
        }
    })
    viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) { }
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }
        override fun onPageSelected(position: Int) {
            // Selecting a tab that is already selected goes to onTabReselected, which does
            // nothing, so tab and page updates do not loop.
            getTabAt(position)?.select()
        }
    })
}

fun TabLayout.newTabLayout(layoutId: Int): View {
    // With no parent given, the layout parameters of the root element are not applied.
    val view = LayoutInflater.from(context).inflate(layoutId, null, false)
    newTab().let {
        it.customView = view
        addTab(it)
    }
    return view
}
