/*
 * Reads pileWidth and the row gap from the layout attributes once, then walks the children in the
 * same order in two passes. onMeasure measures each child, places it with the overlap and wrapping
 * rule and sizes the group to the result. onLayout repeats that walk with the measured sizes and
 * the final width, so onMeasure must run first.
 */
package com.xb.wxj.dev.videoedit.weight

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.xb.wxj.dev.videoedit.R

/**
 * Lays its children out in a row, each one overlapping the previous by pileWidth (stacked
 * avatars; later children are drawn on top). A row that would pass the available width wraps, and
 * rows are vertivalSpace apart. Gone children take no room.
 */
class PileLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private var pileWidth = 0
    private var verticalSpace = 0

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PileLayout)
        // The default overlap is 10dp in pixels, for example 30px at density 3.
        pileWidth = ta.getDimensionPixelSize(
            R.styleable.PileLayout_PileLayout_pileWidth,
            (10 * resources.displayMetrics.density).toInt()
        )
        verticalSpace = ta.getDimensionPixelSize(R.styleable.PileLayout_PileLayout_vertivalSpace, 0)
        ta.recycle()
    }

    /**
     * Removes every child, for example before a recycled row is filled again.
     */
    fun removeAll() {
        removeAllViews()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val maxRight = MeasureSpec.getSize(widthMeasureSpec) - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        var contentRight = paddingLeft
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val w = child.measuredWidth
            // Wrapping needs a child already in the row (x > paddingLeft), so a child wider than
            // the row still gets a row to itself; an UNSPECIFIED width keeps everything on one
            // row.
            if (widthMode != MeasureSpec.UNSPECIFIED && x > paddingLeft && x + w > maxRight) {
                x = paddingLeft
                y += rowHeight + verticalSpace
                rowHeight = 0
            }
            // Each child's full right edge counts here, so the last child is not cut short by the
            // overlap taken off x.
            contentRight = maxOf(contentRight, x + w)
            rowHeight = maxOf(rowHeight, child.measuredHeight)
            // With widths of 40 and pileWidth 10, the lefts fall at paddingLeft, +30 and +60.
            x += w - pileWidth
        }
        setMeasuredDimension(
            resolveSize(contentRight + paddingRight, widthMeasureSpec),
            resolveSize(y + rowHeight + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val w = child.measuredWidth
            // The same rule as in onMeasure keeps each child on the row it was measured on.
            if (x > paddingLeft && x + w > maxRight) {
                x = paddingLeft
                y += rowHeight + verticalSpace
                rowHeight = 0
            }
            child.layout(x, y, x + w, y + child.measuredHeight)
            rowHeight = maxOf(rowHeight, child.measuredHeight)
            x += w - pileWidth
        }
    }
}
