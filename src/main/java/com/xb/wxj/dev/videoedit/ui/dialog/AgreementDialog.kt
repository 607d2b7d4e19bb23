/*
 * Shows a centered agreement dialog that back press and outside taps cannot close, so the user
 * must pick an option. cancelTv and closeIv run the optional leftFun, and sureTv runs the optional
 * rightFun; each then dismisses. The pro_content text is shown with two clickable spans, each
 * opening WebActivity with a url and title extra.
 */
package com.xb.wxj.dev.videoedit.ui.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.jallelin.common.ccc.weight.BaseDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.WebActivity
import kotlinx.android.synthetic.main.dialog_agreement.*
import org.jetbrains.anko.startActivity

class AgreementDialog(private val activity: FragmentActivity,private val leftFun:(()->Unit)? = null,private val rightFun:(()->Unit)? = null) :
        BaseDialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_agreement)
        window?.attributes?.apply {
            dimAmount = 0.7f
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // The plain text set here is replaced by its spannable copy at the end of onCreate.
        val text = context.getString(R.string.pro_content)
        contentTv.text = text

        cancelTv.setOnSingleClickListener {
            leftFun?.invoke()
            dismiss()
        }
        sureTv.setOnSingleClickListener {
            rightFun?.invoke()
            dismiss()
        }
        // closeIv runs leftFun, the same callback as cancelTv.
        closeIv.setOnSingleClickListener {
            leftFun?.invoke()
            dismiss()
        }
        // Tapping the title hides the close button, or shows it again after a delay
        titleTv.setOnSingleClickListener {
                // Each tap while closeIv is gone posts another 5000 ms reveal. A later tap that
                // hides the button does not cancel reveals still pending.
                if(closeIv.visibility == View.GONE){
                    titleTv.postDelayed({
                        closeIv.visibility = View.VISIBLE
                    },5000)
                }else{
                    closeIv.visibility = View.GONE
                }
        }
        val builder = SpannableStringBuilder()
        builder.append(text)
        // indexOf picks the first 《 and lastIndexOf below picks the last one. Each span covers six
        // characters from that 《, end exclusive. For example, a 《 at index 10 gives the range 10
        // to 16.
        var start = text.indexOf("《")
        var clickableSpan: ClickableSpan? = object : ClickableSpan() {
            override fun onClick(widget: View) {
                context.startActivity<WebActivity>("url" to "http://www.app.example/privacy.html", "title" to "隐私政策")

            }

            // super runs first so the rest of the link paint is kept. Then the link is recolored
            // with colorAccent and loses its default underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = context.resources.getColor(R.color.colorAccent)
                ds.isUnderlineText = false
            }
        }
        builder.setSpan(clickableSpan, start, start + 6, 0)
        start = text.lastIndexOf("《")
        clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                context.startActivity<WebActivity>("url" to "http://www.app.example/userxs.html", "title" to "用户协议")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = context.resources.getColor(R.color.colorAccent)
                ds.isUnderlineText = false
            }
        }
        builder.setSpan(clickableSpan, start, start + 6, 0)
        // Without LinkMovementMethod, taps would not reach the spans' onClick, and the text would
        // only look styled.
        contentTv.movementMethod = LinkMovementMethod.getInstance()
        contentTv.setText(builder, TextView.BufferType.SPANNABLE)
    }
}
