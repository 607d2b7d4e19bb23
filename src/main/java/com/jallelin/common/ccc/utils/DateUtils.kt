/*
 * Formats a duration given in seconds as minutes and seconds, and adds hours only when there are
 * any.
 */
package com.jallelin.common.ccc.utils

object DateUtils {
    /**
     * 125 → "02:05"; an hour or more → "1:02:05".
     */
    fun second2MinutesSecond(seconds: Long): String {
        // 3725 s gives h = 1, m = 125 / 60 = 2 and s = 5, so the result is "1:02:05".
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) String.format("%d:%02d:%02d", h, m, s) else String.format("%02d:%02d", m, s)
    }
}
