package com.xb.wxj.dev.videoedit.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Bitmap helpers.
 */
object ImageUtil {

    /**
     * Draws a laid-out view, background included, into a new bitmap of the view's size.
     */
    fun createBitmapFromView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
