package com.xb.wxj.dev.videoedit.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pager adapter for tab screens with fixed text titles. titles[i] is the tab text of mList[i], so
 * both lists must be in the same order.
 */
class BasePageAdapter(
    fm: FragmentManager,
    private val titles: List<String>,
    private val mList: List<Fragment>
) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return mList[position]
    }

    /**
     * The page count follows titles, so titles must not be longer than mList.
     */
    override fun getCount(): Int {
        return titles.size
    }

    /**
     * Read by TabLayout.setupWithViewPager to name the tabs.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    /**
     * POSITION_NONE makes the pager recreate every page on notifyDataSetChanged.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
