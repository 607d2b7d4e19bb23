package com.xb.wxj.dev.videoedit.task

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.xb.wxj.dev.videoedit.AppTest
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the task and profit tests share: list rows and paging, started screens. */
abstract class TaskTest : AppTest() {

    fun rows(rv: RecyclerView) = rv.adapter?.itemCount ?: 0

    /** Pulls up for the next page once the list has settled after its last load. */
    fun loadMore(refresh: SmartRefreshLayout) {
        await { refresh.state == RefreshState.None }
        refresh.autoLoadMore()
    }

    fun item(rv: RecyclerView, pos: Int): View {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    fun started(a: Activity): Intent = shadowOf(a).nextStartedActivity

    fun <T : Activity> open(cls: Class<T>, intent: Intent): T = Robolectric.buildActivity(cls, intent).setup().get()
}
