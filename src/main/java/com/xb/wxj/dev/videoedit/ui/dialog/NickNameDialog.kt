/*
 * Lets the user edit a nickname in a centred dialog and hands the confirmed text to the rightFun
 * callback supplied by the caller. The field is prefilled from nickName when it is non-null.
 * Cancel closes the dialog without calling back.
 */
package com.xb.wxj.dev.videoedit.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.BaseDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R

class NickNameDialog(
    context: Context,
    private val nickName: String?,
    private val rightFun: (String) -> Unit
) :
    BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_update_nick)
        window?.run {
            attributes?.apply {
                dimAmount = 0.7f
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        }
        nickName?.let {
            findViewById<EditText>(R.id.contentTv).setText(nickName)
        }
        findViewById<TextView>(R.id.cancelTv).setOnSingleClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.sureTv).setOnSingleClickListener {
            // Only a zero-length entry is rejected, and the dialog stays open when it is; a value
            // made only of spaces passes through unchanged.
            if (findViewById<EditText>(R.id.contentTv).text.toString().isEmpty()) {
                ToastUtils.showShort("请输入昵称")
                return@setOnSingleClickListener
            }
            // The callback runs before dismiss, so it receives the text while the dialog is still
            // showing.
            rightFun(findViewById<EditText>(R.id.contentTv).text.toString())
            dismiss()
        }
    }
}
