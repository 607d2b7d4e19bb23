/*
 * Shows a centered confirmation dialog whose title, message and two button labels can each be
 * overridden, running leftFun or rightFun before it closes. When the message contains "《", the
 * text is rebuilt as a spannable string in which the passages at the first and last markers become
 * tappable links. Each link opens WebActivity with a page address and a title, and is drawn
 * colored and without underline.
 */
package com.xb.wxj.dev.videoedit.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jallelin.common.ccc.weight.BaseDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.WebActivity
import kotlinx.android.synthetic.main.dialog_tip.*
import org.jetbrains.anko.startActivity

/**
 * Only rightFun is required; when leftFun is null the left button just dismisses.
 */
class TipsDialog(
    context: Context,
    private val title: String? = null,
    private val contentStr: String? = null,
    private val leftText: String? = null,
    private val rightText: String? = null,
    private val leftFun: (() -> Unit)? = null,
    private val rightFun: () -> Unit
) : BaseDialog(context) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_tip)
        window?.attributes?.apply {
            dimAmount = 0.7f
            width = ViewGroup.LayoutParams.MATCH_PARENT //设置宽度
            height = ViewGroup.LayoutParams.WRAP_CONTENT //设置高度
            gravity = Gravity.CENTER
        }


        // Null or empty arguments leave the text the layout already gives each view.
        if (!title.isNullOrEmpty()) {
            titleTv.text = title
        }

        if (!contentStr.isNullOrEmpty()) {
            contentTv.text = contentStr
        }

        if (!leftText.isNullOrEmpty()) {
            cancelTv.text = leftText
        }

        if (!rightText.isNullOrEmpty()) {
            sureTv.text = rightText
        }

        cancelTv.setOnSingleClickListener {
            leftFun?.invoke()
            dismiss()
        }

        sureTv.setOnSingleClickListener {
            rightFun()
            dismiss()
        }

        // This check also proves contentStr is non-null, which is what makes the !! in
        // changeTxtColor hold.
        if(contentStr?.contains("《") == true){
            changeTxtColor(contentTv)
        }

    }


    /**
     * Replaces the content view's text with a copy of contentStr carrying two ClickableSpans.
     */
    private fun changeTxtColor (tvContent:TextView){

        val ssb = SpannableStringBuilder()
        ssb.append(contentStr)

        //第一处关键字开始的位置
        val userInd = contentStr!!.indexOf("《")
        // Each span covers six characters from its marker; a "《" at index 10 gives the range 10
        // until 16, the marker plus the five characters after it.
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                context.startActivity<WebActivity>("url" to "http://www.app-site.example/userxs.html", "title" to "用户协议")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.color_3d8fff)
                ds.isUnderlineText = false
            }
        },userInd,userInd+6,0)

        //第二处关键字开始的位置
        val privacyInd = contentStr!!.lastIndexOf("《")
        // lastIndexOf picks the final marker, so this link attaches to the last "《" in the
        // message.
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                context.startActivity<WebActivity>("url" to "http://www.app-site.example/privacy.html", "title" to "隐私政策")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.color_3d8fff)
                ds.isUnderlineText = false
            }
        },privacyInd,privacyInd+6,0)

        // Without LinkMovementMethod the spans are still drawn but taps never reach their onClick.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        // BufferType.SPANNABLE keeps the spans attached to the text the view stores.
        tvContent.setText(ssb, TextView.BufferType.SPANNABLE)
    }


}
