/*
 * Bottom-sheet picker that reports the user's choice as a number: carmeTv sends 1 and selectPic
 * sends 2 to clickFun, after which the sheet closes.
 */
package com.xb.wxj.dev.videoedit.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import com.jallelin.common.ccc.weight.BaseDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R

//头像选择
class SelectAvatarDialog(context: Context, private val clickFun: ((type: Int) -> Unit)) :
    BaseDialog(context, R.style.BottomStyleDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_select_avatar)
        window?.attributes?.apply {
            dimAmount = 0.7f
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
        }
        // clickFun runs before dismiss, so any work it starts begins while the sheet is still
        // open.
        findViewById<TextView>(R.id.carmeTv).setOnSingleClickListener {
            clickFun(1)
            dismiss()
        }
        findViewById<TextView>(R.id.selectPic).setOnSingleClickListener {
            clickFun(2)
            dismiss()
        }
        // Cancel closes the sheet without calling clickFun, so callers get no code for a cancelled
        // choice.
        findViewById<TextView>(R.id.cancel).setOnSingleClickListener {
            dismiss()
        }
    }
}
