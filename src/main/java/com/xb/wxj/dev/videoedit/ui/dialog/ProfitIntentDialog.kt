/*
 * Shows a centered confirm dialog with a content text and two buttons. Texts left null keep the
 * layout's own wording. Each button runs its optional callback and then dismisses the dialog.
 */
package com.xb.wxj.dev.videoedit.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.jallelin.common.ccc.weight.BaseDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R

class ProfitIntentDialog(
        context: Context,
        private val content: String? = null,
        private val surText: String? = null,
        private val cancelText: String? = null,
        private val successFun: (() -> Unit)? = null,
        private val cancelFun: (() -> Unit)? = null
) :
        BaseDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_profit_intent)
        window?.attributes?.apply {
            dimAmount = 0.7F
            width = WindowManager.LayoutParams.MATCH_PARENT
            // The height follows the layout.
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
        // Only null keeps the layout text; an empty string still replaces it with blank text.
        if (content != null) {
            findViewById<TextView>(R.id.contentTv).text = content
        }
        if (surText != null) {
            findViewById<TextView>(R.id.submitBtn).text = surText
        }
        if (cancelText != null) {
            findViewById<TextView>(R.id.cancelTv).text = cancelText
        }

        findViewById<TextView>(R.id.submitBtn).setOnSingleClickListener {
            // The callback runs before dismiss(), so it sees the dialog still showing; with a null
            // callback the button only closes the dialog.
            successFun?.invoke()
            dismiss()
        }
        findViewById<TextView>(R.id.cancelTv).setOnSingleClickListener {
            cancelFun?.invoke()
            // The cancel button mirrors the submit button, calling cancelFun before dismissing.
            dismiss()
        }
    }


}
