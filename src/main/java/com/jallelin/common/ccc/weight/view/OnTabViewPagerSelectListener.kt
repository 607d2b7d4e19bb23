/*
 * Callback for tab selection changes, passing the tab and a view; either may be null.
 */
package com.jallelin.common.ccc.weight.view

import android.view.View
import com.google.android.material.tabs.TabLayout

interface OnTabViewPagerSelectListener {
    fun onSelected(tab: TabLayout.Tab?, view: View?)

    fun onUnselected(tab: TabLayout.Tab?, view: View?)
}
