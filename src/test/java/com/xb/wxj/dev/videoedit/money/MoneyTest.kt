package com.xb.wxj.dev.videoedit.money

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.widget.TextView
import com.jallelin.common.ccc.net.onCallback
import okhttp3.RequestBody.Companion.toRequestBody
import com.xb.wxj.dev.videoedit.AppTest
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.ConfirmMealOrderBean
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Shared steps of the money area's tests. */
abstract class MoneyTest : AppTest() {
    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Waits for the next activity [a] starts, of class [cls]. */
    fun started(a: Activity, cls: Class<*>): Intent {
        var next: Intent? = null
        await { next = shadowOf(a).nextStartedActivity; next != null }
        assert(next!!.component!!.className == cls.name) { "started ${next!!.component}" }
        return next!!
    }

    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Lets a finished refresh settle, as a user reads the list before the next tap. */
    fun settle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))

    /** Row [pos] of [rv] as its adapter binds it. */
    @Suppress("UNCHECKED_CAST")
    fun row(rv: androidx.recyclerview.widget.RecyclerView, pos: Int): android.view.View {
        val a = rv.adapter as androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>
        return a.createViewHolder(rv, a.getItemViewType(pos)).also { a.bindViewHolder(it, pos) }.itemView
    }

    fun Dialog.click(id: Int) { findViewById<TextView>(id).performClick() }

    /** A store recharge order confirmed through the app's own API (as RechargeActivity does). */
    fun rechargeOrder(amount: String): ConfirmMealOrderBean {
        var bean: ConfirmMealOrderBean? = null
        apiService().rechargeConfirmOrder(amount).onCallback(null) { bean = it.data }
        waitUntil { bean != null }
        return bean!!
    }

    fun paths() = server.requests().map { it.path }
}

/** Lets the 500 ms single-click guard pass before the same view is tapped again. */
fun afterGuard() { Thread.sleep(510); shadowOf(android.os.Looper.getMainLooper()).idle() }

/** Calls [call] through the app's API client and waits for its data (or failure). */
fun <T> MoneyTest.call(call: io.reactivex.Observable<out com.jallelin.common.ccc.net.BaseBean<T>>): T? {
    var done = false
    var data: T? = null
    (call as io.reactivex.Observable<com.jallelin.common.ccc.net.BaseBean<T>>).onCallback(null, onFinish = { done = true }) { data = it.data }
    waitUntil { done }
    return data
}

fun json(vararg kv: Pair<String, Any>) =
    com.alibaba.fastjson.JSONObject(mapOf(*kv)).toJSONString().toRequestBody(com.xb.wxj.dev.videoedit.utils.LoginUtils.jsonx)

/** [n] paid yearly VIP purchases of 13800000004, each crediting 39.60 to the wallet of its inviter 13800000001, who is logged in after. */
fun MoneyTest.inviterEarns(n: Int) {
    login("13800000004")
    repeat(n) { server.markPaid(call(apiService().getConfirmOrderApi("2", ""))!!.order_sn!!) }
    login("13800000001")
}
