/*
 * Follows a store check-in. ScanActivity is opened from Home after the camera notice, then a QR
 * picture made in the test is picked through a MediaStore provider and SelectAlbumActivity. A
 * store code opens ScanResultActivity, and any other code gives an error toast. In the store flow,
 * the submit button first shows the publishing notice, then needs Douyin installed and signed in.
 * Simulated Douyin replies bring the auth code and later the publish result. The test checks each
 * server call on the way: brand info, auth check, dt_video, push_video_callback and
 * push_video_success.
 */
package com.xb.wxj.dev.videoedit.home

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.jallelin.common.ccc.utils.SPUtils
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.ui.activity.home.ScanActivity
import com.xb.wxj.dev.videoedit.ui.activity.home.ScanResultActivity
import com.xb.wxj.dev.videoedit.ui.activity.mine.settings.SelectAlbumActivity
import com.xb.wxj.dev.videoedit.ui.dialog.ClockSuccessDialog
import com.xb.wxj.dev.videoedit.ui.dialog.ReleaseTiktokDialog
import com.xb.wxj.dev.videoedit.ui.dialog.TipsDialog
import com.xb.wxj.dev.videoedit.ui.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Scanning a store's code from a picture in the album opens the store's check-in screen, which
 * gets a promotion video for the user's Douyin account and reports its publishing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanCheckInTest : HomeTestBase() {

    /**
     * A getter, so the current test's application is read on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The album as MediaStore lists it: the pictures of [pictures]. */
    class Album : ContentProvider() {
        override fun onCreate() = true
        // URI, projection, selection and sort are all ignored: every query returns the whole
        // pictures list with _ID and DATA columns.
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA))
            // IDs start at 1 and follow list order; one picture gives one row with _ID 1.
            pictures.forEachIndexed { i, path -> cursor.addRow(arrayOf<Any>(i + 1L, path)) }
            return cursor
        }
        // Read-only album: the type is unknown, inserts return null, and deletes and updates
        // change no rows.
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            /**
             * Kept in the companion so the provider instance Robolectric builds sees what a test
             * adds; pickFromAlbum clears it first, so only one picture is listed.
             */
            val pictures = ArrayList<String>()
        }
    }

    /** A picture of a QR code holding [text], in the app's files. */
    private fun qrPicture(text: String, name: String): String {
        // A 400-pixel QR bitmap is saved as PNG into filesDir, so the album can return a real path
        // to a file holding the encoded text.
        val bitmap = QRCodeEncoder.syncEncodeQRCode(text, 400)
        val file = File(app.filesDir, name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    /** Home → 扫一扫 (camera notice, camera permission) → ScanActivity. */
    private fun openScan(phone: String): ScanActivity {
        // Camera and storage are granted up front so no system permission screen gets in the way
        // of the flow.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE)
        val main = openMain(phone)
        click(main.fragment<HomeFragment>().binding.scan)
        val notice = dialog(TipsDialog::class.java)
        assertEquals("需要您授权允许访问相机权限，用于扫描二维码", notice.findViewById<TextView>(R.id.contentTv)!!.text.toString())
        click(notice.findViewById<View>(R.id.sureTv)!!)
        // Confirming the camera notice stores isFirstScanPermiss as true before ScanActivity is
        // started.
        assertTrue(SPUtils.getBoolean("isFirstScanPermiss"))
        return open(ScanActivity::class.java, started(main))
    }

    /** In ScanActivity: album → the first picture → back with its path, decoded there. */
    private fun pickFromAlbum(scan: ScanActivity, picture: String) {
        Album.pictures.clear()
        Album.pictures.add(picture)
        // Registers Album under MediaStore's authority, so the album screen's query lists just
        // this one picture.
        Robolectric.setupContentProvider(Album::class.java, MediaStore.AUTHORITY)
        click(scan.binding.chooseQrcdeFromGallery)
        // The gallery notice is only expected while isFirstGalleryPermiss is not yet stored.
        if (!SPUtils.getBoolean("isFirstGalleryPermiss")) click(dialog(TipsDialog::class.java).findViewById<View>(R.id.sureTv)!!)
        var request: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // The album is started for a result, so the wait polls for that request and keeps it to
        // answer later.
        waitAdvancing { request = shadowOf(scan).nextStartedActivityForResult; request != null }
        val album = open(SelectAlbumActivity::class.java, request!!.intent)
        rows(album.binding.recyclerview, 1)
        click(row(album.binding.recyclerview, 0))
        assertTrue(album.isFinishing)
        val result = shadowOf(album)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(picture, result.resultIntent.getStringExtra("path"))
        // Drains the album's own start entry, so a later started(scan) returns the store screen
        // and not the album.
        shadowOf(scan).nextStartedActivity // the album itself
        // Passes the album's result back to ScanActivity, which decodes the picture at the
        // returned path.
        shadowOf(scan).receiveResult(request!!.intent, result.resultCode, result.resultIntent)
    }

    @Test
    fun aStoreCodeFromTheAlbumOpensTheStoreAndItsCheckInVideoIsPostedToDouyin() {
        val scan = openScan("13800000081")
        assertEquals("扫一扫", scan.binding.includeTitle.titleTv.text.toString())
        // as the store's poster encodes it (its dt_link)
        val code = "http://127.0.0.1:18080/files/OlKUeU8OXV.html?shop_code=ST2001"
        pickFromAlbum(scan, qrPicture(code, "store.png"))
        val opened = started(scan)
        assertEquals(code, opened.getStringExtra("url"))
        // On a store code, ScanActivity hands the whole code on as the url extra and finishes.
        assertTrue(scan.isFinishing)

        val store = open(ScanResultActivity::class.java, opened)
        waitAdvancing { store.binding.storeTitleTv.text.toString() == "老街火锅" }
        assertEquals("ST2001", server.requests().last { it.path == "api/Bdshshop/invite_brand_info" }.params["code"])

        // Without Douyin: the publishing notice first (its choice is kept), then the install check.
        click(store.binding.submitBtn)
        val notice = dialog(ReleaseTiktokDialog::class.java)
        click(notice.findViewById<View>(R.id.agreeTv)!!)
        click(notice.findViewById<View>(R.id.submitBtn)!!)
        assertTrue(SPUtils.getBoolean("clockInTip"))
        assertEquals("未安装抖音APP", toast())

        // With Douyin: not yet authorized, so the sign-in goes to Douyin, whose reply brings the code.
        install(DOUYIN)
        // Same button again, so clickAgain waits out the 500 ms click guard.
        clickAgain(store.binding.submitBtn)
        waitAdvancing { SPUtils.getBoolean("isScan") }
        assertTrue(server.requests().any { it.path == "api/vitiktok/check_douyin_auth" })
        // Without a prior sign-in, the auth check is asked and the next started activity is
        // Douyin's package.
        assertEquals(DOUYIN, started(store).`package`)
        // The simulated reply carries auth-code-1. Once dt_video is requested, it must hold brand
        // id 2001 and a union_id that the callback below has to repeat.
        douyinReplies(2, authCode = "auth-code-1")
        waitAdvancing { server.requests().any { it.path == "api/Bdshshop/dt_video" } }
        val video = server.requests().last { it.path == "api/Bdshshop/dt_video" }
        assertEquals("2001", video.params["vi_brand_id"])
        val union = video.params["union_id"]!!
        assertTrue(union.isNotEmpty())

        // The promotion video is downloaded, the share reported, and the success dialog shown.
        val success = dialog(ClockSuccessDialog::class.java, 30000)
        // push_video_callback is reported with the same union_id that dt_video sent.
        val callback = server.requests().last { it.path == "api/Bdshshop/push_video_callback" }
        assertEquals(union, callback.params["union_id"])
        // The promotion video is saved as clockVideo/t301_v1.mp4 in external storage at its full
        // 32 KB.
        val local = File(android.os.Environment.getExternalStorageDirectory(), "clockVideo/t301_v1.mp4")
        assertEquals(32 * 1024L, local.length())

        // The video was handed to Douyin, whose reply reports the publishing: the store is told.
        assertEquals(local.absolutePath, started(store).getStringArrayListExtra(DouYinOpenApiFactory.EXTRA_MEDIA)!!.single())
        douyinReplies(4)
        waitAdvancing { server.requests().any { it.path == "api/Bdshshop/push_video_success" } }
        // After the publish reply, push_video_success reports the template video id t301_v1.
        assertEquals("t301_v1", server.requests().last { it.path == "api/Bdshshop/push_video_success" }.params["video_id"])

        click(success.findViewById<View>(R.id.submitBtn)!!)
        // The success dialog's button closes the store screen.
        assertTrue(store.isFinishing)
    }

    @Test
    fun aCodeThatIsNotAStoreCodeSaysSo() {
        val scan = openScan("13800000082")
        // A code that is not a store link only toasts: ScanActivity stays open and starts nothing.
        pickFromAlbum(scan, qrPicture("https://example.com/other", "other.png"))
        waitForToast("识别错误")
        assertFalse(scan.isFinishing)
        assertEquals(null, shadowOf(scan).nextStartedActivity)
    }
}
