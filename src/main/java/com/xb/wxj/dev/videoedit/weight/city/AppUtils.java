/*
 * Converts density-independent pixels to pixels using the system display density, rounding to
 * nearest by adding 0.5 before truncation; e.g. 10dp at density 2.75 gives 28.
 */
package com.xb.wxj.dev.videoedit.weight.city;

import android.content.res.Resources;

public class AppUtils {

    private static float density = 0;

    public static int dp2px(float dpValue) {
        if (density == 0) {
            density = Resources.getSystem().getDisplayMetrics().density;
        }
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
