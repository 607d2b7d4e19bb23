package com.xb.wxj.dev.videoedit.weight

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * WebView that measures to the full height of its content, so it never scrolls itself and can sit
 * inside a scrolling parent. A height given by the layout is ignored.
 */
class NoScrollWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {

    init {
        isVerticalScrollBarEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The largest AT_MOST size a MeasureSpec can carry lets the content decide the height.
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
