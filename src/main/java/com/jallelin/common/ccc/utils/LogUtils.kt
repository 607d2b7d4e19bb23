/*
 * Debug logging that sends the text "null" when the message is null.
 */
package com.jallelin.common.ccc.utils

import android.util.Log

object LogUtils {
    fun d(tag: String, msg: String?) {
        Log.d(tag, msg ?: "null")
    }
}
