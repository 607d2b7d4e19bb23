package com.xb.wxj.dev.videoedit.weight

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import androidx.core.content.ContextCompat
import com.xb.wxj.dev.videoedit.R

/**
 * NumberPicker drawn in the app's text colour (color_33) at 16sp. NumberPicker copies the colour
 * and size of its inner EditText into the wheel paint while it is constructed, so the EditText is
 * styled as it is added.
 */
class QNumberPicker : NumberPicker {

    // NumberPicker's own constructors pick its wheel style; a defStyleAttr of 0 would give the
    // old layout with +/- buttons.
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    /**
     * Runs from the super constructor, before this class's fields exist, so it uses none.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        if (child is EditText) {
            child.setTextColor(ContextCompat.getColor(context, R.color.color_33))
            child.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
    }
}
