/*
 * Bottom-sheet dialog that offers the names from list on a single NumberPickerView wheel. On
 * confirm it reports the selected name and its id through successFun. initPicker fills two lists
 * that line up by index, one for names and one for ids. The wheel's change listener stores the
 * selected index in onePos, and onSingleClick reads both lists at that index.
 */
package com.xb.wxj.dev.videoedit.ui.dialog

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.NumberPicker
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.jallelin.common.ccc.weight.BaseDialog
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.LocalLifeTypeListBean
import kotlinx.android.synthetic.main.dialog_task_attribute.*

class TaskAttributeDialog(context: Context, private val list: List<LocalLifeTypeListBean>?, private val successFun: (String,Int) -> Unit) : BaseDialog(context, R.style.BottomStyleDialog),
    OnSingleClickListener {
    // Starts at 0, so confirming without scrolling picks the first entry.
    var onePos = 0

    // oneList and oneCodeList must stay the same length and order, since one index reads both.
    val oneList = arrayListOf<String>()
    val oneCodeList = arrayListOf<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_task_attribute)
        val dialogWindow = window
        val lp: WindowManager.LayoutParams?
        if (dialogWindow != null) {
            lp = dialogWindow.attributes
            lp?.dimAmount = 0.7f
            lp?.width = WindowManager.LayoutParams.MATCH_PARENT
            lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp?.gravity = Gravity.BOTTOM
        }
        cancelTv.setOnSingleClickListener(this@TaskAttributeDialog)
        sureTv.setOnSingleClickListener(this@TaskAttributeDialog)
        setNumberPickerDividerColor(OnePicker)
        // newVal is used directly as the index into oneList and oneCodeList.
        OnePicker.setOnValueChangedListener { _, _, newVal -> onePos = newVal }
        initPicker()

    }

    private fun initPicker() {
        oneList.clear()
        oneCodeList.clear()
        // A null or empty list leaves both lists empty and the wheel unfilled.
        if(!list.isNullOrEmpty()){
            for (i in list){
                // A null name or id throws here.
                oneList.add(i?.name!!)
                oneCodeList.add(i.id!!)
            }
            initPicket(OnePicker, oneList)
        }


    }

    override fun onSingleClick(v: View) {
        if (v == cancelTv) {
            dismiss()
        } else if (v == sureTv) {
             // The size check means an empty list reports nothing, but the dialog still closes.
             if (onePos < oneList.size) successFun(oneList[onePos],oneCodeList[onePos])
            dismiss()
        }
    }

    private fun initPicket(numberPicker: NumberPickerView, list: ArrayList<String>) {
        val size = list.size
        val ss: Array<String?> = list.toTypedArray()
        // With no entries the wheel shows one blank item.
        if (size == 0) {
            numberPicker.refreshByNewDisplayedValues(arrayOf(" "))
        } else {
            numberPicker.refreshByNewDisplayedValues(ss)
        }
    }
    /**
     * 反射修改分割线颜色
     */
    private fun setNumberPickerDividerColor(numberPicker: NumberPickerView) {
        // The field is looked up on android.widget.NumberPicker and written onto numberPicker. An
        // argument, missing-resource or access error is printed and ignored. The loop stops after
        // the first field with that name.
        val pickerFields = NumberPicker::class.java.declaredFields
        for (pf in pickerFields) {
            if (pf.name == "mSelectionDivider") {
                pf.isAccessible = true
                try {
                    val colorDrawable = ColorDrawable(context.resources.getColor(R.color.color_trans))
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
