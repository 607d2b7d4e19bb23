/*
 * Shows a bottom-sheet dialog with two linked scroll pickers for choosing a first-level entry and
 * then one of its children from a list of LocalLifeTypeListBean. Names and ids are copied into
 * parallel name and code lists, so the same index picks both the name and the id. Moving the first
 * picker rebuilds the second picker from the chosen entry's children. The confirm button passes
 * both names and both ids to successFun, then closes the dialog.
 */
package com.xb.wxj.dev.videoedit.ui.dialog

import android.os.Bundle
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.WindowManager
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.jallelin.common.ccc.weight.BaseDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.LocalLifeTypeListBean

class SelectStoreTypeDialog(
    private val activity: FragmentActivity,
    private val list: List<LocalLifeTypeListBean?>?,
    private val successFun: (String,String,Int,Int) -> Unit
) : BaseDialog(activity, R.style.BottomStyleDialog) {

    /**
     * First-level names. oneCodeList holds the matching ids at the same indexes, filled together
     * in initProvince.
     */
    val oneList = arrayListOf<String>()
    /**
     * Second-level names for the entry selected now. They are rebuilt on each first-level change
     * and paired by index with twoCodeList.
     */
    val twoList = arrayListOf<String>()

    val oneCodeList = arrayListOf<Int>()
    val twoCodeList = arrayListOf<Int>()

    /**
     * provincePos indexes list, oneList and oneCodeList, and cityPos indexes twoList and
     * twoCodeList. Both start at 0, the first row of each picker.
     */
    var provincePos = 0
    var cityPos = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_select_store_type)

        val lp = this.window?.attributes
        lp?.dimAmount = 0.7f
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.BOTTOM
        // Listeners are attached first, and initProvince must run before initCity because initCity
        // reads list[provincePos].
        initView()
        setNumberPickerDividerColor(findViewById(R.id.OnePicker))
        setNumberPickerDividerColor(findViewById(R.id.twoPicker))
        initProvince()
        initCity()
    }

    private fun initView() {
        findViewById<TextView>(R.id.cancelTv).setOnSingleClickListener { dismiss() }
        findViewById<TextView>(R.id.sureTv).setOnSingleClickListener {
            // Without second-level entries the second name is empty and its code is -1
            if (oneList.isEmpty()) {
                // No first-level entries: nothing to report
            } else if (twoList.isEmpty()) {
                // This branch covers an entry with no children, so it reports an empty second name
                // and the id -1.
                successFun.invoke(oneList[provincePos],"",oneCodeList[provincePos],-1)
            } else {
                successFun.invoke(oneList[provincePos],twoList[cityPos],oneCodeList[provincePos],twoCodeList[cityPos])
            }
            dismiss()
        }
        findViewById<NumberPickerView>(R.id.OnePicker).setOnValueChangedListener { picker, oldVal, newVal ->
            provincePos = newVal
            // The second index goes back to 0 because the old row may not exist in the new child
            // list. For example, with cityPos 4 left from an entry with five children, a new entry
            // with two children would make twoList[4] go out of range on confirm.
            cityPos = 0
            initCity()
        }
        findViewById<NumberPickerView>(R.id.twoPicker).setOnValueChangedListener { picker, oldVal, newVal ->
            cityPos = newVal
        }
    }

    /**
     * Each entry, its name and its id must be non-null, because !! throws on a null. A null or
     * empty list leaves both pickers unfilled.
     */
    private fun initProvince() {
        twoList.clear()
        twoCodeList.clear()
        if (!list.isNullOrEmpty()) {
            list.forEach {
                oneList.add(it?.name!!)
                oneCodeList.add(it.id!!)
            }
            initPicket(findViewById(R.id.OnePicker), oneList)
        }
    }

    private fun initCity() {
        twoList.clear()
        twoCodeList.clear()
        if (!list.isNullOrEmpty()) {
            // Children that are null leave twoList empty, so the second picker shows a blank row
            // and confirm reports -1.
            if (list[provincePos]?.children != null) {
                list[provincePos]?.children!!.forEach {
                    twoList.add(it?.name!!)
                    twoCodeList.add(it.id!!)
                }
            }
            initPicket(findViewById(R.id.twoPicker), twoList)
        }
    }

    /**
     * An empty list is shown as one blank row, so the picker always has something to display.
     */
    private fun initPicket(
        numberPicker: NumberPickerView,
        list: ArrayList<String>
    ) {
        val string = list.toTypedArray()
        if (string.isEmpty()) {
            numberPicker.refreshByNewDisplayedValues(arrayOf(" "))
        } else if (string.isNotEmpty()) {
            numberPicker.refreshByNewDisplayedValues(string)
        }
    }

    // Replaces the picker's selection divider through reflection with a transparent drawable
    private fun setNumberPickerDividerColor(numberPicker: NumberPickerView) {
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
