/*
 * Shows a centred, blocking notice and runs clickFun when its single button is pressed. The caller
 * can override the title, message and button label. Back presses and outside touches are disabled,
 * so that button is the only way to close the dialog.
 */
package com.xb.wxj.dev.videoedit.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.jallelin.common.ccc.weight.BaseDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R

class PoiTipDialog(
    context: Context,
    private val titleContent: String? = "",
    private val content: String? = "",
    private val btnText: String? = "",
    private val clickFun: () -> Unit,
) :
    BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_poi_tip)
        window?.run {
            attributes?.apply {
                dimAmount = 0.7f
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        }
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // TextUtils.isEmpty is true for both null and empty strings, so the default arguments
        // leave the layout's own text in place.
        if (!TextUtils.isEmpty(titleContent)) {
            findViewById<TextView>(R.id.titltTv).text = titleContent
        }
        if (!TextUtils.isEmpty(content)) {
            findViewById<TextView>(R.id.contentTv).text = content
        }
        if (!TextUtils.isEmpty(btnText)) {
            findViewById<TextView>(R.id.submitBtn).text = btnText
        }

        findViewById<TextView>(R.id.submitBtn).setOnSingleClickListener {
            // The callback runs before the dialog is dismissed.
            clickFun.invoke()
            dismiss()
        }


    }
}
