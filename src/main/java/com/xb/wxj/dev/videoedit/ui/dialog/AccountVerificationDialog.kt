/*
 * Shows a bottom sheet for one account entry and reports the chosen action to the caller as a
 * status code (1 from pass, 2 from peject, 3 from deleteTv), dismissing after each. pass and
 * peject are shown only when the item's status is 1.
 */
package com.xb.wxj.dev.videoedit.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.jallelin.common.ccc.weight.BaseDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.StoreAccountListBean
import kotlinx.android.synthetic.main.dialog_accounty_verification.*

class AccountVerificationDialog(context: Context, private val item: StoreAccountListBean?,private val successFun: (status :Int) -> Unit) :
    BaseDialog(context, R.style.BottomStyleDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_accounty_verification)
        // Set after setContentView, so the sheet spans the full width, sits at the bottom and dims
        // what is behind it by 0.7.
        window?.attributes?.apply {
            dimAmount = 0.7f
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
        }
        // A null item, or any status other than 1 such as 2, falls to the else branch and hides
        // both buttons, so only deleteTv can report an action.
        when(item?.status){
            in 1..1 -> {
                pass.visibility = View.VISIBLE
                peject.visibility = View.VISIBLE
            }
            else -> {
                pass.visibility = View.GONE
                peject.visibility = View.GONE
            }
        }
        pass.setOnSingleClickListener {
            successFun(1)
            dismiss()
        }
        peject.setOnSingleClickListener {
            successFun(2)
            dismiss()
        }
        deleteTv.setOnSingleClickListener {
            successFun(3)
            dismiss()
        }
    }
}
