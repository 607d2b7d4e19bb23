/*
 * Shows a full-width dialog at the bottom of the screen for choosing a start date and an end date.
 * It passes the chosen pair to successFun. Each field opens TimeUtils.dayDialog, and the text
 * views themselves hold the current selection, so confirming reads the values back from them.
 * Cancel reports two empty strings. Confirm reports a pair only when both dates are present and in
 * order.
 */
package com.xb.wxj.dev.videoedit.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.BaseDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.utils.DayCallback
import com.xb.wxj.dev.videoedit.utils.TimeUtils
import kotlinx.android.synthetic.main.dialog_time_select.*

class TimeSelectDialog(
    context: Context,
    private val sTime: String = "",
    private val eTime: String = "",
    private val successFun: (String, String) -> Unit //sTime:String,eTime:String
) : BaseDialog(context, R.style.BottomStyleDialog) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_time_select)
        // Stretches the dialog across the screen, sizes it to its content, anchors it at the
        // bottom and dims what lies behind it.
        window?.attributes?.apply {
            dimAmount = 0.7f
            width = ViewGroup.LayoutParams.MATCH_PARENT //设置宽度
            height = ViewGroup.LayoutParams.WRAP_CONTENT //设置高度
            gravity = Gravity.BOTTOM
        }


        // An empty argument leaves whatever text the layout gives the view.
        if (sTime.isNotEmpty()) {
            startTimeTv.text = sTime
        }

        if (eTime.isNotEmpty()) {
            endTimeTv.text = eTime
        }

        startTimeTv.setOnSingleClickListener {
            // The picked date replaces the field text. onError does nothing, so a failed pick
            // keeps the earlier value.
            TimeUtils.dayDialog(context, object : DayCallback {
                override fun onSuccess(data: String, msg: String) {
                    startTimeTv.text = data
                }

                override fun onError(code: Int, msg: String) {

                }

            })
        }

        endTimeTv.setOnSingleClickListener {
            TimeUtils.dayDialog(context, object : DayCallback {
                override fun onSuccess(data: String, msg: String) {
                    endTimeTv.text = data
                }

                override fun onError(code: Int, msg: String) {

                }
            })
        }
        // Clears both fields and reports an empty range to the caller before closing.
        cancelTv.setOnSingleClickListener {
            findViewById<TextView>(R.id.startTimeTv).text = ""
            findViewById<TextView>(R.id.endTimeTv).text = ""
            successFun("" , "")
            dismiss()
        }

        // The checks run in order (missing start, missing end, then order); each failure shows a
        // centered toast and keeps the dialog open.
        sureTv.setOnSingleClickListener {
            if(startTimeTv.text.toString().isEmpty()){
                ToastUtils.showCenter("请选择开始时间")
                return@setOnSingleClickListener
            }
            if(endTimeTv.text.toString().isEmpty()){
                ToastUtils.showCenter("请选择结束时间")
                return@setOnSingleClickListener
            }

            // Only a result of 1 blocks confirmation; any other value lets the pair through.
            if(TimeUtils.getTimeCompareSize(startTimeTv.text.toString() , endTimeTv.text.toString()) == 1){
                ToastUtils.showCenter("开始时间不能大于结束时间")
                return@setOnSingleClickListener
            }

            successFun(
                startTimeTv.text.toString(), endTimeTv.text.toString()
            )
            dismiss()
        }
    }


}
