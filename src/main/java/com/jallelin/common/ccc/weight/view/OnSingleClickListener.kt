/*
 * Callback contract for debounced clicks; onLastClick has an empty default, so implementers may
 * leave it out.
 */
package com.jallelin.common.ccc.weight.view

import android.view.View

interface OnSingleClickListener {

    /**
     * 可以debounce点击事件
     */
    fun onSingleClick(v: View)

    /**
     * 防抖动完成回调（仅当允许最后一次回调时才会触发）
     */
    fun onLastClick(v: View) {}
}
