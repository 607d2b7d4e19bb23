/*
 * Shows a centered dialog that asks for a code. It passes the entered text to successFun and then
 * dismisses. An empty entry shows a toast and keeps the dialog open.
 */
package com.xb.wxj.dev.videoedit.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.BaseDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import kotlinx.android.synthetic.main.dialog_add_brand.*

class AddBrandDialog(private val activity: FragmentActivity, private val successFun: (code: String) -> Unit) :
    BaseDialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_add_brand)
        window?.attributes?.apply {
            dimAmount = 0.7f
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
        // Cancelling only dismisses, and successFun is not called.
        cancelTv.setOnSingleClickListener {
            dismiss()
        }
        // The text is read at tap time. Only isEmpty is checked, so input made only of spaces
        // still counts as a code and is passed on.
        sureTv.setOnSingleClickListener {
            val code = contentTv.text.toString()
            when {
                code.isEmpty() -> {
                    ToastUtils.showShort("请输入品牌方/商家邀请码")
                    return@setOnSingleClickListener
                }
            }
            successFun(contentTv.text.toString())
            dismiss()
        }
    }
}
