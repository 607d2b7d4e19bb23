package com.xb.wxj.dev.videoedit.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Downloads one file with OkHttp, set up as a chain: timeout, url, folder, file name, callbacks,
 * then down(). The callbacks run on the main thread: total size in bytes, bytes written so far,
 * the finished file, or the failure. cancel() stops the download under way without a callback.
 */
class DownLoadHttpUtils private constructor() {

    companion object {
        private val shared by lazy { DownLoadHttpUtils() }

        fun getInstance(): DownLoadHttpUtils = shared

        private val client by lazy { OkHttpClient() }

        private val mainHandler = Handler(Looper.getMainLooper())

        /** Fewest milliseconds between two progress callbacks. */
        private const val PROGRESS_INTERVAL = 100L
    }

    private var readTimeOut = 10L
    private var deleteWhenException = false
    private var url = ""
    private var headers: Map<String, String>? = null
    private var filePath = ""
    private var fileName = ""
    private var onTotal: (Long) -> Unit = {}
    private var onProgress: (Long) -> Unit = {}
    private var onSuccess: (File) -> Unit = {}
    private var onFail: (Exception) -> Unit = {}
    private var call: Call? = null

    /** Read timeout in seconds. */
    fun setReadTImeOut(seconds: Long): DownLoadHttpUtils {
        readTimeOut = seconds
        return this
    }

    /** Whether a half-written file is deleted when the download fails or is cancelled. */
    fun setDeleteWhenException(delete: Boolean): DownLoadHttpUtils {
        deleteWhenException = delete
        return this
    }

    fun initUrl(url: String, headers: Map<String, String>?): DownLoadHttpUtils {
        this.url = url
        this.headers = headers
        return this
    }

    /** Folder the file is written to; created if missing. */
    fun setFilePath(filePath: String): DownLoadHttpUtils {
        this.filePath = filePath
        return this
    }

    fun setFileName(fileName: String): DownLoadHttpUtils {
        this.fileName = fileName
        return this
    }

    fun setActionCallBack(
        onTotal: (Long) -> Unit,
        onProgress: (Long) -> Unit,
        onSuccess: (File) -> Unit,
        onFail: (Exception) -> Unit
    ): DownLoadHttpUtils {
        this.onTotal = onTotal
        this.onProgress = onProgress
        this.onSuccess = onSuccess
        this.onFail = onFail
        return this
    }

    /** Starts the download with the settings made so far; later settings don't affect it. */
    fun down() {
        val file = File(filePath, fileName)
        val deleteOnFail = deleteWhenException
        val total = onTotal
        val progress = onProgress
        val success = onSuccess
        val fail = onFail
        val request = try {
            Request.Builder().url(url).apply { headers?.forEach { (k, v) -> addHeader(k, v) } }.build()
        } catch (e: IllegalArgumentException) {
            fail(e)
            return
        }
        val newCall = client.newBuilder().readTimeout(readTimeOut, TimeUnit.SECONDS).build().newCall(request)
        call = newCall
        newCall.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (deleteOnFail) file.delete()
                post(call) { fail(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    response.use {
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code} for $url")
                        val body = it.body ?: throw IOException("Empty body for $url")
                        val length = body.contentLength()
                        post(call) { total(length) }
                        file.parentFile?.mkdirs()
                        var written = 0L
                        var lastPost = 0L
                        body.byteStream().use { input ->
                            file.outputStream().use { output ->
                                val buffer = ByteArray(8 * 1024)
                                while (true) {
                                    val read = input.read(buffer)
                                    if (read == -1) break
                                    output.write(buffer, 0, read)
                                    written += read
                                    val now = SystemClock.uptimeMillis()
                                    if (now - lastPost >= PROGRESS_INTERVAL) {
                                        lastPost = now
                                        val done = written
                                        post(call) { progress(done) }
                                    }
                                }
                            }
                        }
                        val done = written
                        post(call) {
                            progress(done)
                            success(file)
                        }
                    }
                } catch (e: Exception) {
                    if (deleteOnFail) file.delete()
                    post(call) { fail(e) }
                }
            }
        })
    }

    /** Runs [block] on the main thread unless [call] was cancelled by then. */
    private fun post(call: Call, block: () -> Unit) {
        mainHandler.post { if (!call.isCanceled()) block() }
    }

    /** Stops the download under way, if any; none of its callbacks run afterwards. */
    fun cancel() {
        call?.cancel()
        call = null
    }
}
