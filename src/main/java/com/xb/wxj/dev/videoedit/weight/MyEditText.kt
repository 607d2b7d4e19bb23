package com.xb.wxj.dev.videoedit.weight

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * EditText for code entry: the cursor always stays after the last character and long-press
 * selection is off, so digits can only be added or deleted at the end.
 */
class MyEditText : AppCompatEditText {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    init {
        isLongClickable = false
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // text is still null while the TextView constructor runs.
        val length = text?.length ?: return
        if (selStart != length || selEnd != length) {
            setSelection(length)
        }
    }
}
