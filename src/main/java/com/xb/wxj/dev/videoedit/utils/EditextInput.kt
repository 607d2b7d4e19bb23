/*
 * Installs a text watcher that keeps an EditText holding only a whole number within min..max. Each
 * change is checked in onTextChanged. An in-range number is remembered as the last accepted value.
 * An out-of-range number shows a toast and puts the last accepted value back. Any non-digit text
 * clears the field. afterTextChanged then hands whatever text remains to successFun.
 */
package com.xb.wxj.dev.videoedit.utils

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import com.jallelin.common.ccc.utils.ToastUtils
import java.util.regex.Pattern

object EditextInput {
    @SuppressLint("SetTextI18n")
    fun inputWatch(edit: EditText, max: Int, min: Int, successFun: (String) -> Unit) {

        edit.addTextChangedListener(object : TextWatcher {


            var data: String? = null
            var l: Int = 0
            var location: Int = 0

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                l = s.length
                location = edit.selectionStart

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s.toString())) {

                    // Only digits match, so a minus sign or decimal point goes to the non-digit
                    // branch.
                    var p = Pattern.compile("[0-9]*")
                    var m = p.matcher(s.toString())
                    if (m.matches()) {
                        // toIntOrNull returns null for digit strings beyond Int range, so those
                        // are treated like any out-of-range value.
                        var d = s.toString().toIntOrNull()
                        if (d != null && d in min..max) {
                            data = s.toString()
                        } else {
                            ToastUtils.showCenter("请输入范围在$min-$max" + "之间的整数")
                            // setText runs this watcher again; the restored text is either an
                            // earlier accepted value or empty, so that nested pass accepts or
                            // skips it.
                            edit.setText(data)
                            // 尚无有效输入时恢复为空，光标置于开头
                            edit.setSelection(data?.length ?: 0)
                        }
                    } else {
                        //非数字字符
                        if (!TextUtils.isEmpty(s.toString())) {
                            ToastUtils.showCenter("请输入数字")
                        }
                        edit.setText("")
                    }
                }

            }

            override fun afterTextChanged(s: Editable) {
                // Runs after every change, including cleared or restored text, so successFun can
                // receive an empty string.
                successFun(s.toString())
            }
        })

    }
}
