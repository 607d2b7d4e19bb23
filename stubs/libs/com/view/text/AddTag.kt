// Stand-in for TagTextView (com.view.text), which no registry serves: TextView.addTag puts a tag,
// a text on a rounded (gradient) background or an image, in front of the TextView's text.
package com.view.text

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ReplacementSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.view.text.config.TagConfig
import com.view.text.config.Type

fun TextView.addTag(config: TagConfig): TextView {
    val (tagText, span) = when (config.type) {
        Type.TEXT -> {
            val text = config.text
            if (text.isNullOrEmpty()) return this
            text to TextTagSpan(config, if (config.textSize > 0) config.textSize else textSize)
        }
        Type.IMAGE -> {
            val drawable = config.imageResource?.let { ContextCompat.getDrawable(context, it) } ?: return this
            drawable.setBounds(0, 0, config.imageWidth ?: drawable.intrinsicWidth, config.imageHeight ?: drawable.intrinsicHeight)
            "\uFFFC" to ImageTagSpan(drawable, config)
        }
    }
    val builder = SpannableStringBuilder(text ?: "")
    builder.insert(0, tagText)
    builder.setSpan(span, 0, tagText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = builder
    return this
}

/** Draws the tag text in white on a rounded box, vertically centred on the line's text. */
private class TextTagSpan(private val config: TagConfig, textSize: Float) : ReplacementSpan() {
    private val tagPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.textSize = textSize
        color = android.graphics.Color.WHITE
    }
    private val padH = textSize * 0.35f
    private val padV = textSize * 0.15f

    private fun boxWidth(text: CharSequence, start: Int, end: Int) = tagPaint.measureText(text, start, end) + 2 * padH

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        fm?.let { paint.getFontMetricsInt(it) }
        return (config.marginLeft + boxWidth(text, start, end) + config.marginRight).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val centerY = y + (paint.ascent() + paint.descent()) / 2
        val halfHeight = (tagPaint.descent() - tagPaint.ascent()) / 2 + padV
        val left = x + config.marginLeft
        val rect = RectF(left, centerY - halfHeight, left + boxWidth(text, start, end), centerY + halfHeight)
        val startColor = config.startGradientBackgroundColor
        val endColor = config.endGradientBackgroundColor
        if (startColor != null || endColor != null) {
            val background = Paint(Paint.ANTI_ALIAS_FLAG)
            if (startColor != null && endColor != null) {
                background.shader = LinearGradient(rect.left, 0f, rect.right, 0f, startColor, endColor, Shader.TileMode.CLAMP)
            } else {
                background.color = startColor ?: endColor!!
            }
            canvas.drawRoundRect(rect, config.radius, config.radius, background)
        }
        val baseline = centerY - (tagPaint.ascent() + tagPaint.descent()) / 2
        canvas.drawText(text, start, end, left + padH, baseline, tagPaint)
    }
}

/** Draws the image, vertically centred on the line's text. */
private class ImageTagSpan(private val drawable: Drawable, private val config: TagConfig) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        fm?.let { paint.getFontMetricsInt(it) }
        return config.marginLeft + drawable.bounds.width() + config.marginRight
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val centerY = y + (paint.ascent() + paint.descent()) / 2
        canvas.save()
        canvas.translate(x + config.marginLeft, centerY - drawable.bounds.height() / 2f)
        drawable.draw(canvas)
        canvas.restore()
    }
}
