package com.xb.wxj.dev.videoedit.utils

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import java.io.File

/**
 * MediaStore helpers for files the app writes.
 */
object UriUtils {

    /**
     * Copies the video at [path] into the shared Movies folder through MediaStore, so it shows
     * in the gallery. Blocking: call it off the main thread. Returns the new entry's Uri, or null
     * when the file is missing or the copy fails.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun saveVideoToMediaStore(context: Context, path: String): Uri? {
        val file = File(path)
        if (!file.isFile) return null
        val resolver = context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
            put(MediaStore.Video.Media.IS_PENDING, 1)
        }
        val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        try {
            resolver.openOutputStream(uri)!!.use { out -> file.inputStream().use { it.copyTo(out) } }
        } catch (e: Exception) {
            e.printStackTrace()
            resolver.delete(uri, null, null)
            return null
        }
        values.clear()
        values.put(MediaStore.Video.Media.IS_PENDING, 0)
        resolver.update(uri, values, null, null)
        return uri
    }
}
