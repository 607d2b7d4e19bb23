package com.xb.wxj.dev.videoedit.weight

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import com.xb.wxj.dev.videoedit.R

/**
 * Button whose background is a shape built from the csb_* attributes:
 * - csb_shapeMode: 0 rectangle (default), 1 oval, 2 line, 3 ring (GradientDrawable shapes);
 * - csb_fillColor, csb_strokeColor, csb_strokeWidth, csb_cornerRadius;
 * - csb_cornerPosition: rounded corners as flags, 1 top-left, 2 top-right, 4 bottom-right,
 *   8 bottom-left; unset rounds all four;
 * - csb_startColor with csb_endColor: a gradient instead of the fill colour, csb_orientation 0
 *   left to right (default) or 1 top to bottom;
 * - csb_pressedColor: fill colour while pressed; with csb_activeEnable it is a ripple colour
 *   instead;
 * - csb_drawablePosition: 0 left, 1 top, 2 right, 3 bottom; the compound drawable on that side is
 *   drawn centred together with the text instead of at the edge.
 */
class CommonShapeButton : AppCompatButton {

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private var drawablePosition = -1

    private fun init(attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CommonShapeButton)
        val shapeMode = ta.getInt(R.styleable.CommonShapeButton_csb_shapeMode, GradientDrawable.RECTANGLE)
        val fillColor = ta.getColor(R.styleable.CommonShapeButton_csb_fillColor, Color.TRANSPARENT)
        val pressedColor = if (ta.hasValue(R.styleable.CommonShapeButton_csb_pressedColor))
            ta.getColor(R.styleable.CommonShapeButton_csb_pressedColor, 0) else null
        val strokeColor = ta.getColor(R.styleable.CommonShapeButton_csb_strokeColor, 0)
        val strokeWidth = ta.getDimensionPixelSize(R.styleable.CommonShapeButton_csb_strokeWidth, 0)
        val radius = ta.getDimension(R.styleable.CommonShapeButton_csb_cornerRadius, 0f)
        val cornerPosition = ta.getInt(R.styleable.CommonShapeButton_csb_cornerPosition, -1)
        val activeEnable = ta.getBoolean(R.styleable.CommonShapeButton_csb_activeEnable, false)
        val gradient = if (ta.hasValue(R.styleable.CommonShapeButton_csb_startColor)
            && ta.hasValue(R.styleable.CommonShapeButton_csb_endColor)
        ) intArrayOf(
            ta.getColor(R.styleable.CommonShapeButton_csb_startColor, 0),
            ta.getColor(R.styleable.CommonShapeButton_csb_endColor, 0)
        ) else null
        val gradientOrientation = ta.getInt(R.styleable.CommonShapeButton_csb_orientation, 0)
        drawablePosition = ta.getInt(R.styleable.CommonShapeButton_csb_drawablePosition, -1)
        ta.recycle()

        fun makeShape(color: Int, colors: IntArray?) = GradientDrawable().apply {
            setShape(shapeMode)
            if (colors != null) {
                setOrientation(
                    if (gradientOrientation == 1) GradientDrawable.Orientation.TOP_BOTTOM
                    else GradientDrawable.Orientation.LEFT_RIGHT
                )
                setColors(colors)
            } else {
                setColor(color)
            }
            if (strokeWidth > 0) setStroke(strokeWidth, strokeColor)
            if (cornerPosition == -1) {
                setCornerRadius(radius)
            } else {
                // Radii go top-left, top-right, bottom-right, bottom-left, two values each.
                val r = FloatArray(8)
                for (corner in 0 until 4) {
                    if (cornerPosition and (1 shl corner) != 0) {
                        r[corner * 2] = radius
                        r[corner * 2 + 1] = radius
                    }
                }
                setCornerRadii(r)
            }
        }

        val normal = makeShape(fillColor, gradient)
        background = when {
            activeEnable -> RippleDrawable(
                ColorStateList.valueOf(pressedColor ?: 0x33000000), normal, makeShape(Color.BLACK, null)
            )
            pressedColor != null -> StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_pressed), makeShape(pressedColor, null))
                addState(intArrayOf(), normal)
            }
            else -> normal
        }
        // The Button style's raise-on-press elevation would cast a shadow around the shape.
        stateListAnimator = null

        gravity = when (drawablePosition) {
            0 -> Gravity.START or Gravity.CENTER_VERTICAL
            1 -> Gravity.TOP or Gravity.CENTER_HORIZONTAL
            2 -> Gravity.END or Gravity.CENTER_VERTICAL
            3 -> Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            else -> gravity
        }
    }

    /**
     * With csb_drawablePosition set, the gravity above puts the drawable and the text against one
     * edge; the canvas is then shifted so the two sit centred as a block.
     */
    override fun onDraw(canvas: Canvas) {
        val drawable: Drawable? = compoundDrawables.getOrNull(drawablePosition)
        if (drawable == null) {
            super.onDraw(canvas)
            return
        }
        val textWidth = paint.measureText(text.toString())
        val textHeight = paint.fontMetrics.let { it.descent - it.ascent }
        val bodyWidth = textWidth + drawable.bounds.width() + compoundDrawablePadding
        val bodyHeight = textHeight + drawable.bounds.height() + compoundDrawablePadding
        canvas.save()
        when (drawablePosition) {
            0 -> canvas.translate((width - bodyWidth) / 2 - paddingLeft, 0f)
            1 -> canvas.translate(0f, (height - bodyHeight) / 2 - paddingTop)
            2 -> canvas.translate(-((width - bodyWidth) / 2 - paddingRight), 0f)
            3 -> canvas.translate(0f, -((height - bodyHeight) / 2 - paddingBottom))
        }
        super.onDraw(canvas)
        canvas.restore()
    }
}
