package com.xb.wxj.dev.videoedit.utils

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * The app's cache: its size for display, and clearing it.
 */
object CleanMessageUtil {

    /**
     * Size of the internal and external (when there is one) cache folders together, e.g. "0K",
     * "12.30KB", "1.05MB".
     */
    fun getTotalCacheSize(context: Context): String {
        val size = getFolderSize(context.cacheDir) + getFolderSize(context.externalCacheDir)
        return getFormatSize(size.toDouble())
    }

    /**
     * Empties the internal and external cache folders, then each folder in [filePaths]. The
     * folders themselves are kept; files, databases and preferences are not touched.
     */
    fun cleanApplicationData(context: Context, vararg filePaths: String) {
        deleteContents(context.cacheDir)
        deleteContents(context.externalCacheDir)
        for (path in filePaths) {
            deleteContents(File(path))
        }
    }

    private fun getFolderSize(file: File?): Long {
        if (file == null || !file.exists()) return 0
        if (file.isFile) return file.length()
        return file.listFiles()?.sumOf { getFolderSize(it) } ?: 0
    }

    private fun deleteContents(dir: File?) {
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun getFormatSize(size: Double): String {
        val kb = size / 1024
        if (kb < 1) return "0K"
        val mb = kb / 1024
        if (mb < 1) return String.format(Locale.US, "%.2fKB", kb)
        val gb = mb / 1024
        if (gb < 1) return String.format(Locale.US, "%.2fMB", mb)
        return String.format(Locale.US, "%.2fGB", gb)
    }
}
