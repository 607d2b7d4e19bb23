/*
 * Bottom sheet that lets the user pick one level on a wheel picker and reports that level's name,
 * id and base amount through the callback. onCreate sets up the window and buttons, then initData
 * flattens the bean list into parallel name, id and price lists and feeds the names to the picker.
 * The picker's change listener keeps onePos in step with the wheel, and the confirm button reads
 * all three lists at that index.
 */
package com.xb.wxj.dev.videoedit.ui.dialog

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.jallelin.common.ccc.weight.BaseDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.DylevelsBean
import kotlinx.android.synthetic.main.dialog_level_select.*

/**
 * 代理等级选择
 */
class LevelSelectDialog(context: Context, private val levelList:List<DylevelsBean?>?, private val isApply:Boolean = false,private val clickFun:(name:String,id:Int,price:String)->Unit) : BaseDialog(context, R.style.BottomStyleDialog) {
    // Index of the selected wheel row; it starts at 0, so confirming without scrolling picks the
    // first level.
    var onePos:Int = 0
    var list:ArrayList<String> = arrayListOf()
    val codeList:ArrayList<Int> = arrayListOf()
    val priceList:ArrayList<String> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_level_select)
        window?.attributes?.run {
            dimAmount = 0.7f
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        cancelTv.setOnSingleClickListener { dismiss() }
        sureTv.setOnSingleClickListener {
            // With an empty level list the picker shows one blank entry, and onePos 0 is not below
            // size 0, so no callback fires and the dialog only closes. Example: levels [{name "A",
            // id 3, base_amount "99"}] with onePos 0 give clickFun("A", 3, "99").
            if (onePos < list.size) {
                clickFun(list[onePos],codeList[onePos],priceList[onePos])
            }
            dismiss()
        }
        if (isApply) {
            tip.visibility = View.VISIBLE
            titleTv.text = "抖音团购达人认证"
        }

        setNumberPickerDividerColor(mNumberPickerView)
        mNumberPickerView.setOnValueChangedListener { picker, oldVal, newVal ->
            onePos = newVal
        }

        initData()
    }
    //初始化
    private fun initData(){

        list.clear()
        codeList.clear()
        // The !! operators throw if the list, an element, or its name, id or base_amount is null.
        // Each bean adds one entry to each of the three lists in the same step.
        for (bean in levelList!!) {
            list.add(bean?.name!!)
            codeList.add(bean.id!!)
            priceList.add(bean.base_amount!!)
        }

        initPicket(mNumberPickerView ,list)
    }

    private fun initPicket(numberPicker: NumberPickerView, list:ArrayList<String>){
        numberPicker.run {
            if (list.size ==0){
                refreshByNewDisplayedValues(Array<String>(1){ " " })
            }else{
                refreshByNewDisplayedValues(list.toTypedArray())
            }
        }
    }

    private fun setNumberPickerDividerColor(numberPicker: NumberPickerView) {
        // The first field named mSelectionDivider declared on the platform NumberPicker is made
        // accessible and set to a ColorDrawable of R.color.color_trans. The listed exceptions are
        // only printed, and the loop stops after that one field.
        val pickerFields = NumberPicker::class.java.declaredFields
        for (pf in pickerFields) {
            if (pf.name == "mSelectionDivider") {
                pf.isAccessible = true
                try {
                    pf[numberPicker] = ColorDrawable(context.resources.getColor(R.color.color_trans))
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
