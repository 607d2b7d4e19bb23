package com.xb.wxj.dev.videoedit.utils

import android.view.View
import androidx.fragment.app.FragmentActivity

/**
 * Saves what a view shows as a picture in the gallery.
 */
object ScreenshotUtil {

    /**
     * Captures [view] as drawn and saves it to the gallery; the user gets a toast either way.
     */
    fun saveScreenshotFromView(view: View, activity: FragmentActivity) {
        DownloadPhotoUtil.saveImage(activity, ImageUtil.createBitmapFromView(view))
    }
}
