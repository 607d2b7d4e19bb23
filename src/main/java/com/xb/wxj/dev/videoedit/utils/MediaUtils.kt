package com.xb.wxj.dev.videoedit.utils

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import com.xb.wxj.dev.videoedit.net.impl.ImageMediaEntity

/**
 * Queries of the device's media.
 */
object MediaUtils {

    /**
     * Every picture in MediaStore, newest first: the file path, and the content Uri as the
     * thumbnail to load. Null when the query cannot run. Blocking: call it off the main thread.
     */
    @Suppress("DEPRECATION")
    fun getLocalPictures(context: Context): List<ImageMediaEntity>? {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA)
        val cursor = context.contentResolver.query(
            uri, projection, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC"
        ) ?: return null
        val list = ArrayList<ImageMediaEntity>()
        cursor.use {
            val idColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val dataColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            while (it.moveToNext()) {
                val path = it.getString(dataColumn) ?: continue
                val contentUri = ContentUris.withAppendedId(uri, it.getLong(idColumn))
                list.add(ImageMediaEntity(path, contentUri.toString()))
            }
        }
        return list
    }
}
