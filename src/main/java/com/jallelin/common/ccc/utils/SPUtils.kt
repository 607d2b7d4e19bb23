/*
 * Reads and writes one private preferences file, which it looks up through the application
 * instance on every access.
 */
package com.jallelin.common.ccc.utils

import android.content.Context
import com.jallelin.common.ccc.base.BaseApplication

/**
 * The app's small settings, kept in one SharedPreferences file.
 */
object SPUtils {
    /**
     * A getter, not a stored value, so it is valid only after BaseApplication.onCreate has set
     * INSTANT; earlier use throws because that property is lateinit.
     */
    private val sp get() = BaseApplication.INSTANT.getSharedPreferences("sp_config", Context.MODE_PRIVATE)

    /**
     * A null value removes the key. Types without their own putter, such as Double, are stored via
     * toString and can only be read back with getString.
     */
    fun put(key: String, value: Any?) {
        val editor = sp.edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply writes to disk in the background, but a read straight after already sees the new
        // value.
        editor.apply()
    }

    /**
     * A missing key reads as false.
     */
    fun getBoolean(key: String): Boolean = sp.getBoolean(key, false)

    fun getString(key: String): String? = sp.getString(key, null)

    fun contains(key: String): Boolean = sp.contains(key)

    fun remove(key: String) = sp.edit().remove(key).apply()
}
