/*
 * Bottom-sheet list for choosing one ShopPoiBean from poiList. The adapter keeps the chosen row in
 * select, seeded from position. Each row tap comes back through onResult, which moves select and
 * stores the tapped bean in selectBean. The sure button passes both values to clickFun, while
 * cancel only closes the sheet.
 */
package com.xb.wxj.dev.videoedit.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jallelin.common.ccc.weight.BaseDialog
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.ShopPoiBean
import com.xb.wxj.dev.videoedit.ui.adapter.SelectPoiAdapter

class SelectPoiDialog(
    context: Context,
    private val poiList: List<ShopPoiBean>,
    private val position: Int?,
    private val clickFun: ((position: Int, bean: ShopPoiBean) -> Unit)
) :
    BaseDialog(context, R.style.BottomStyleDialog),OnSingleClickListener,SelectPoiAdapter.OnItemClick {

    private val adapter by lazy {
        SelectPoiAdapter()
    }

    /**
     * Stays null until a row is tapped, because the preselected position does not fill it;
     * confirming without a tap therefore skips clickFun.
     */
    var selectBean : ShopPoiBean? =null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_select_poi)
        window?.attributes?.apply {
            dimAmount = 0.7f
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
        }
        findViewById<TextView>(R.id.cancelTv).setOnSingleClickListener(this)
        findViewById<TextView>(R.id.sureTv).setOnSingleClickListener(this)
        initView()
    }

    private fun initView(){
        // position must be non-null here, or the !! throws NullPointerException while the dialog
        // is being created.
        adapter.select = position!!
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        adapter.setList(poiList)
        adapter.setOnItemClick(this)
    }

    /**
     * One listener serves both buttons and tells them apart by comparing the clicked view with
     * each looked-up TextView.
     */
    override fun onSingleClick(v: View) {
        if(v == findViewById<TextView>(R.id.cancelTv)){
            dismiss()
        }else if(v == findViewById<TextView>(R.id.sureTv)){
            // Example: opened with position 2, the user taps row 0, so onResult sets select to 0
            // and selectBean to item 0, and this call becomes clickFun(0, item 0).
            if(selectBean!=null){
                clickFun(adapter.select,selectBean!!)
            }
            dismiss()
        }
    }

    override fun onResult(position: Int) {
        adapter.select = position
        selectBean = adapter.getItem(position)
        // A full refresh rebinds every row, so rows bound against the old select value are redrawn
        // as well as the tapped one.
        adapter.notifyDataSetChanged()
    }
}
