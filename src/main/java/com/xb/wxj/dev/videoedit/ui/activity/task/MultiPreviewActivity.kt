/*
 * Full-screen image pager that pages through the "imageUrls" extra, starting at the "position"
 * extra, and shows a "current/total" counter. initView builds the adapter, registers this activity
 * for item clicks and page changes, and sets the first counter text. initData then jumps to the
 * start page. Selecting a page updates the counter, and clicking an item closes the screen.
 */
package com.xb.wxj.dev.videoedit.ui.activity.task

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityMultipreViewBinding
import com.xb.wxj.dev.videoedit.ui.adapter.ImagePageAdapter

class MultiPreviewActivity : BaseActivity<ActivityMultipreViewBinding>(), ImagePageAdapter.OnItemClick,
    ViewPager.OnPageChangeListener {
    private var mAdapter: ImagePageAdapter? = null
    var imageUrls: List<String>? = null
    var position: Int = 0
    override fun initView(savedInstanceState: Bundle?) {
        imageUrls = intent.getStringArrayListExtra("imageUrls")
        // A zero-based index; it is 0 when the extra is absent.
        position  = intent.getIntExtra("position", 0)

        mAdapter = ImagePageAdapter(imageUrls!!)
        binding.vpPager.setAdapter(mAdapter)
        mAdapter!!.setOnItemClick(this)
        binding.vpPager.addOnPageChangeListener(this)
        // The counter is one-based, so position 2 with five URLs shows "3/5".
        binding.numTv.text = ((position)+1).toString()+"/"+imageUrls!!.size
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .statusBarColor(R.color.black)
            .navigationBarColor(R.color.black)
    }

    override fun initData() {
        // false jumps straight to the page without the scroll animation.
        binding.vpPager.setCurrentItem(position,false)
    }

    /**
     * Any item click closes the preview, whatever its position.
     */
    override fun onResult(position: Int) {
        finish()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_multipre_view
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * The parameter shadows the field, so the field keeps the start index while only the counter
     * follows the pager.
     */
    override fun onPageSelected(position: Int) {
        binding.numTv.text = ((position)+1).toString()+"/"+imageUrls!!.size
    }

}
