/*
 * Shows a bottom sheet that reuses the edit-video layout with only the delete action left visible.
 * Tapping delete runs the caller's callback and then closes the sheet.
 */
package com.xb.wxj.dev.videoedit.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jallelin.common.ccc.weight.BaseDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R

class DeleteBrandDialog(context: Context, private val successFun: () -> Unit) :
    BaseDialog(context, R.style.BottomStyleDialog, false) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_edit_video)

        // Stretches the sheet to full width, sizes it to its content and pins it to the bottom,
        // dimming what is behind it by 0.7.
        window?.attributes?.apply {
            dimAmount = 0.7f
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
        }

        findViewById<TextView>(R.id.reNameTv).visibility = View.GONE
        findViewById<TextView>(R.id.deleteTv).setOnSingleClickListener {
            successFun()
            dismiss()
        }
    }
}
