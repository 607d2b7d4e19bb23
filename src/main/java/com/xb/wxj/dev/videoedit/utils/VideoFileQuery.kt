/*
 * Finds a video's file path by scanning every row of the external video MediaStore table and
 * comparing each title to the given name, ignoring case. Each match overwrites the path, so the
 * last matching row wins. An empty string comes back when nothing matches or the table is empty,
 * and the cursor is always closed in finally.
 */
package com.xb.wxj.dev.videoedit.utils

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import android.util.Log

object VideoFileQuery {

    fun query(context: Context, videoName: String): String{
        val contentResolver = context.contentResolver
        val videoUri =
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        var query: Cursor? = null
        var path= ""
        try {
            query = contentResolver.query(videoUri, null, null, null, null)
            if (query != null && query.moveToFirst()) {
                do {
                    // getColumnIndexOrThrow throws if a column is absent; a null title never
                    // matches.
                    val title = query.getString(query.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE))
                    if (title.equals(videoName, ignoreCase = true)) {
                        val id = query.getLong(query.getColumnIndexOrThrow(MediaStore.Video.Media._ID))
                        path = query.getString(query.getColumnIndexOrThrow(MediaStore.Video.Media.DATA))
                        Log.d("TAG-->>","Found video with name: $videoName")
                        Log.d("TAG-->>","Id: $id")
                        Log.d("TAG-->>","Path: $path")
                    }
                } while (query.moveToNext())
            } else {
                println("No videos found.")
            }
        }finally {
            query?.close()
        }
        return path
    }

}
