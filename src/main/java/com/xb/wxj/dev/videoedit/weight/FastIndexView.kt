package com.xb.wxj.dev.videoedit.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

/**
 * Vertical A–Z side index with "#" last. Touching or dragging over it reports the letter under the
 * finger to OnLetterUpdateListener, once each time the letter changes; that letter is drawn
 * highlighted until the finger lifts.
 */
class FastIndexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val letters = Array(27) { if (it < 26) ('A' + it).toString() else "#" }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }
    private val normalColor = 0xFF999999.toInt()
    private val touchColor = 0xFFD33D3D.toInt()

    /**
     * Index of the letter under the finger, -1 while untouched.
     */
    private var touchIndex = -1
    private var listener: OnLetterUpdateListener? = null

    fun setListener(listener: OnLetterUpdateListener?) {
        this.listener = listener
    }

    private fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    /**
     * wrap_content gives 20dp per column and 16dp per letter.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = resolveSize(dp(20f) + paddingLeft + paddingRight, widthMeasureSpec)
        val h = resolveSize(dp(16f) * letters.size + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(w, h)
    }

    private fun cellHeight() = (height - paddingTop - paddingBottom).toFloat() / letters.size

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cell = cellHeight()
        val x = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        // Centres each letter vertically in its cell.
        val baseline = cell / 2 - (paint.descent() + paint.ascent()) / 2
        letters.forEachIndexed { i, letter ->
            paint.color = if (i == touchIndex) touchColor else normalColor
            canvas.drawText(letter, x, paddingTop + cell * i + baseline, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val index = ((event.y - paddingTop) / cellHeight()).toInt()
                    .coerceIn(0, letters.size - 1)
                if (index != touchIndex) {
                    touchIndex = index
                    listener?.onLetterUpdate(letters[index])
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchIndex = -1
                invalidate()
            }
        }
        return true
    }

    /**
     * Receives the letter now under the finger, "A" to "Z" or "#".
     */
    fun interface OnLetterUpdateListener {
        fun onLetterUpdate(letter: String?)
    }
}
