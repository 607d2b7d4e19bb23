/*
 * A centered confirmation dialog that the user cannot cancel. Its only exit is the submit image,
 * which runs successFun and then dismisses the dialog.
 */
package com.xb.wxj.dev.videoedit.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import com.jallelin.common.ccc.weight.BaseDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R

class ClockSuccessDialog(context: Context, private val successFun: () -> Unit) :
    BaseDialog(context) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_clock_success)
        window?.run {
            attributes?.run {
                dimAmount = 0.7f
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        }
        // Back presses and touches outside are both turned off, so the dialog cannot be dismissed
        // without successFun running.
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)

        val submitBtn = findViewById<ImageView>(R.id.submitBtn)
        submitBtn.setOnSingleClickListener {
            successFun()
            dismiss()
        }


    }

}
