/*
 * Click listener that passes a click on only if more than repeatTime ms (500 by default) have
 * passed since the last click it passed on. It can also fire onLastClick once the clicking stops.
 */
package com.jallelin.common.ccc.weight.view

import android.os.Handler
import android.os.Looper
import android.view.View

/**
 * 单击的事件处理类
 *
 * @param repeatTime 多久才能被下一次点击
 * @param lastRepeatTime 最后一次点击后需要的等待时间
 * @param isLastClick 是否开启最后一次点击的回调事件
 */
abstract class SingleClickListener(
    private var repeatTime: Long? = null,
    private var lastRepeatTime: Long? = null,
    private val isLastClick: Boolean? = null
) : View.OnClickListener {
    /**
     * Because this starts at 0, the first click always passes the interval check.
     */
    private var lastTime: Long = 0
    private var handler: Handler? = null
    private var runnable: Runnable? = null

    abstract fun onSingleClick(v: View)

    open fun onLastClick(v: View) {}
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (repeatTime == null) {
            repeatTime = 500
        }
        if (isLastClick == true && !(handler != null || runnable != null)) {
            handler = Handler(Looper.getMainLooper())
            runnable = Runnable {
                onLastClick(v)
            }
        }
        // Each click cancels the pending callback and posts it again, so it fires only
        // lastRepeatTime ms (500 by default) after the last click in a burst.
        if (isLastClick == true) {
            handler!!.removeCallbacks(runnable!!)
            handler!!.postDelayed(runnable!!, lastRepeatTime ?: 500)
        }
        // Example: with 500 ms, clicks at 1000 and 1300 pass on only the first; a click at 1600
        // passes, since 600 is more than 500.
        if (currentTime - lastTime > repeatTime!!) {
            lastTime = currentTime
            onSingleClick(v)
        }
    }
}
