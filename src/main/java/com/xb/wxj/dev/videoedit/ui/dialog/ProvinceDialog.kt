/*
 * Shows a bottom sheet with three linked wheel pickers for province, city and area, filled from a
 * ProvinceBean, and reports the chosen labels and codes through successFun when confirmed. The
 * three position fields hold the current wheel indexes. Moving a higher wheel resets the lower
 * positions to 0 and rebuilds the lower lists. The lists must be built in the order province,
 * city, area, because city data is looked up by provincePos and area data by both provincePos and
 * the city index.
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
import com.xb.wxj.dev.videoedit.net.bean.ProvinceBean
import com.xb.wxj.dev.videoedit.weight.QNumberPicker

class ProvinceDialog (
    context: Context,
    private val bean: ProvinceBean?,
    private val successFun: (province:String, city:String, area: String, pCode:Int, cCode:Int, aCode: Int) -> Unit
) : BaseDialog(context, R.style.BottomStyleDialog){

    /**
     * Label lists are parallel to the code lists below: entry i of provinceList has its code at
     * provinceCodeList[i], and the same holds for city and area.
     */
    val provinceList = ArrayList<String>()
    val cityList = ArrayList<String>()
    val areaList = ArrayList<String>()

    val provinceCodeList = ArrayList<Int>()
    val cityCodeList = ArrayList<Int>()
    val areaCodeList = ArrayList<Int>()
    /**
     * Positions index the label and code lists above. They are set from picker values, which start
     * at 0 because initPicket sets minValue to 0.
     */
    var provincePos = 0
    var cityPos = 0
    var areaPos = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_province)
        // Full-width, wrap-height window pinned to the bottom with a 0.7 dim behind it.
        window?.attributes?.apply {
            dimAmount = 0.7f
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
        }
        findViewById<TextView>(R.id.cancelTv).setOnSingleClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.sureTv).setOnSingleClickListener {
            // With no area entries the callback gets an empty area label and -1 as the area code.
            // With no province or city entries nothing is reported and the dialog just closes.
            if (provinceList.isEmpty() || cityList.isEmpty()){
            }else if (areaList.isEmpty()){
                successFun.invoke(provinceList[provincePos], cityList[cityPos], "",
                    provinceCodeList[provincePos], cityCodeList[cityPos], -1)
            }else{
                successFun.invoke(provinceList[provincePos], cityList[cityPos],  areaList[areaPos],
                     provinceCodeList[provincePos], cityCodeList[cityPos],  areaCodeList[areaPos])
            }

            dismiss()
        }

        val loop1 = findViewById<QNumberPicker>(R.id.provinceLoop)
        setNumberPickerDividerColor(loop1)

        val loop2 = findViewById<QNumberPicker>(R.id.cityLoop)
        setNumberPickerDividerColor(loop2)

        val loop3 = findViewById<QNumberPicker>(R.id.areaLoop)
        setNumberPickerDividerColor(loop3)

        // These calls run before the listeners are attached, so the first fill uses positions
        // 0/0/0.
        initProvince()
        initCity()
        initArea()

        findViewById<QNumberPicker>(R.id.provinceLoop).setOnValueChangedListener { picker, oldVal, newVal ->
            Log.d("TAG-->>", "newVal:${newVal}->oldVal:${oldVal}")
            // Changing the province invalidates the city and area choices, so both go back to 0
            // before their lists are rebuilt.
            provincePos = newVal
            cityPos = 0
            areaPos = 0
            initCity()
            initArea()
        }
        findViewById<QNumberPicker>(R.id.cityLoop).setOnValueChangedListener { picker, oldVal, newVal ->
            Log.d("TAG-->>", "newVal:${newVal}->oldVal:${oldVal}")
            cityPos = newVal
            // Only the area list depends on the city, so the province wheel is left as it is.
            areaPos = 0
            initArea()
        }
        findViewById<QNumberPicker>(R.id.areaLoop).setOnValueChangedListener { picker, oldVal, newVal ->
            Log.d("TAG-->>", "newVal:${newVal}->oldVal:${oldVal}")
            areaPos = newVal
        }
    }

    private fun initProvince() {
        // The province list itself is not cleared here; only the dependent city and area lists are
        // reset.
        cityList.clear()
        cityCodeList.clear()
        areaList.clear()
        areaCodeList.clear()
        if (!bean?.provinceData.isNullOrEmpty()){
            bean?.provinceData?.forEach {
                // Labels and values are force-unwrapped, so every province entry must have both.
                provinceList.add(it!!.label!!)
                provinceCodeList.add(it!!.value!!)
            }
            initPicket(findViewById<QNumberPicker>(R.id.provinceLoop), provinceList)
        }

    }

    private fun initCity() {
        cityList.clear()
        cityCodeList.clear()
        areaList.clear()
        areaCodeList.clear()
        if (!bean?.cityData.isNullOrEmpty()){
            // cityData is indexed by province position, so it must stay parallel to provinceData.
            // Cities with an empty or null label are skipped, and their codes are skipped with
            // them.
            bean?.cityData?.get(provincePos)!!.forEach {
                if (!it?.label.isNullOrEmpty()){
                    cityList.add(it!!.label!!)
                    cityCodeList.add(it!!.value!!)
                }
            }
            initPicket(findViewById<QNumberPicker>(R.id.cityLoop), cityList)
        }

    }
    private fun initArea() {
        areaList.clear()
        areaCodeList.clear()
        if (!bean?.areaData.isNullOrEmpty()){
            // cityPos counts only the listed (labelled) cities; areaData follows the full city list.
            val cities = bean?.cityData?.get(provincePos)!!
            // Example: cities [A, (no label), B] with cityPos 1 gives filtered [A, B], picks B,
            // and indexOf returns 2, so areaData row 2 is used. When no entry is found, cityPos is
            // used directly.
            val cityIndex = cities.indexOf(cities.filter { !it?.label.isNullOrEmpty() }.getOrNull(cityPos)).takeIf { it >= 0 } ?: cityPos
            // areaData is indexed as [province][city]. Area labels and values are force-unwrapped,
            // with no filtering.
            bean?.areaData?.get(provincePos)!!.get(cityIndex)!!.forEach {
                areaList.add(it!!.label!!)
                areaCodeList.add(it!!.value!!)
            }
            initPicket(findViewById<QNumberPicker>(R.id.areaLoop), areaList)
        }
    }


    private fun initPicket(numberPicker: NumberPicker, list: ArrayList<String>){
        // Copies the list into a String array because NumberPicker.displayedValues takes an array.
        var string = arrayOfNulls<String>(list.size)
        string = list.toArray(string)
        Log.d("TAG-->>", "string.lenght:${string.size}")
        numberPicker.apply {
            // displayedValues is cleared before the range changes, because NumberPicker rejects a
            // displayed array shorter than its current range. Setting a short new list while the
            // old, larger maxValue is still in place would throw.
            value = 0
            displayedValues = null
            if(string.isEmpty()){
                // An empty list still gets a range of 0..0 and one blank entry, so the wheel shows
                // a single empty row.
                minValue = 0
                maxValue = 0
                displayedValues = arrayOf(" ")
            }else if(string.isNotEmpty()){
                minValue = 0
                maxValue = string.size - 1
                displayedValues = string
                // Blocks focus on the picker's inner edit field so the entries cannot be typed
                // over. Wrapping is off, so the wheel stops at the first and last entries.
                descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
                wrapSelectorWheel = false
            }
        }

    }

    /**
     * 设置分割线的颜色值
     * @param numberPicker
     */
    private fun setNumberPickerDividerColor(numberPicker: NumberPicker) {
        // Reaches NumberPicker's private mSelectionDivider field through reflection and replaces
        // the divider with a ColorDrawable of R.color.color_trans. The loop stops after the first
        // field with that name. Any failure is only printed, leaving the default divider.
        val pickerFields = NumberPicker::class.java.declaredFields
        for (pf in pickerFields) {
            if (pf.name == "mSelectionDivider") {
                pf.isAccessible = true
                try {
                    val colorDrawable: Drawable = ColorDrawable(
                        context.resources.getColor(
                            R.color.color_trans
                        )
                    )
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
