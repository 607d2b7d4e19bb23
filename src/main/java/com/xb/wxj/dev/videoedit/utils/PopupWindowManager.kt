package com.xb.wxj.dev.videoedit.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * Shows one drop-down popup at a time: init replaces any popup still open, close dismisses it.
 */
class PopupWindowManager private constructor() {

    private var popupWindow: PopupWindow? = null

    companion object {
        private val shared by lazy { PopupWindowManager() }

        fun getInstance(): PopupWindowManager? = shared
    }

    /**
     * Builds a full-width, focusable popup around [contentView]; a tap outside or Back dismisses
     * it.
     */
    fun init(contentView: View): PopupWindowManager? {
        close()
        popupWindow = PopupWindow(
            contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true
        ).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
        }
        return this
    }

    /** [listener] runs whenever the popup goes away, by close() or by the user. */
    fun setOnDismissListener(listener: () -> Unit): PopupWindowManager? {
        popupWindow?.setOnDismissListener { listener() }
        return this
    }

    fun showAsDropDown(anchor: View) {
        popupWindow?.showAsDropDown(anchor)
    }

    /** Dismisses the popup if one is open; safe to call again from its dismiss listener. */
    fun close() {
        val popup = popupWindow ?: return
        popupWindow = null
        if (popup.isShowing) popup.dismiss()
    }
}
