/*
 * Base dialog that applies a default style and can block the back key. Subclasses should call
 * super.onCreate first so that the key listener is set before their own setup runs.
 */
package com.jallelin.common.ccc.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import com.jallelin.common.R

open class BaseDialog @JvmOverloads constructor(
    context: Context,
    styleRes: Int = R.style.BaseStyleDialog,
    private val isNoReturn: Boolean = false
) : Dialog(context, styleRes) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning true consumes back-key events, so pressing back never dismisses the dialog;
        // other keys get their default handling.
        if (isNoReturn) setOnKeyListener { dialog, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }
}
