/*
 * Shows a centered dialog that asks for a recharge amount. It reuses the dialog_add_brand layout
 * and overwrites its title, hint and tip text. Input is limited to digits and eight characters.
 * Confirm passes the entered text to clickFun only when it is non-empty and at least 500. Cancel
 * dismisses the dialog; confirm does not dismiss it.
 */
package com.xb.wxj.dev.videoedit.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.BaseDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R

class RechargeDialog (
    context: Context,
    private val clickFun: (String) -> Unit
) : BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_add_brand)
        window?.attributes?.apply {
            dimAmount = 0.7f
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
        findViewById<TextView>(R.id.titleTv).text = "充值金额"
        findViewById<EditText>(R.id.contentTv).hint = "在此输入你想充值的金额"
        findViewById<TextView>(R.id.tipTv).text = "注：输入金额最低500元起"
        // Digit-only input with at most eight characters keeps the value at or below 99999999,
        // which is within Int range for the toInt call below.
        findViewById<EditText>(R.id.contentTv).inputType = InputType.TYPE_CLASS_NUMBER
        findViewById<EditText>(R.id.contentTv).filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(8)
        )
        findViewById<TextView>(R.id.cancelTv).setOnSingleClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.sureTv).setOnSingleClickListener {
            if (findViewById<EditText>(R.id.contentTv).text.toString().isEmpty()){
                ToastUtils.showCenter("请输入金额")
                return@setOnSingleClickListener
            }
            // The text is parsed on each check rather than stored. For example, "499" is rejected
            // with a toast and "500" passes.
            if (findViewById<EditText>(R.id.contentTv).text.toString().toInt()<500){
                ToastUtils.showCenter("输入的金额最低500元起")
                return@setOnSingleClickListener
            }
            // The callback receives the raw digit string, not the parsed number.
            clickFun.invoke(findViewById<EditText>(R.id.contentTv).text.toString())
        }
    }

}
