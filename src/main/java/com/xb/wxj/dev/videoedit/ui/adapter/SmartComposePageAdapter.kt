package com.xb.wxj.dev.videoedit.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.xb.wxj.dev.videoedit.net.bean.SmartClassifyListBean

/**
 * Pager adapter for the template library: one page per classify entry, titled with the entry's
 * name. classifyList[i] belongs to mList[i].
 *
 * Only the current page is resumed, so each SmartComposeFragment runs its lazyInit (first load)
 * when its tab is first shown rather than when the pager creates it off screen.
 */
class SmartComposePageAdapter(
    fm: FragmentManager,
    private val classifyList: List<SmartClassifyListBean>,
    private val mList: List<Fragment>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return mList[position]
    }

    /**
     * The page count follows classifyList, so it must not be longer than mList.
     */
    override fun getCount(): Int {
        return classifyList.size
    }

    /**
     * A classify without a name gives an empty tab title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return classifyList[position].name
    }

    /**
     * POSITION_NONE makes the pager recreate every page on notifyDataSetChanged.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
