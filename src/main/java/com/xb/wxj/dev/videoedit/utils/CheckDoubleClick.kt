package com.xb.wxj.dev.videoedit.utils

/**
 * Guards a button against a second tap that follows the previous one too closely.
 */
object CheckDoubleClick {
    private const val MIN_CLICK_INTERVAL = 1000L

    private var lastClickTime = 0L

    /**
     * True when this call comes less than a second after the last accepted one; the caller then
     * ignores the tap. A rejected tap does not restart the interval.
     */
    fun isFastDoubleClick(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true
        }
        lastClickTime = now
        return false
    }
}
