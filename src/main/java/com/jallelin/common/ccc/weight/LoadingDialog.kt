/*
 * Fixed-size loading dialog with a text label. The flag that allows dismissing by an outside touch
 * is passed inverted to the base, so a dialog that ignores outside touches also blocks the back
 * key.
 */
package com.jallelin.common.ccc.weight

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.jallelin.common.R
import com.jallelin.common.ccc.utils.DensityUtils

class LoadingDialog(
    context: Context,
    private val isTouchOutside: Boolean,
    private val message: String? = null
) : BaseDialog(context, isNoReturn = !isTouchOutside) {

    /**
     * Shorthand for a dialog that ignores both outside touches and the back key and shows the
     * default label.
     */
    constructor(context: Context) : this(context, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)
        window?.attributes?.apply {
            width = DensityUtils.dp2px(100f)
            height = DensityUtils.dp2px(100f)
        }
        setCanceledOnTouchOutside(isTouchOutside)
        if (message != null) {
            findViewById<TextView>(R.id.progressTitle).text = message
        } else {
            findViewById<TextView>(R.id.progressTitle).text = "加载中..."
        }
    }
}
