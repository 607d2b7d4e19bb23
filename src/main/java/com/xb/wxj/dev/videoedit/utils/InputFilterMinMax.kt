package com.xb.wxj.dev.videoedit.utils

import android.text.InputFilter
import android.text.Spanned

/**
 *   @desc : 输入框最大最小值限制
 */
class InputFilterMinMax(val min: String, val max: String) : InputFilter {


    /**
     * Returning null keeps the typed text and returning "" drops it. The check puts source into
     * dest at the edit position, e.g. min "0", max "10", dest "9", source "5" at the end gives 95,
     * which is rejected.
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val min = java.lang.Float.valueOf(this.min)!!
        val max = java.lang.Float.valueOf(this.max)!!
        try {
            if (source == "." && dest.toString().length == 0) {
                return "0."
            }
            if (dest.toString().contains(".")) {
                val index = dest.toString().indexOf(".")
                val mlength = dest.toString().substring(index).length
                // The length includes the dot, so 3 means two decimals, as in "1.25", and more
                // input is refused.
                if (mlength == 3) {
                    return ""
                }

            }
            val input = java.lang.Float.valueOf(dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length))!!
            if (isInRange(min, max, input)) {
                return null
            }
        } catch (e: Exception) {

        }

        return ""
    }

    private fun isInRange(a: Float, b: Float, c: Float): Boolean {
        // The bounds may be given in either order.
        return if (b > a) c in a..b else c in b..a
    }
}
