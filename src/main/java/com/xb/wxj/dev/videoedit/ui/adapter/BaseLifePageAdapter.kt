/*
 * Pages a fixed list of fragments, titled by LocalLifeTypeListBean.name. Pages are shown and
 * hidden through fm instead of being torn down by FragmentStatePagerAdapter. The page count comes
 * from titles, not mList, so mList needs at least as many fragments as there are titles.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.xb.wxj.dev.videoedit.net.bean.LocalLifeTypeListBean

class BaseLifePageAdapter(
    private val fm: FragmentManager,
    private val titles: List<LocalLifeTypeListBean>?,
    private val mList: List<Fragment>
) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return mList[position]
    }

    override fun getCount(): Int {
        // A null titles list throws here, so the adapter has no empty state.
        return titles?.size!!
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles!![position].name
    }

    /**
     * The ViewGroup overloads forward to the View overloads, which hold the show and hide logic.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return instantiateItem(container as View, position)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        destroyItem(container as View, position, `object`)
    }

    override fun instantiateItem(container: View, position: Int): Any {
        val fragment = super.instantiateItem(container as ViewGroup, position) as Fragment
        // commit runs asynchronously, so the fragment becomes visible on a later frame.
        fm.beginTransaction().show(fragment).commit()
        return fragment
    }

    /**
     * super.destroyItem is not called, so the base class neither removes the fragment nor saves
     * its state. It is only hidden and can be shown again by instantiateItem.
     */
    override fun destroyItem(container: View, position: Int, `object`: Any) {
        val fragment = mList[position]
        fm.beginTransaction().hide(fragment).commit()
    }

    /**
     * POSITION_NONE makes ViewPager treat every page as changed on notifyDataSetChanged and re-run
     * instantiateItem for each one.
     */
    override fun getItemPosition(`object`: Any): Int {
        //这里复写返回父类中的常量
        return POSITION_NONE
    }
}
