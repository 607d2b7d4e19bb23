/*
 * Bottom sheet listing local-life categories in a three-column grid, with a search box that
 * filters them by name. The check flag on the shared category beans marks the highlighted item.
 * onCreate sets it for the incoming position, a search clears it on the matches, emptying the
 * search restores it for the original position, and dismiss clears it on every bean. A tap goes
 * through onResult, which maps a row of the possibly filtered list back to its index in the full
 * list.
 */
package com.xb.wxj.dev.videoedit.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.jallelin.common.ccc.weight.BaseDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.LocalLifeTypeListBean
import com.xb.wxj.dev.videoedit.ui.adapter.LocalLifeClassifyAdapter
import com.xb.wxj.dev.videoedit.utils.UIUtils
import kotlinx.android.synthetic.main.dialog_more_classify.*

/**
 * 同城生活商户写入
 */
class LocalLifeClassifyDialog(context: Context, private val classifyList:List<LocalLifeTypeListBean?>?, private var position: Int, private val successFun:(pos:Int)->Unit) : BaseDialog(context, R.style.BottomStyleDialog),TextWatcher,
    LocalLifeClassifyAdapter.OnItemClick {

    // Holds the index passed in at creation, and is used to restore the check mark when the search
    // text is cleared.
    var oldPosition:Int = 0
    var list:ArrayList<LocalLifeTypeListBean?> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_more_classify)
        window?.attributes?.run {
            dimAmount = 0.7f
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // The height is 70% of the screen height, so a 2000 px screen gives 1400 px.
            height = (UIUtils.getScreenHeight(context)*0.7).toInt()
        }
        oldPosition = position
        recyclerview.layoutManager = GridLayoutManager(context,3)
        recyclerview.adapter = adapter
        adapter.setOnItemClick(this)

        for (i in classifyList!!.indices){
            if (position == i) {
                classifyList[i]?.check = true
            }
        }
        adapter.setList(classifyList)
        recyclerview.smoothScrollToPosition(position)

        cancelTv.setOnSingleClickListener { dismiss() }
        sureTv.setOnSingleClickListener {
            // Closes when position is a row of the adapter's current list.
            if (getData()!=null){
                dismiss()
            }
        }
        contentEd.addTextChangedListener(this)
    }

    override fun dismiss() {
        super.dismiss()
        for (i in classifyList!!.indices){
            classifyList[i]?.check = false
        }
    }
    private val adapter by lazy { LocalLifeClassifyAdapter() }

    private fun getData(): LocalLifeTypeListBean? {

        var bean : LocalLifeTypeListBean? = null
        // Returns the adapter row at position, or null when position is outside the adapter's
        // current data. The !! throws if that row is null.
        for (i in adapter.data.indices){
            if (position == i){
                val o = adapter.data[i]
                bean = o!!
            }
        }
        return bean
    }

    override fun onResult(pos: Int) {
        position = pos
        // getData reads the tapped row of the current adapter list, which may be filtered, and the
        // loop finds the first full-list item with the same name. Example: if the filter shows [B,
        // D], tapping pos 1 yields D, which is found at full index 3, so successFun(3) is called.
        // If no name matches, pos is passed on unchanged.
        for (i in classifyList!!.indices) {
            if (classifyList[i]?.name == getData()?.name) {
                position = i
                break
            }
        }
        successFun(position)
        dismiss()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        if (!TextUtils.isEmpty(s)) {
            val trimS = s.toString().trim()
            if (!TextUtils.isEmpty(trimS)) {
                if (list.size > 0) {
                    list.clear()
                }

                // Matching is a case-sensitive substring test on the trimmed text, and !! throws
                // on a null item or name.
                for (index in classifyList!!) {
                    if (index?.name!!.contains(trimS)) {//判断每一个元素是否包含某个关键字
                        list.add(index)
                    }
                }
                for (i in list.indices){
                    list[i]?.check = false
                }
                adapter.setList(list)
                if (list.size == 0) {
                    emptyLayout.visibility = View.VISIBLE
                } else {
                    emptyLayout.visibility = View.GONE
                }
            }
        } else {
            emptyLayout.visibility = View.GONE
            for (i in classifyList!!.indices){
                if (oldPosition == i){
                    classifyList[i]?.check = true
                }
            }
            adapter.setList(classifyList)
        }
    }
}
