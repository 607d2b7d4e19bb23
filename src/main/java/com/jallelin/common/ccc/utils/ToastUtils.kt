/*
 * Short toasts on the application context, so they do not depend on the calling screen; null or
 * empty text shows nothing.
 */
package com.jallelin.common.ccc.utils

import android.view.Gravity
import android.widget.Toast
import com.jallelin.common.ccc.base.BaseApplication

object ToastUtils {
    fun showShort(msg: String?) {
        if (msg.isNullOrEmpty()) return
        Toast.makeText(BaseApplication.INSTANT, msg, Toast.LENGTH_SHORT).show()
    }

    fun showCenter(msg: String?) {
        if (msg.isNullOrEmpty()) return
        val toast = Toast.makeText(BaseApplication.INSTANT, msg, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
