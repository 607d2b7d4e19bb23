package com.xb.wxj.dev.videoedit.weight

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.xb.wxj.dev.videoedit.R

/**
 * ConstraintLayout that keeps its content clear of the soft keyboard, for windows the keyboard
 * does not resize. With autoType 0 (default) the whole layout moves up just far enough for the
 * view named by aboveViewId (the focused view when unset) to sit autoMargin above the keyboard.
 * With autoType 1 only the views named in bottomViewIds (id names separated by commas, such as
 * "saveTv,submitBtn") move, by the keyboard height. Everything moves back when the keyboard
 * closes.
 */
class AutoKeyboardConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val aboveViewId: Int
    private val autoMargin: Int
    private val autoType: Int
    private val bottomViewIds: List<Int>
    private val visibleFrame = Rect()
    private val location = IntArray(2)
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { adjust() }

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.AutoKeyboardConstraintLayout)
        aboveViewId = ta.getResourceId(R.styleable.AutoKeyboardConstraintLayout_aboveViewId, View.NO_ID)
        autoMargin = ta.getDimensionPixelSize(R.styleable.AutoKeyboardConstraintLayout_autoMargin, 0)
        autoType = ta.getInt(R.styleable.AutoKeyboardConstraintLayout_autoType, 0)
        bottomViewIds = ta.getString(R.styleable.AutoKeyboardConstraintLayout_bottomViewIds)
            ?.split(',')
            ?.map { it.trim().substringAfter('/') }
            ?.filter { it.isNotEmpty() }
            ?.map { resources.getIdentifier(it, "id", context.packageName) }
            ?.filter { it != 0 }
            ?: emptyList()
        ta.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDetachedFromWindow()
    }

    private fun adjust() {
        getWindowVisibleDisplayFrame(visibleFrame)
        val screenHeight = rootView.height
        val keyboardHeight = screenHeight - visibleFrame.bottom
        // A covered strip under a quarter of the window is taken for system bars, not a keyboard.
        val keyboardOpen = keyboardHeight > screenHeight / 4
        if (autoType == 1) {
            bottomViewIds.forEach {
                findViewById<View>(it)?.translationY = if (keyboardOpen) -keyboardHeight.toFloat() else 0f
            }
            return
        }
        val target = if (aboveViewId != View.NO_ID) findViewById<View>(aboveViewId) else findFocus()
        if (!keyboardOpen || target == null) {
            translationY = 0f
            return
        }
        target.getLocationOnScreen(location)
        // The measured position includes this layout's current shift, which is taken back out.
        val targetBottom = location[1] + target.height - translationY
        val overlap = targetBottom + autoMargin - visibleFrame.bottom
        translationY = -maxOf(0f, overlap)
    }
}
