package com.xb.wxj.dev.videoedit.task

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.SPUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xb.wxj.dev.videoedit.MainActivity
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.ui.activity.mine.brand.PayActivity
import com.xb.wxj.dev.videoedit.ui.activity.task.*
import com.xb.wxj.dev.videoedit.ui.adapter.MyReleaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xb.wxj.dev.videoedit.ui.dialog.ProfitIntentDialog
import com.xb.wxj.dev.videoedit.ui.fragment.TaskFragment
import com.scwang.smart.refresh.layout.constant.RefreshState
import stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class BountyTaskTest : TaskTest() {

    private val ymd = SimpleDateFormat("yyyy-MM-dd")
    private val app get() = RuntimeEnvironment.getApplication()

    private fun toast() = ShadowToast.getTextOfLatestToast()

    private inline fun <reified F : Fragment> fragment(a: FragmentActivity, index: Int) =
        a.supportFragmentManager.fragments.filterIsInstance<F>().first { it.arguments?.getInt("index") == index }

    /** The seed merchant 13800000002 (store 老街火锅) publishes a task through the app's API; [paid] settles its order as the payment notice would. */
    private fun publish(title: String, paid: Boolean): String {
        login("13800000002")
        val start = ymd.parse(ymd.format(Date()))!!.time / 1000
        var paySn: String? = null
        apiService().getPushTaskApi("1", "", "301", "1", "6.00", title, "#探店", "拍一条视频", "3", arrayListOf("task1.png"), arrayListOf("330100"),
            "$start", "${start + 2 * 86400L - 1}").onCallback(null) { paySn = it.data!!.pay_sn }
        waitUntil { paySn != null }
        if (!paid) return ""
        assertTrue(server.markPaid(paySn))
        return taskId(title)
    }

    /** The seed creator 13800000004 (Douyin authorised, LV2, Hangzhou) grabs [taskId]. */
    private fun grab(taskId: String) {
        login("13800000004")
        var done = false
        apiService().getMeetRewardApi(taskId, "0571").onCallback(null) { done = true }
        waitUntil { done }
    }

    private fun day(offset: Int) = ymd.format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offset) }.time)

    private fun pickDate(view: View, offsetDays: Int) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val c = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offsetDays) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH])
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The main screen as [phone] opens it, with the 悬赏 tab of its bottom bar tapped; returns the hall shown. */
    private fun openHall(phone: String): TaskFragment {
        SPUtils.put("isAgree", true)
        login(phone)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { main.supportFragmentManager.fragments.any { it is TaskFragment } }
        tab(main, "悬赏").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.fragments.filterIsInstance<TaskFragment>().single().also { assertTrue(it.isVisible) }
    }

    /** Taps [bar] of the hall's filter bar and, in the popup it drops down, row [pos] of the list [list]. */
    private fun pick(bar: View, list: Int, pos: Int) {
        bar.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        item(popup.contentView.findViewById(list), pos).performClick()
    }

    // The hall, opened from the main screen's 悬赏 tab, lists the paid tasks; 综合 sorts by "赏金最高", the 任务属性
    // popup keeps the tasks of one store type (丽人), the list pages on to page 2, and a tap opens the task's detail.
    @Test
    fun taskHallFromTheBottomBarSortsFiltersPagesAndOpensATask() {
        val f = openHall("13800000004")
        val rv = f.binding.recyclerview
        await { rows(rv) == 2 && f.taskAttributeBean != null }
        pick(f.binding.tabLayout1, R.id.recyclerview, 0)
        await { server.requests().any { it.path == "api/Virewardtask/index" && it.params["sort_type"] == "1" } && !f.binding.smartrefreshLayout.isRefreshing }
        assertEquals("赏金最高", f.binding.tab1.text.toString())
        assertTrue(text(item(rv, 0), R.id.titleTv).endsWith("指尖美甲体验官"))
        pick(f.binding.tabLayout2, R.id.recyclerview, 2)
        await { server.requests().any { it.path == "api/Virewardtask/index" && it.params["store_type"] == "3" && it.params["sort_type"] == "1" }
            && !f.binding.smartrefreshLayout.isRefreshing && rows(rv) == 1 }
        assertEquals("丽人", f.binding.tab2.text.toString())
        assertTrue(text(item(rv, 0), R.id.titleTv).endsWith("指尖美甲体验官"))
        loadMore(f.binding.smartrefreshLayout as SmartRefreshLayout)
        await { server.requests().any { it.path == "api/Virewardtask/index" && it.params["page"] == "2" && it.params["store_type"] == "3" } }

        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
        item(rv, 0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sureTv).performClick()
        await { shadowOf(f.requireActivity()).peekNextStartedActivity() != null }
        val next = started(f.requireActivity())
        assertEquals(TaskDetailActivity::class.java.name, next.component!!.className)
        assertEquals(taskId("指尖美甲体验官"), next.getStringExtra("task_id"))
    }

    // The detail loads once the location fix arrives (handed over as the AMap SDK would), shows the task, and the
    // authorised creator grabs it through the confirm dialog; the server's schema (the Douyin publish link) is opened. A
    // creator without Douyin authorisation is authorised through the Douyin app first.
    @Test
    fun taskDetailLoadsAfterTheLocationFixAndTheCreatorGrabsIt() {
        val id = publish("杭州火锅探店", paid = true)
        login("13800000004")
        // The consent MainActivity reports to AMap at launch once the user has agreed.
        AMapLocationClient.updatePrivacyShow(app, true, true)
        AMapLocationClient.updatePrivacyAgree(app, true)
        val screen = Robolectric.buildActivity(TaskDetailActivity::class.java, Intent().putExtra("task_id", id)).setup()
        val d = screen.get()
        val hangzhou = AMapLocation("").apply { cityCode = "0571"; city = "杭州市"; latitude = 30.259324; longitude = 120.130203 }
        d.onLocationInfo(hangzhou)
        await { d.binding.rewardAmount.text.toString() == "¥6.00" }
        assertEquals("0571", server.requests().last { it.path == "api/Virewardtask/detail" }.params["citycode"])
        assertTrue(d.binding.taskNameTv.text.toString().contains("杭州火锅探店"))
        assertEquals("老街火锅", d.binding.storeNameTv.text.toString())
        assertEquals("杭州市", d.binding.areaStr.text.toString())
        assertEquals("进行中", d.binding.statusTv.text.toString())
        assertEquals("抢单赚钱", d.binding.submitBtn.text.toString())
        assertTrue(d.binding.submitBtn.isEnabled)
        d.binding.submitBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.submitBtn).performClick()
        await { shadowOf(d).peekNextStartedActivity() != null }
        val receive = server.requests().last { it.path == "api/Virewardtask/receive_task" }
        assertEquals(id, receive.params["task_id"])
        assertEquals("0571", receive.params["citycode"])
        val schema = started(d).dataString!!
        assertTrue(schema, schema.startsWith("http://127.0.0.1:${server.port()}/files/publish_"))

        // A creator who has not authorised Douyin: the tap hands the sign-in to Douyin, whose reply brings the code,
        // and the grab follows.
        screen.pause().stop().destroy()
        install(DOUYIN, 220200)
        login("13800000097")
        val fresh = open(TaskDetailActivity::class.java, Intent().putExtra("task_id", id))
        fresh.onLocationInfo(hangzhou)
        await { fresh.binding.rewardAmount.text.toString() == "¥6.00" }
        fresh.binding.submitBtn.performClick()
        assertEquals(DOUYIN, started(fresh).`package`)
        douyinReplies(2, authCode = "code-f2")
        await { ShadowDialog.getShownDialogs().any { it is ProfitIntentDialog && it.isShowing } }
        assertEquals("code-f2", server.requests().last { it.path == "api/vitiktok/auth_code_user_info" }.params["code"])
        ShadowDialog.getShownDialogs().last { it is ProfitIntentDialog && it.isShowing }.findViewById<View>(R.id.submitBtn).performClick()
        await { server.requests().count { it.path == "api/Virewardtask/receive_task" } == 2 }
    }

    // The merchant's paid task, taken once, opens from 我发布的 into its detail (counts, amounts, the tip label) and
    // its "查看进度" opens the takers' progress with the amounts held for the take.
    @Test
    fun publishedTaskDetailShowsItsTakersAndOpensTheProgress() {
        val id = publish("进度火锅探店", paid = true)
        grab(id)
        login("13800000002")
        val a = open(MyReleaseActivity::class.java, Intent())
        val rv = fragment<MyReleaseFragment>(a, 0).binding.recyclerview
        await { rows(rv) > 0 }
        val row = item(rv, 0)
        assertTrue(text(row, R.id.titleTv).endsWith("进度火锅探店"))
        row.performClick()
        val next = started(a)
        assertEquals(id, next.getStringExtra("task_id"))
        val d = open(MyReleaseDetailActivity::class.java, next)
        await { d.binding.rewardAmount.text.toString() == "¥6.00" }
        assertTrue(d.binding.taskNameTv.text.toString().contains("进度火锅探店"))
        assertEquals("进行中", d.binding.statusTv.text.toString())
        assertEquals("1", d.binding.curNumTv.text.toString())
        assertEquals("/3人", d.binding.totalNumTv.text.toString())
        assertEquals("1", d.binding.text1.text.toString())
        assertEquals("达人需满足以下要求才能领取：视频发布时需添加门店定位", d.binding.requirementTipTv.text.toString())
        d.binding.checkDetailTv.performClick()
        val progress = started(d)
        assertEquals(RewardProgressActivity::class.java.name, progress.component!!.className)
        val p = open(RewardProgressActivity::class.java, progress)
        await { p.binding.priceTv.text.toString() == "6.00" }
        assertEquals("6.00", p.binding.waitAmount.text.toString())
        assertEquals("0.00", p.binding.succAmount.text.toString())
    }

    // The store on the map (AMap's MapView), and navigating there with no map app installed.
    @Test
    fun locationShowsTheStoreAndTellsWhichMapAppIsMissing() {
        val a = open(LocationActivity::class.java, Intent().putExtra("center", "120.130203,30.259324")
            .putExtra("storeName", "老街火锅").putExtra("address", "浙江省杭州市西湖区文三路1号"))
        assertEquals("老街火锅", a.binding.storeNameTv.text.toString())
        assertEquals("浙江省杭州市西湖区文三路1号", a.binding.addrTv.text.toString())
        a.binding.navigation.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        for ((id, msg) in listOf(R.id.gaodeTv to "您尚未安装高德地图", R.id.baiduTv to "您尚未安装百度地图", R.id.tengxunTv to "您尚未安装腾讯地图")) {
            dialog.findViewById<View>(id).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(msg, toast())
        }
        assertNull(shadowOf(a).nextStartedActivity)
    }

    // My taken tasks, tab 进行中 as Mine's tile opens it; the row opens its detail, whose share link is copied.
    @Test
    fun myTasksListTheGrabbedTaskAndItsDetailCopiesTheLink() {
        grab(publish("周末火锅探店", paid = true))
        val a = open(MyTaskActivity::class.java, Intent().putExtra("select", 1))
        val rv = fragment<MyTaskFragment>(a, 1).binding.recyclerview
        await { rows(rv) == 1 }
        assertTrue(server.requests().any { it.path == "api/Virewardtask/my_takes" && it.params["status"] == "0" })
        item(rv, 0).findViewById<View>(R.id.checkDetailTv).performClick()
        val d = open(MyTaskDetailActivity::class.java, started(a))
        await { d.binding.taskStatusTv.text.toString() == "进行中" }
        d.binding.copyTv.performClick()
        assertEquals("复制成功", toast())
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, clip.startsWith("http://127.0.0.1:${server.port()}/files/video_"))
    }

    /** Step 1 of publishing filled in as a merchant would, up to the intent that opens step 2. */
    private fun stepOne(list: MyReleaseActivity): TaskSettingActivity {
        list.binding.uploadTask.performClick()
        val up = open(UploadTaskActivity::class.java, started(list))
        await { up.binding.storeNameTv.text.toString() == "老街火锅" }
        up.binding.taskTitleEd.setText("周末探店")
        pickDate(up.binding.taskStartTimeTv, 1)
        pickDate(up.binding.taskEndTimeTv, 3)
        up.binding.addTopicTv.performClick()
        up.binding.taskTopicTimeTv.append("火锅")
        up.binding.storeRemarkTv.setText("到店拍一条视频")
        item(up.binding.recyclerview, 0).findViewById<View>(R.id.add_image).performClick()
        val album = started(up)
        val file = File(app.cacheDir, "shop.png").apply { writeBytes(ByteArray(256) { it.toByte() }) }
        shadowOf(up).receiveResult(album, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult",
            arrayListOf(Photo("shop.png", android.net.Uri.fromFile(file), file.path, 0, 256, "image/png"))))
        up.binding.submitBtn.performClick()
        val next = started(up)
        assertEquals("周末探店", next.getStringExtra("title"))
        assertEquals("#火锅", next.getStringExtra("topic"))
        return open(TaskSettingActivity::class.java, next)
    }

    // A merchant publishes from 我发布的 → step 1 → step 2 (level, count, product, agreement), the photo goes to the
    // OSS stand-in, the task reaches the server unpaid and 我发布的 opens (payment is the next test).
    @Test
    fun merchantPublishesATaskInTwoSteps() {
        login("13800000002")
        val s = stepOne(open(MyReleaseActivity::class.java, Intent()))
        s.binding.taskLevelTv.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sureTv).performClick()
        assertEquals("5.00", s.binding.rewardAmount.text.toString())
        s.binding.ppNum.setText("4")
        assertEquals("20.00", s.binding.totalPriceTv.text.toString())
        s.binding.storeImage.performClick()
        val pickIntent = started(s)
        val pick = open(SelectProductActivity::class.java, pickIntent)
        await { rows(pick.binding.recyclerview) > 0 }
        item(pick.binding.recyclerview, 0).findViewById<View>(R.id.image).performClick()
        pick.binding.includeTitle.nextTv.performClick()
        shadowOf(s).receiveResult(pickIntent, shadowOf(pick).resultCode, shadowOf(pick).resultIntent)
        s.binding.checkTv.performClick()
        s.binding.submitBtn.performClick()
        await { shadowOf(s).peekNextStartedActivity() != null }
        assertEquals("发布悬赏成功", toast())
        assertEquals(MyReleaseActivity::class.java.name, started(s).component!!.className)
        val push = server.requests().last { it.path == "api/Virewardtask/push_task" }
        assertEquals("周末探店", push.params["title"])
        assertEquals("4", push.params["pp_num"])
        assertEquals("5.00", push.params["reward_amount"])
        assertTrue(push.params["imgs[]"]!!.contains("/xingboo-vi-data/bdsh/shop/reward/"))
        val c = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        assertEquals(ymd.parse(ymd.format(c.time))!!.time / 1000, push.params["start_time"]!!.toLong())
        assertTrue(server.log().none { it.startsWith("order ") && it.contains(" paid ") })
    }

    // 我发布的 lists the unpaid task first with "立即发布"; it asks for a fresh order and its pay data and opens
    // PayActivity for the task; the order stays unpaid.
    @Test
    fun unpaidTaskIsRePaidThroughPayActivity() {
        publish("待发布火锅", paid = false)
        val a = open(MyReleaseActivity::class.java, Intent())
        val rv = fragment<MyReleaseFragment>(a, 1).binding.recyclerview
        await { rows(rv) == 1 }
        val row = item(rv, 0)
        assertEquals("立即发布", text(row, R.id.actionTv))
        row.findViewById<View>(R.id.actionTv).performClick()
        await { shadowOf(a).peekNextStartedActivity() != null }
        val pay = started(a)
        assertEquals(PayActivity::class.java.name, pay.component!!.className)
        assertEquals("true", pay.getStringExtra("buyTask"))
        assertEquals(listOf("api/Virewardtask/pay_order", "api/vipayment/get_pay_data"),
            server.requests().map { it.path }.filter { it == "api/Virewardtask/pay_order" || it == "api/vipayment/get_pay_data" })
        assertTrue(server.log().none { it.startsWith("order ") && it.contains(" paid ") })

        // The row's holder, bound again for a task that was refunded since, keeps the refund: the countdown stops.
        val adapter = rv.adapter as MyReleaseAdapter
        adapter.data[0].apply { state = 4; return_amount = "6.00" }
        adapter.bindViewHolder(rv.findViewHolderForAdapterPosition(0) as BaseViewHolder, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("已退回：¥6.00", text(item(rv, 0), R.id.payTimeTv))
    }

    // Rule: step 1's checks and messages, in order: title, start date (not before today), end date (not before the
    // start), 1–90 days between them, topic, description, photo.
    @Test
    fun publishingStepOneChecksItsFieldsAndDates() {
        login("13800000002")
        val up = open(UploadTaskActivity::class.java, Intent())
        await { up.binding.storeNameTv.text.toString() == "老街火锅" }
        fun submit(expect: String) {
            Thread.sleep(550)
            up.binding.submitBtn.performClick()
            assertEquals(expect, toast())
        }
        submit("请输入悬赏标题")
        up.binding.taskTitleEd.setText("周末探店")
        submit("请选择悬赏开始时间")
        pickDate(up.binding.taskStartTimeTv, -1)
        assertEquals("悬赏开始时间必须大于当前时间", toast())
        assertEquals("", up.binding.taskStartTimeTv.text.toString())
        Thread.sleep(550)
        pickDate(up.binding.taskStartTimeTv, 1)
        assertEquals("${day(1)} 00:00:00", up.binding.taskStartTimeTv.text.toString())
        submit("请选择悬赏结束时间")
        pickDate(up.binding.taskEndTimeTv, 0)
        assertEquals("悬赏结束时间必须大于开始时间", toast())
        for ((end, msg) in listOf(1 to "请选择1-90天的悬赏时间", 92 to "请选择1-90天的悬赏时间", 91 to "请输入话题")) {
            Thread.sleep(550)
            pickDate(up.binding.taskEndTimeTv, end)
            assertEquals("${day(end)} 23:59:59", up.binding.taskEndTimeTv.text.toString())
            submit(msg)
        }
        up.binding.addTopicTv.performClick()
        Thread.sleep(550)
        up.binding.addTopicTv.performClick()
        assertEquals("# #", up.binding.taskTopicTimeTv.text.toString())
        submit("请输入任务描述")
        up.binding.storeRemarkTv.setText("到店拍视频")
        submit("请上传任务主图")
        assertNull(shadowOf(up).nextStartedActivity)
    }

    // Rule: step 2's checks, amounts and counts: level, count, amount, not below the level's base, product, agreement;
    // total = reward × count as "0.00", minus stops at 1.
    @Test
    fun publishingStepTwoChecksLevelCountAmountProductAndAgreement() {
        login("13800000002")
        val s = stepOne(open(MyReleaseActivity::class.java, Intent()))
        fun submit(expect: String) {
            Thread.sleep(1100)
            s.binding.submitBtn.performClick()
            await { toast() == expect }
        }
        submit("请选择达人等级")
        s.binding.taskLevelTv.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sureTv).performClick()
        s.binding.ppNum.setText("")
        submit("请输入悬赏名额")
        s.binding.ppNum.setText("3")
        s.binding.rewardAmount.setText("")
        submit("请输入悬赏金额")
        s.binding.rewardAmount.setText("4.99")
        assertEquals("14.97", s.binding.totalPriceTv.text.toString())
        submit("悬赏金额不能小于达人等级的基础金额")
        s.binding.rewardAmount.setText("12.5")
        assertEquals("37.50", s.binding.totalPriceTv.text.toString())
        submit("请选择商品")
        for (i in 1..3) { Thread.sleep(550); s.binding.less1.performClick() }
        assertEquals("1", s.binding.ppNum.text.toString())
        assertEquals("12.50", s.binding.totalPriceTv.text.toString())
        assertTrue(server.requests().none { it.path == "api/Virewardtask/push_task" })
    }

    // Rule: the double-submit guard (UIUtils.isClickAllowed): a second tap within a second does nothing, a later one acts.
    @Test
    fun submitIgnoresASecondTapWithinASecond() {
        login("13800000002")
        val s = stepOne(open(MyReleaseActivity::class.java, Intent()))
        s.binding.submitBtn.performClick()
        await { toast() == "请选择达人等级" }
        val shown = ShadowToast.shownToastCount()
        Thread.sleep(600)
        s.binding.submitBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(shown, ShadowToast.shownToastCount())
        Thread.sleep(1100)
        s.binding.submitBtn.performClick()
        await { ShadowToast.shownToastCount() == shown + 1 }
    }

    // Rule: paging. A later page that fails (the server is down) keeps the rows shown, and the next pull asks for it again.
    @Test
    fun aFailedLaterPageKeepsTheListAndIsAskedForAgain() {
        val f = openHall("13800000004")
        val refresh = f.binding.smartrefreshLayout as SmartRefreshLayout
        await { rows(f.binding.recyclerview) == 2 && !refresh.isRefreshing }
        server.stop()
        loadMore(refresh)
        await { refresh.state == RefreshState.None }
        assertEquals(View.VISIBLE, f.binding.recyclerview.visibility)
        assertEquals(2, rows(f.binding.recyclerview))
        server = StubServer.start(Integer.getInteger("stub.port", 18080))
        loadMore(refresh)
        await { server.requests().any { it.path == "api/Virewardtask/index" && it.params["page"] == "2" } }
    }

    // Rule: paging. My taken tasks, my published tasks and a task's progress ask for page 2 once a page has rows.
    @Test
    fun taskListsPageOnToPage2() {
        val id = publish("分页火锅探店", paid = true)
        grab(id)
        fun pagesOn(rv: RecyclerView, refresh: SmartRefreshLayout, path: String) {
            await { rows(rv) > 0 && !refresh.isRefreshing }
            loadMore(refresh)
            await { server.requests().any { it.path == "api/Virewardtask/$path" && it.params["page"] == "2" } }
        }
        fragment<MyTaskFragment>(open(MyTaskActivity::class.java, Intent().putExtra("select", 0)), 0).binding.let { pagesOn(it.recyclerview, it.smartrefreshLayout as SmartRefreshLayout, "my_takes") }
        login("13800000002")
        fragment<MyReleaseFragment>(open(MyReleaseActivity::class.java, Intent()), 0).binding.let { pagesOn(it.recyclerview, it.smartrefreshLayout as SmartRefreshLayout, "my_pushs") }
        fragment<RewardFragment>(open(RewardProgressActivity::class.java, Intent().putExtra("task_id", id)), 0).binding
            .let { pagesOn(it.recyclerview, it.smartrefreshLayout as SmartRefreshLayout, "my_task_progress") }
    }
}
