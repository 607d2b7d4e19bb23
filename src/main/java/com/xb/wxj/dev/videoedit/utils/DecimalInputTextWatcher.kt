package com.xb.wxj.dev.videoedit.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps an amount field a valid decimal: at most [maxIntegerDigits] digits before the point and
 * [decimalDigits] after it, one point, no leading zeros ("05" becomes "5", "." becomes "0.").
 * [onChanged] runs after every change, once the text is fixed.
 */
class DecimalInputTextWatcher(
    private val editText: EditText,
    private val maxIntegerDigits: Int,
    private val decimalDigits: Int,
    private val onChanged: () -> Unit
) : TextWatcher {

    private var fixing = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (fixing || s == null) return
        val text = s.toString()
        val fixed = fix(text)
        if (fixed != text) {
            // setText calls this watcher again; the flag keeps that pass from running onChanged.
            fixing = true
            editText.setText(fixed)
            editText.setSelection(fixed.length)
            fixing = false
        }
        onChanged()
    }

    private fun fix(text: String): String {
        val dot = text.indexOf('.')
        var intPart = if (dot < 0) text else text.substring(0, dot)
        var decPart = if (dot < 0) null else text.substring(dot + 1).replace(".", "")
        if (intPart.isEmpty() && decPart != null) intPart = "0"
        if (intPart.length > 1 && intPart.startsWith("0")) intPart = intPart.trimStart('0').ifEmpty { "0" }
        if (intPart.length > maxIntegerDigits) intPart = intPart.substring(0, maxIntegerDigits)
        if (decPart == null || decimalDigits <= 0) return intPart
        if (decPart.length > decimalDigits) decPart = decPart.substring(0, decimalDigits)
        return "$intPart.$decPart"
    }
}
