/*
 * Saves a bitmap as a gallery PNG. saveImage picks the storage path by API level. saveToMediaStore
 * inserts a pending MediaStore row, writes into it, then clears the pending flag, or deletes the
 * row if writing fails. saveToPictures writes straight into the public Pictures folder and asks
 * the media scanner to index the file. Exceptions from either path are caught in saveImage and
 * become a false result.
 */
package com.xb.wxj.dev.videoedit.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.jallelin.common.ccc.utils.ToastUtils
import java.io.File
import java.io.FileOutputStream

/**
 * Saves pictures to the phone's gallery.
 */
object DownloadPhotoUtil {

    /**
     * Writes [bitmap] as a PNG into Pictures, through MediaStore from Android 10 and as a scanned
     * file before, and tells the user whether it worked. Returns true on success.
     */
    fun saveImage(context: Context, bitmap: Bitmap): Boolean {
        val name = "IMG_${System.currentTimeMillis()}.png"
        val saved = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveToMediaStore(context, bitmap, name)
            } else {
                saveToPictures(context, bitmap, name)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        ToastUtils.showShort(if (saved) "保存成功" else "保存失败")
        return saved
    }

    private fun saveToMediaStore(context: Context, bitmap: Bitmap, name: String): Boolean {
        val resolver = context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            // IS_PENDING 1 keeps the row hidden from other apps until the bytes are written and
            // the final update clears it.
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        val written = try {
            // A null stream and a false from compress both count as not written.
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (!written) {
            // Removes the pending row so no empty entry is left in the gallery.
            resolver.delete(uri, null, null)
            return false
        }
        values.clear()
        values.put(MediaStore.Images.Media.IS_PENDING, 0)
        resolver.update(uri, values, null, null)
        return true
    }

    @Suppress("DEPRECATION")
    private fun saveToPictures(context: Context, bitmap: Bitmap, name: String): Boolean {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        if (!dir.exists() && !dir.mkdirs()) return false
        val file = File(dir, name)
        // The stream is closed even if compress throws; the exception reaches saveImage, which
        // returns false.
        val written = FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        if (written) {
            // Scanning adds the file to MediaStore so galleries list it; with a null callback the
            // scan result is not awaited.
            MediaScannerConnection.scanFile(context.applicationContext, arrayOf(file.absolutePath), arrayOf("image/png"), null)
        }
        return written
    }
}
