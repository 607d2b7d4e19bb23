/*
 * Converts dp to pixels with the app's density, rounding half up: 10 dp at density 2.75 gives 27.5
 * + 0.5, which is 28.
 */
package com.jallelin.common.ccc.utils

import com.jallelin.common.ccc.base.BaseApplication

object DensityUtils {
    fun dp2px(dp: Float): Int = (dp * BaseApplication.INSTANT.resources.displayMetrics.density + 0.5f).toInt()
}
