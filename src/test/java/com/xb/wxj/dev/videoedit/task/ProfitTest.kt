/*
 * Robolectric tests for the earnings and referral screens, run against the StubServer held in
 * `server`. Seeding helpers log in and drive orders, a task reward or a check-in video through
 * `apiService()`, waiting on each callback before the next call needs its result. Each test then
 * opens the profit or referral activities and reads their fragments' bound views and list rows.
 * Date helpers format and parse with the default time zone, so expected dates and epoch seconds
 * are local ones.
 */
package com.xb.wxj.dev.videoedit.task

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSONObject
import com.jallelin.common.ccc.net.onCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.ui.activity.mine.profit.*
import com.xb.wxj.dev.videoedit.ui.activity.task.AmasterFragment
import com.xb.wxj.dev.videoedit.ui.activity.task.MyRecommendActivity
import com.xb.wxj.dev.videoedit.ui.activity.task.RecommendFramgnet
import com.xb.wxj.dev.videoedit.utils.LoginUtils
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ProfitTest : TaskTest() {

    /**
     * One formatter is shared by `day` and `midnight`, so the text shown in rows and the seconds
     * sent to the server come from the same pattern and zone.
     */
    private val ymd = SimpleDateFormat("yyyy-MM-dd")


    /**
     * Takes the first attached fragment of type F; `first()` throws if the activity has none, so
     * this only works after `open` has run setup.
     */
    private inline fun <reified F : Fragment> fragment(a: FragmentActivity) = a.supportFragmentManager.fragments.filterIsInstance<F>().first()


    /**
     * Calendar rolls across month and year ends, so `day(-2)` on the 1st gives a date two days
     * back in the previous month.
     */
    private fun day(offset: Int) = ymd.format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offset) }.time)

    /**
     * Parsing the date-only string drops the time of day, giving local 00:00 in seconds. In UTC,
     * for a day of 1970-01-03, this is 172800.
     */
    private fun midnight(offset: Int) = "${ymd.parse(day(offset))!!.time / 1000}"

    /** The seed creator 13800000004 (invited by 13800000001) buys a VIP month (30.00) and a merchant package (99.00); both are paid. */
    private fun inviteeBuys() {
        login("13800000004")
        // Each callback appends, so the list size tells which of the two orders has returned.
        var sns = listOf<String>()
        apiService().getConfirmOrderApi("1", "").onCallback(null) { sns = sns + it.data!!.pay_sn!! }
        // Waiting here keeps the package order after the VIP order, and both pay numbers in the
        // list before marking.
        waitUntil { sns.size == 1 }
        apiService().saveBdshPackagesOrder("{\"bdshPackagesId\":\"1\"}".toRequestBody(LoginUtils.jsonx)).onCallback(null) { sns = sns + it.data!!.paySn }
        waitUntil { sns.size == 2 }
        // `markPaid` returns false for an unknown pay number, so an order the server did not
        // record fails the test.
        sns.forEach { assertTrue(server.markPaid(it)) }
    }

    /** 13800000004 grabs a paid task of 老街火锅 (6.00 reward); the stand-in settles it at once, less its 10% service rate. */
    private fun creatorEarnsATaskReward() {
        (StubServer::class.java.getDeclaredField("cfg").apply { isAccessible = true }.get(server) as JSONObject)["take_settle_seconds"] = 0
        // The task is published by another account, so 13800000004 takes a reward it did not fund.
        login("13800000002")
        // Start of today in seconds; the end below adds 86400 × 3 − 1 = 259199, so the task runs
        // until 23:59:59 two days later.
        val start = ymd.parse(day(0))!!.time / 1000
        var paySn: String? = null
        apiService().getPushTaskApi("1", "", "301", "1", "6.00", "收益火锅探店", "#探店", "拍视频", "2", arrayListOf("task1.png"), arrayListOf(),
            "$start", "${start + 86400L * 3 - 1}").onCallback(null) { paySn = it.data!!.pay_sn }
        waitUntil { paySn != null }
        assertTrue(server.markPaid(paySn))
        var id: String? = null
        // `first` throws if no listed task has this title, so a publish that did not list fails
        // here.
        apiService().getRewardListApi("", "", "", "", 1).onCallback(null) { r -> id = r.data!!.data!!.first { it.title == "收益火锅探店" }.id }
        waitUntil { id != null }
        login("13800000004")
        var done = false
        // The reward is settled at once only because `take_settle_seconds` was set to 0 before
        // this call.
        apiService().getMeetRewardApi(id, "0571").onCallback(null) { done = true }
        waitUntil { done }
    }

    private fun pickInDialog(view: View, offset: Int) {
        // The click opens the date dialog; idling the main looper lets it show before
        // `getLatestDialog` reads it.
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val c = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offset) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Calendar months are 0-based, as `updateDate` expects, so the fields pass straight
            // through.
            updateDate(c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH])
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Idle again so the picked date reaches the view before the caller reads it or confirms.
        shadowOf(Looper.getMainLooper()).idle()
    }

    // The earnings overview, opened on the 推荐 tab as Mine's "checkDetail" does; its 明细 opens the referral detail.
    @Test
    fun overviewShowsReferralEarnings() {
        inviteeBuys()
        login("13800000001")
        // Extra "index" 2 selects the third tab, checked below.
        val a = open(ProfitActivity::class.java, Intent().putExtra("index", 2))
        val f = fragment<RecommendProfitFragment>(a)
        // The figures load asynchronously, so the other asserts wait for this one. 15.90 is the
        // 6.00 from the VIP order plus the 9.90 from the package.
        await { f.binding.monthestimateProfitTv.text.toString() == "15.90" }
        assertEquals("1", f.binding.laseMonthProfitTv.text.toString())
        assertEquals("6.00", f.binding.todayProfitTv.text.toString())
        assertEquals("9.90", f.binding.storeAmountTv.text.toString())
        assertEquals(2, a.binding.tablayout.selectedTabPosition)
        f.binding.profitDetailTv.performClick()
        // `started` pops the next started intent, so this checks the activity the 明细 click
        // launched.
        assertEquals(MyRecommendActivity::class.java.name, started(a).component!!.className)
    }

    // 今日概况 from the 悬赏 tab: today's row (count and amount after the service rate).
    @Test
    fun historicalOverviewByDayListsTodaysTaskEarnings() {
        creatorEarnsATaskReward()
        val a = open(ProfitActivity::class.java, Intent().putExtra("index", 0))
        val f = fragment<TaskProfitFragment>(a)
        // 5.40 is the 6.00 reward less 10%.
        await { f.binding.monthestimateProfitTv.text.toString() == "5.40" }
        f.binding.todaySurveyTv.performClick()
        // Opening with the captured intent keeps the extras the fragment put on it.
        val h = open(HistoricalOverviewActivity::class.java, started(a))
        await { rows(h.binding.recyclerview) == 1 }
        val row = item(h.binding.recyclerview, 0)
        assertEquals(day(0), text(row, R.id.time))
        assertEquals("1", text(row, R.id.orderNumTv))
        assertEquals("5.40", text(row, R.id.priceTv))
    }

    // 收益明细 from the 悬赏 tab lists the task's line.
    @Test
    fun profitDetailListsTheTaskLine() {
        creatorEarnsATaskReward()
        val a = open(ProfitActivity::class.java, Intent().putExtra("index", 0))
        fragment<TaskProfitFragment>(a).binding.profitDetailTv.performClick()
        val d = open(ProfitDetailActivity::class.java, started(a))
        await { rows(d.binding.recyclerview) == 1 }
        val row = item(d.binding.recyclerview, 0)
        assertEquals("收益火锅探店", text(row, R.id.titleTv))
        assertEquals("5.40", text(row, R.id.amountTv))
    }

    // 收益明细 from the 探店 tab lists the line a published check-in video earned.
    @Test
    fun profitDetailListsTheCheckInLine() {
        login("13800000004")
        var union: String? = null
        apiService().getCheckTiktokAuth().onCallback(null) { union = it.data!!.union_id }
        waitUntil { union != null }
        // Declared as a captured `var`, so Kotlin cannot smart-cast it and the calls below use
        // `!!`.
        var video: com.xb.wxj.dev.videoedit.net.bean.ClockVideoBean? = null
        apiService().getClockVideoApi("2001", union).onCallback(null) { video = it.data }
        waitUntil { video != null }
        var steps = 0
        // The callback must finish before the success call; `steps` counts completions to keep
        // that order.
        apiService().getPushVideoCallBackApi("2001", union, video!!.video_id, video!!.share_id!!).onCallback(null) { steps++ }
        waitUntil { steps == 1 }
        apiService().getPushVideoSuccessApi(union, video!!.video_id).onCallback(null) { steps++ }
        waitUntil { steps == 2 }
        val a = open(ProfitActivity::class.java, Intent().putExtra("index", 1))
        fragment<CloudExplorationFragment>(a).binding.profitDetailTv.performClick()
        val d = open(ProfitDetailActivity::class.java, started(a))
        await { rows(d.binding.recyclerview) == 1 }
        assertEquals("老街火锅", text(item(d.binding.recyclerview, 0), R.id.titleTv))
    }

    // Referral detail, 达人 (VIP) and 商家 (package) tabs, each row with the invitee's masked phone.
    @Test
    fun referralDetailListsInviteesPerTab() {
        inviteeBuys()
        login("13800000001")
        val a = open(MyRecommendActivity::class.java, Intent())
        val people = fragment<AmasterFragment>(a).binding.recyclerview
        val shops = fragment<RecommendFramgnet>(a).binding.recyclerview
        await { rows(people) == 1 && rows(shops) == 1 }
        val p = item(people, 0)
        assertEquals("探店达人小王", text(p, R.id.nickName))
        assertEquals("138****0004", text(p, R.id.phone))
        assertEquals("收获奖励：¥6.00", text(p, R.id.rewardTv))
        assertEquals("累计收获奖励：¥9.90", text(item(shops, 0), R.id.rewardTv))
    }

    // Rule: the date range sent. By day the filter sends both dates as 00:00 epoch seconds (and refuses start > end);
    // cancelling clears it; by month there is no filter and no dates are sent.
    @Test
    fun historyDateRangeSentByDayAndNoneByMonth() {
        login("13800000004")
        val h = open(HistoricalOverviewActivity::class.java, Intent().putExtra("gourpBy", 1).putExtra("type", 1))
        // Waiting for the first load makes 2 below mean one more request after confirming.
        await { server.requests().count { it.path == "video/earnings/getVideoXuanShangHistoryList" } == 1 }
        h.binding.selectIv.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        pickInDialog(dialog.findViewById(R.id.startTimeTv), 0)
        pickInDialog(dialog.findViewById(R.id.endTimeTv), -2)
        dialog.findViewById<View>(R.id.sureTv).performClick()
        // The end date is two days before the start, so the dialog keeps the range and shows this
        // toast.
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast())
        Thread.sleep(550)
        pickInDialog(dialog.findViewById(R.id.startTimeTv), -2)
        pickInDialog(dialog.findViewById(R.id.endTimeTv), 0)
        dialog.findViewById<View>(R.id.sureTv).performClick()
        await { server.requests().count { it.path == "video/earnings/getVideoXuanShangHistoryList" } == 2 }
        val byDay = server.requests().last { it.path == "video/earnings/getVideoXuanShangHistoryList" }.params
        // A confirmed range reloads from page 1, with both bounds at local midnight.
        assertEquals(listOf("1", "1", midnight(-2), midnight(0)), listOf(byDay["groupBy"], byDay["pageNo"], byDay["startTime"], byDay["endTime"]))

        // Group-by 2 is the month view, where the filter icon is hidden.
        val m = open(HistoricalOverviewActivity::class.java, Intent().putExtra("gourpBy", 2).putExtra("type", 2))
        await { server.requests().any { it.path == "video/earnings/getVideoSettlementHistoryList" } }
        assertEquals(View.GONE, m.binding.selectIv.visibility)
        val byMonth = server.requests().last { it.path == "video/earnings/getVideoSettlementHistoryList" }.params
        // `?: ""` accepts either a missing or an empty start and end.
        assertEquals(listOf("2", "", ""), listOf(byMonth["groupBy"], byMonth["startTime"] ?: "", byMonth["endTime"] ?: ""))
    }

    // Rule: paging. The referral lists, once a page has rows, ask for page 2.
    @Test
    fun referralListsPageOnToPage2() {
        inviteeBuys()
        login("13800000001")
        val a = open(MyRecommendActivity::class.java, Intent())
        val people = fragment<AmasterFragment>(a).binding
        val shops = fragment<RecommendFramgnet>(a).binding
        // Both tabs run the same check; `type` "1" is the people list and "2" the shops list.
        for ((rv, refresh, type) in listOf(Triple(people.recyclerview, people.smartrefreshLayout, "1"), Triple(shops.recyclerview, shops.smartrefreshLayout, "2"))) {
            // Load more is only triggered once page 1 has a row and refreshing has stopped.
            await { rows(rv) == 1 && !refresh.isRefreshing }
            loadMore(refresh as SmartRefreshLayout)
            // Matches on type as well, so page 2 of one tab cannot satisfy the other.
            await { server.requests().any { it.path == "video/earnings/getVideoTuiJianSettlementDetail" && it.params["type"] == type && it.params["pageNo"] == "2" } }
        }
    }
}
