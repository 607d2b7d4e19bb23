/*
 * TextView that draws its text slightly heavier by stroking the outline of each glyph as well as
 * filling it. The stroke width comes from an XML attribute and defaults to 1.
 */
package com.jallelin.common.ccc.weight.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.jallelin.common.R

class MediumBoldTextView : AppCompatTextView {
    private var strokeWidth = 1f
    private var strokeColor = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.MediumBoldTextView, defStyleAttr, 0)
        strokeWidth = array.getFloat(R.styleable.MediumBoldTextView_boldStrokeWidth, 1f)
        strokeColor = array.getColor(R.styleable.MediumBoldTextView_boldStrokeColor, 0)
        array.recycle()
    }

    /**
     * The stroke settings are placed on the view's own text paint just before the default drawing
     * runs. Each glyph is then filled and outlined at strokeWidth, which thickens it by about that
     * width.
     */
    override fun onDraw(canvas: Canvas) {
        val paint = this.paint
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.FILL_AND_STROKE
        super.onDraw(canvas)
    }
}
