package com.xb.wxj.dev.videoedit.utils

/**
 * Result of a date pick (TimeUtils.dayDialog): the chosen day as "yyyy-MM-dd", or an error.
 */
interface DayCallback {

    fun onSuccess(data: String, msg: String)

    fun onError(code: Int, msg: String)
}
