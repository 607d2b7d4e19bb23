/*
 * Shows a centered consent dialog with a tappable agreement row and a notice partly tinted red.
 * Tapping agreeTv flips check and swaps its leading icon, and submitBtn hands the current check to
 * successFun and then closes the dialog.
 */
package com.xb.wxj.dev.videoedit.ui.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jallelin.common.ccc.weight.BaseDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R

class ReleaseTiktokDialog(context: Context, private val successFun: ((check: Boolean)->Unit)) :
    BaseDialog(context) {

    /**
     * Starts false for every new dialog, so the unchecked state holds until the first tap; the
     * agreeTv tap toggles it and submitBtn reads it.
     */
    var check = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_release_tiktok)
        window?.attributes?.apply {
            dimAmount = 0.7f
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
        // With both turned off, back presses and outside taps do not close the dialog, so
        // submitBtn is its only shown way out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(R.id.agreeTv).setOnSingleClickListener {
            check = !check
            if(check){
                val drawable = ContextCompat.getDrawable(context,R.mipmap.tip_agree)
                findViewById<TextView>(R.id.agreeTv).setCompoundDrawablesRelativeWithIntrinsicBounds(drawable,null,null,null)
            }else{
                val drawable = ContextCompat.getDrawable(context,R.mipmap.no_noagree)
                findViewById<TextView>(R.id.agreeTv).setCompoundDrawablesRelativeWithIntrinsicBounds(drawable,null,null,null)
            }
        }
        // The callback gets check whether it is true or false; the caller decides what an
        // unchecked submit means.
        findViewById<TextView>(R.id.submitBtn).setOnSingleClickListener {
            successFun.invoke(check)
            dismiss()
        }

        var string = context.getString(R.string.compose_tip)
        var builder = SpannableStringBuilder(string)
        // Colors characters at indices 39 to 42 red, since the end index 43 is exclusive;
        // compose_tip must be at least 43 characters long or setSpan throws
        // IndexOutOfBoundsException.
        builder.setSpan(
            ForegroundColorSpan(Color.RED),
            39,
            43,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.contentTv).text = builder
    }
}
