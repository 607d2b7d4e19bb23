/*
 * Reuses the add-brand layout as a centered dialog for entering an invitation code. onCreate
 * replaces the title, hint and tip texts, then sureTv hands any non-empty text to successFun and
 * dismisses.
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

class AddInvitationDialog(private val activity: FragmentActivity, private val successFun: (code: String) -> Unit) :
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
        // These overrides must come after setContentView, because synthetic references such as
        // titleTv resolve against the inflated layout.
        titleTv.text = "添加我的邀请人"
        contentTv.hint = "可直接粘贴邀请人的邀请码"
        tipTv.text = "注：仅可填写一次，请仔细确认"
        cancelTv.setOnSingleClickListener {
            dismiss()
        }
        sureTv.setOnSingleClickListener {
            val code = contentTv.text.toString()
            when {
                // An empty code shows a toast and returns from the listener only, so the dialog
                // stays open for another try.
                code.isEmpty() -> {
                    ToastUtils.showShort("请输入邀请码")
                    return@setOnSingleClickListener
                }
            }
            successFun(contentTv.text.toString())
            dismiss()
        }
    }
}
