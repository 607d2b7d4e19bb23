package com.xb.wxj.dev.videoedit.utils.pay

import android.content.Context
import java.lang.ref.WeakReference

/**
 * Passes WeChat pay results (from WXPayEntryActivity) to the screens waiting for them. A screen
 * unregisters when it is destroyed; listeners are held weakly besides.
 */
class PayListenerUtils private constructor() {

    companion object {
        private val shared by lazy { PayListenerUtils() }

        /** The shared instance; the context is not needed and not kept. */
        @Suppress("UNUSED_PARAMETER")
        fun getInstance(context: Context): PayListenerUtils = shared
    }

    private val listeners = ArrayList<WeakReference<PayResultListener>>()

    /** Registers [listener] once; adding it again does nothing. */
    @Synchronized
    fun addListener(listener: PayResultListener) {
        listeners.removeAll { it.get() == null }
        if (listeners.none { it.get() === listener }) listeners.add(WeakReference(listener))
    }

    @Synchronized
    fun removeListener(listener: PayResultListener) {
        listeners.removeAll { it.get() == null || it.get() === listener }
    }

    fun addSuccess() = notifyListeners { it.onPaySuccess() }

    fun addError() = notifyListeners { it.onPayError() }

    fun addCancel() = notifyListeners { it.onPayCancel() }

    private fun notifyListeners(action: (PayResultListener) -> Unit) {
        val current = synchronized(this) {
            listeners.removeAll { it.get() == null }
            listeners.mapNotNull { it.get() }
        }
        current.forEach(action)
    }
}
