/*
 * Bottom-sheet picker for one category out of classifyList, shown as a three-column grid, with a
 * text box that filters the grid by name. The entry at the starting index is marked and scrolled
 * into view. A grid tap (onResult) or the confirm button reports the chosen entry's index in the
 * full list through successFun and then closes. The check marks sit on the bean objects
 * themselves, and the filtered `list` holds those same objects. Filtering therefore clears marks
 * on the shared beans, and dismiss clears them all. oldPosition keeps the opening index so that
 * emptying the search box can mark it again.
 */
package com.xb.wxj.dev.videoedit.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.jallelin.common.ccc.weight.BaseDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.SmartClassifyListBean
import com.xb.wxj.dev.videoedit.ui.activity.news.adapter.SmartClassifyAdapter
import com.xb.wxj.dev.videoedit.utils.UIUtils
import kotlinx.android.synthetic.main.dialog_more_classify.*

class SmartComposeClassifyDialog(context: Context, private val classifyList: List<SmartClassifyListBean>?, private var position: Int, private val successFun: (Int) -> Unit) : BaseDialog(context, R.style.BottomStyleDialog),
    SmartClassifyAdapter.OnItemClick,TextWatcher {
    // Starting index, kept apart from position so a later tap does not overwrite it.
    var oldPosition = 0
    var list = arrayListOf<SmartClassifyListBean>()
    private val adapter: SmartClassifyAdapter by lazy {
        SmartClassifyAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_more_classify)
        val dialogWindow = window
        val lp: WindowManager.LayoutParams?
        if (dialogWindow != null) {
            lp = dialogWindow.attributes
            lp?.dimAmount = 0.7f
            lp?.width = WindowManager.LayoutParams.MATCH_PARENT
            // The sheet takes 70% of the screen height, e.g. a 2000 px screen gives 1400 px.
            lp?.height = (UIUtils.getScreenHeight(context) * 0.7).toInt()
            lp?.gravity = Gravity.BOTTOM
        }
        oldPosition = position
            recyclerview.layoutManager = GridLayoutManager(context, 3)
            recyclerview.adapter  = adapter
            adapter.setOnItemClick(this@SmartComposeClassifyDialog)
            // classifyList must be non-null here, because !! throws otherwise. Only the entry at
            // position is marked, and an out-of-range position marks none.
            for (i in classifyList!!.indices) {
                if (position == i) {
                    classifyList[i]?.check = true
                }
            }
            adapter.setList(classifyList)
        // Scroll to the starting entry so it is visible in long lists.
        recyclerview.smoothScrollToPosition(position)
        cancelTv.setOnSingleClickListener {
            dismiss()
        }
        // 确定 takes the marked category (the one the dialog opened on, or the one marked in the
        // list shown) and closes; with nothing marked it stays open.
        sureTv.setOnSingleClickListener {
            val m = getData()
            if (m != null) {
                // indexOf looks in the full list. The filtered list holds the same objects, so
                // this gives the full-list index even while a filter is active.
                successFun(classifyList!!.indexOf(m))
                dismiss()
            }
        }
        contentEd.addTextChangedListener(this@SmartComposeClassifyDialog)
    }

    // Clear every mark so the shared beans carry no selection into a later dialog built on the
    // same list.
    override fun dismiss() {
        super.dismiss()
        for (i in classifyList!!) {
            i?.check = false
        }
    }

    // The marked category in the list shown (which may be the filtered list), or null when none
    // is marked there: filtering clears the marks, and a tap marks the tapped one.
    private fun getData(): SmartClassifyListBean? {
        return adapter.data.firstOrNull { it?.check == true }
    }

    override fun onResult(pos: Int) {
        position = pos
        // Map the selected item back to its index in the full classify list
        for ((index,value) in classifyList!!.withIndex()) {
            // Match by name against the marked entry. The first full-list entry with that name
            // wins. If no name matches, position keeps the adapter's pos.
            if (value?.name == getData()?.name) {
                position=index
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

    // An empty box restores the full list, hides the empty view and marks the opening entry again.
    override fun afterTextChanged(s: Editable?) {
        if (TextUtils.isEmpty(s)) {
            emptyLayout.visibility= View.GONE
            for (i in classifyList!!.indices) {
                if (oldPosition == i) {
                    classifyList[i]?.check = true
                }
            }
            adapter.setList(classifyList)
        } else {
            // Text made only of spaces trims to empty and leaves the grid as it was.
            val s = s.toString().trim()
            if (!TextUtils.isEmpty(s)) {
                if (list.size > 0) list.clear()
                for (i in classifyList!!) {
                    // contains is case-sensitive and matches anywhere in the name, e.g. "ab"
                    // matches "cab". Every name must be non-null here.
                    if (i?.name!!.contains(s)) {
                        list.add(i)
                    }
                }
                // Matches start unmarked, so confirm does nothing until an entry is tapped.
                for (i in list.indices) {
                    list[i]?.check = false
                }
                 adapter.setList(list)
                if (list.size == 0) {
                    emptyLayout.visibility = View.VISIBLE
                } else {
                    emptyLayout.visibility= View.GONE
                }
            }
        }
    }

}
