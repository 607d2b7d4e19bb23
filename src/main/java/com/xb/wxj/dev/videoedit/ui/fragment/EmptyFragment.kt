package com.xb.wxj.dev.videoedit.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jallelin.common.ccc.base.BaseFragment
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.EmptyViewBinding

/**
 * Placeholder page for the middle tab of MainActivity. Taps on that tab open the WeChat mini
 * program instead of selecting it, so this page only keeps the fragment list in step with the tab
 * titles and shows nothing but the empty view.
 */
class EmptyFragment : BaseFragment<EmptyViewBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.empty_view
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): EmptyViewBinding =
        EmptyViewBinding.inflate(inflater, container, false)

    override fun initView() {
    }
}
