package com.xb.wxj.dev.videoedit.weight

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ViewVerifyCodeBinding

/**
 * Verification code input: one box per digit (the six TextViews of view_verify_code) over a
 * transparent MyEditText that takes the typing. The box for the next digit is highlighted. Every
 * change calls InputCompleteListener: inputComplete once all boxes are filled, invalidContent
 * otherwise.
 */
class VerifyCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding = ViewVerifyCodeBinding.inflate(LayoutInflater.from(context), this, true)
    private val boxes = listOf(binding.tv0, binding.tv1, binding.tv2, binding.tv3, binding.tv4, binding.tv5)

    var inputCompleteListener: InputCompleteListener? = null

    /**
     * The code typed so far.
     */
    val editContent: String?
        get() = binding.editTextView.text?.toString()

    init {
        binding.editTextView.filters = arrayOf(InputFilter.LengthFilter(boxes.size))
        binding.editTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString() ?: ""
                showCode(code)
                if (code.length == boxes.size) {
                    inputCompleteListener?.inputComplete()
                } else {
                    inputCompleteListener?.invalidContent()
                }
            }
        })
        showCode("")
    }

    private fun showCode(code: String) {
        boxes.forEachIndexed { i, box ->
            box.text = code.getOrNull(i)?.toString() ?: ""
            box.background = ContextCompat.getDrawable(
                context, if (i == code.length) R.drawable.bg_66_cor5 else R.drawable.bg_33_cor5
            )
        }
    }

    interface InputCompleteListener {
        /**
         * Every box is filled.
         */
        fun inputComplete()

        /**
         * The code changed and is not complete.
         */
        fun invalidContent()
    }
}
