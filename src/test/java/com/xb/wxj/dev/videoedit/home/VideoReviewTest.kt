/*
 * Robolectric tests drive VideoReviewActivity with the same extras HomeFragment passes. Each test
 * logs in, fetches a served share through apiService, and clicks the Kuaishou or Douyin publish
 * button. Assertions then read the started Intent, the toast, the copy written under external
 * storage, and the requests the test server recorded. The key request is api/vimaterial/addUseNum,
 * which counts each use of the material. The cases are a missing app, a server schema, a video
 * composed on the device, and the three-use daily limit without VIP.
 */
package com.xb.wxj.dev.videoedit.home

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Environment
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.jallelin.common.ccc.net.onCallback
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.BrokenmaterialVideoBean
import com.xb.wxj.dev.videoedit.ui.activity.home.VideoReviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * VideoReviewActivity previews a served or composed video and hands it to Kuaishou or Douyin,
 * counting each use of the material with the server.
 */
@RunWith(RobolectricTestRunner::class)
class VideoReviewTest : HomeTestBase() {

    /**
     * Read on each access, so it always refers to the application Robolectric built for the
     * running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun storageGranted() {
        // Granted before each test because the tests assert on a copy of the video written under
        // external storage.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /** A share of the served video of Home category [cate], as HomeFragment gets it. */
    private fun servedShare(cate: String): BrokenmaterialVideoBean {
        var bean: BrokenmaterialVideoBean? = null
        // This is the same request HomeFragment makes. The reply arrives on a callback, so the
        // bean is captured in a local and polled by waitUntil below.
        apiService().getBrokenmaterialVideo(cate, "").onCallback(null) { bean = it.data }
        waitUntil { bean != null }
        return bean!!
    }

    /** The Intent HomeFragment starts VideoReviewActivity with. */
    private fun homeIntent(cate: String, share: BrokenmaterialVideoBean, schema: String = share.schema ?: "") =
        Intent(app, VideoReviewActivity::class.java)
            .putExtra("cate_id", cate).putExtra("video_id", share.video_id).putExtra("share_id", share.share_id)
            .putExtra("schema", schema).putExtra("join_type", "platform").putExtra("brand_id", "")

    /**
     * Collects every counted use the server has seen in this test, across all activities. Tests
     * compare its size to tell whether a click was counted or refused.
     */
    private fun uses() = server.requests().filter { it.path == "api/vimaterial/addUseNum" }

    @Test
    fun playsAServedVideoAndHandsItToKuaishouCountingTheUse() {
        login("13800000071")
        val share = servedShare("1")
        val review = open(VideoReviewActivity::class.java, homeIntent("1", share))
        // Waits until the activity has turned the share into the server's file URL, built from
        // video_id, before any button is pressed.
        waitUntil { review.videoUrl?.endsWith("/files/${share.video_id}.mp4") == true }
        assertEquals("发布到快手", review.binding.uploadKs.text.toString())
        assertEquals("发布到抖音", review.binding.uploadDouyin.text.toString())

        // Kuaishou is not installed yet, so this click only toasts. The check below confirms it
        // sends no use request.
        click(review.binding.uploadKs)
        assertEquals("未安装快手APP", toast())
        assertTrue(uses().isEmpty())

        install(KUAISHOU)
        // The same button is pressed again, now that the package is present.
        clickAgain(review.binding.uploadKs)
        val sent = started(review)
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals(KUAISHOU, sent.`package`)
        assertEquals("video/*", sent.type)
        // The video is shared as a content URI from the app's FileProvider, not as a raw file
        // path.
        val stream = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.xb.wxj.dev.videoedit.fileprovider", stream.authority)
        // The served video is copied into xingStar on external storage before the share. Its 32
        // KiB length matches the body the server served.
        val copy = File(review.outVideoPath)
        assertEquals(File(Environment.getExternalStorageDirectory(), "xingStar"), copy.parentFile)
        assertEquals(32 * 1024L, copy.length())
        // The use is reported after the hand-off, so it is awaited only after the Intent has been
        // checked.
        waitAdvancing { uses().isNotEmpty() }
        val use = uses().single()
        // Type 2 marks a Kuaishou use, and goods_id carries the cate_id extra, here 1. The Douyin
        // test below expects type 1.
        assertEquals("2", use.params["type"])
        assertEquals("1", use.params["goods_id"])
        assertEquals(share.video_id, use.params["video_id"])
        assertEquals(share.share_id, use.params["share_id"])
    }

    @Test
    fun aServerSchemaOpensDouyinDirectlyAndAComposedVideoGoesThroughTheSdk() {
        login("13800000072")
        install(DOUYIN)
        val share = servedShare("1")
        // A non-empty schema extra makes the Douyin button open that URI directly instead of
        // sharing a file.
        val schema = "snssdk1128://openplatform/share?share_id=${share.share_id}"
        val review = open(VideoReviewActivity::class.java, homeIntent("1", share, schema))
        waitUntil { !review.videoUrl.isNullOrEmpty() }
        click(review.binding.uploadDouyin)
        val opened = started(review)
        assertEquals(Uri.parse(schema), opened.data)
        waitAdvancing { uses().isNotEmpty() }
        assertEquals("1", uses().single().params["type"])

        // A video composed on the device (outPath): the copy goes through the Douyin SDK to the Douyin app,
        // the use is counted, and Douyin's reply to the app's entry activity reports the publishing.
        val composed = File(app.cacheDir, "composed.mp4").apply { writeBytes(ByteArray(1000) { 7 }) }
        // An outPath extra makes the activity play the local file. videoUrl is then the path
        // itself rather than a server URL, even with an empty video_id and share_id.
        val local = open(VideoReviewActivity::class.java,
            Intent(app, VideoReviewActivity::class.java).putExtra("cate_id", "5").putExtra("video_id", "")
                .putExtra("share_id", "").putExtra("schema", "").putExtra("join_type", "platform")
                .putExtra("brand_id", "").putExtra("outPath", composed.absolutePath))
        assertEquals(composed.absolutePath, local.videoUrl)
        click(local.binding.uploadDouyin)
        waitAdvancing { uses().size == 2 }
        // The copy holds the composed file's 1000 bytes, so it came from outPath rather than from
        // a download.
        assertEquals(1000L, File(local.outVideoPath).length())
        val handed = started(local)
        assertEquals(DOUYIN, handed.`package`)
        assertEquals(listOf(local.outVideoPath), handed.getStringArrayListExtra(DouYinOpenApiFactory.EXTRA_MEDIA))
        // The entry activity finishes once it has handled Douyin's reply, and the success toast
        // follows.
        assertTrue(douyinReplies(4).isFinishing)
        waitForToast("发布成功")
    }

    @Test
    fun withoutVipTheDailyFreeUsesRunOut() {
        login("13800000073")
        install(KUAISHOU)
        val share = servedShare("1")
        val review = open(VideoReviewActivity::class.java, homeIntent("1", share))
        waitUntil { !review.videoUrl.isNullOrEmpty() }
        // Each pass waits for the count to reach n (1, 2, 3) before the next click, so the clicks
        // never overlap.
        for (n in 1..3) {
            clickAgain(review.binding.uploadKs)
            waitAdvancing { uses().size == n }
        }
        // The fourth click is refused with the no-free-uses toast and sends no request, leaving
        // the count at 3.
        clickAgain(review.binding.uploadKs)
        waitForToast("今日免费次数已用完，开通VIP享受不限次数")
        assertEquals(3, uses().size)
    }
}
