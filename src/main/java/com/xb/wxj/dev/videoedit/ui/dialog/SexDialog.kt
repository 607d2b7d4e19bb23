/*
 * Shows a bottom-sheet dialog with a single picker of two fixed entries and passes a numeric tag
 * for the chosen one to successFun on confirm. The tag starts at 1, which matches the first row
 * shown when the picker is set up, so confirming without scrolling reports 1. The value-change
 * listener keeps sexTag in step with the picker.
 */
package com.xb.wxj.dev.videoedit.ui.dialog

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import android.widget.NumberPicker
import android.widget.TextView
import com.jallelin.common.ccc.weight.BaseDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.weight.QNumberPicker

class SexDialog(context: Context, private val successFun: (Int?) -> Unit) :
    BaseDialog(context, R.style.BottomStyleDialog) {

    val sexList = arrayListOf<String>()
    /**
     * The tag is 1 by default because row 0 is selected at the start.
     */
    var sexTag: Int? = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_select_sex)

        val lp = this.window?.attributes
        lp?.dimAmount = 0.7f
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.BOTTOM

        findViewById<TextView>(R.id.cancelTv).setOnSingleClickListener { dismiss() }
        findViewById<TextView>(R.id.sureTv).setOnSingleClickListener {
            successFun?.invoke(sexTag)
            dismiss()
        }

        // The divider is replaced before the values are filled, and the same picker is looked up
        // again for the values and for the listener.
        setNumberPickerDividerColor(findViewById<QNumberPicker>(R.id.sexLoop))
        sexList.add("男")
        sexList.add("女")
        initPicket(findViewById<QNumberPicker>(R.id.sexLoop), sexList)

        findViewById<QNumberPicker>(R.id.sexLoop).setOnValueChangedListener { picker, oldVal, newVal ->
            Log.d("TAG-->>","newVal:" + newVal + "->oldVal:" + oldVal)
            // The first entry maps to 1, the second to 0
            sexTag = if (newVal == 0) 1 else 0
        }
    }

    /**
     * The picker's range is set to match the number of entries. The selected value and the
     * displayed values are reset first, so the new range starts from a clean state.
     */
    private fun initPicket(
        numberPicker: NumberPicker,
        list: ArrayList<String>
    ) {
        val string = list.toTypedArray()
        Log.d("TAG-->>","string.lenght:" + string.size)
        numberPicker.value = 0
        numberPicker.displayedValues = null
        if (string.isEmpty()) {
            numberPicker.minValue = 0
            numberPicker.maxValue = 0
            // With no entries, the range 0..0 holds one blank row.
            numberPicker.displayedValues = arrayOf(" ")
        } else if (string.isNotEmpty()) {
            // Wrapping is off, so scrolling past the last entry does not loop back to the first.
            numberPicker.wrapSelectorWheel = false
            numberPicker.minValue = 0
            // The two entries give the range 0..1, one index for each displayed value.
            numberPicker.maxValue = string.size - 1
            numberPicker.displayedValues = string
            // This blocks focus on the picker's inner children, so entries are picked by scrolling
            // rather than edited as text.
            numberPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        }
    }

    // Replaces the picker's selection divider through reflection with a transparent drawable
    private fun setNumberPickerDividerColor(numberPicker: NumberPicker) {
        val count = NumberPicker::class.java.declaredFields.size
        for (i in 0 until count) {
            val pf = NumberPicker::class.java.declaredFields[i]
            if ("mSelectionDivider" == pf.name) {
                pf.isAccessible = true
                try {
                    val colorDrawable: Drawable =
                        ColorDrawable(context.resources.getColor(R.color.color_trans))
                    pf[numberPicker] = colorDrawable
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
                break
            }
        }
    }
}
