/*
 * Wraps Glide loads into an ImageView: a plain load, a circle, or rounded corners, and each shape
 * is center-cropped first. A placeholder given as a drawable wins over one given as a resource id,
 * and the same image doubles as the error image.
 */
package com.jallelin.common.ccc.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Image loading: url may be a link, a file path, a resource id or a bitmap; radii are in dp.
 */
object GlideUtils {
    fun load(url: Any?, imageView: ImageView) {
        Glide.with(imageView).load(url).into(imageView)
    }

    fun loadCircle(url: Any?, imageView: ImageView, placeholder: Drawable? = null, placeholderPic: Int = 0) {
        // CenterCrop first fills the view's bounds, then CircleCrop clips the result to a circle.
        Glide.with(imageView).load(url).placeholders(placeholder, placeholderPic).transform(CenterCrop(), CircleCrop()).into(imageView)
    }

    fun <T> loadRound(url: T?, imageView: ImageView, radius: Float = 5f, placeholder: Drawable? = null, placeholderPic: Int = 0) {
        // The radius is kept at least 1 px, so a 0 dp radius still loads instead of failing
        // RoundedCorners' check that the radius is positive.
        Glide.with(imageView).load(url).placeholders(placeholder, placeholderPic)
            .transform(CenterCrop(), RoundedCorners(DensityUtils.dp2px(radius).coerceAtLeast(1))).into(imageView)
    }

    /**
     * Lets positional callers pass placeholders without a radius, using 5 dp.
     */
    fun <T> loadRound(url: T?, imageView: ImageView, placeholder: Drawable?, placeholderPic: Int) =
        loadRound(url, imageView, 5f, placeholder, placeholderPic)

    fun <T> loadRound(
        url: T?, topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float,
        imageView: ImageView, placeholder: Drawable?, placeholderPic: Int
    ) {
        val px = { dp: Float -> DensityUtils.dp2px(dp).toFloat() }
        // GranularRoundedCorners takes topLeft, topRight, bottomRight, bottomLeft, so the last two
        // are swapped from this method's parameter order.
        Glide.with(imageView).load(url).placeholders(placeholder, placeholderPic)
            .transform(CenterCrop(), GranularRoundedCorners(px(topLeft), px(topRight), px(bottomRight), px(bottomLeft)))
            .into(imageView)
    }

    /**
     * A non-null drawable is used first; placeholderPic 0 means none, because 0 is never a valid
     * Android resource id.
     */
    private fun <R> RequestBuilder<R>.placeholders(placeholder: Drawable?, placeholderPic: Int): RequestBuilder<R> = when {
        placeholder != null -> placeholder(placeholder).error(placeholder)
        placeholderPic != 0 -> placeholder(placeholderPic).error(placeholderPic)
        else -> this
    }
}
