package com.jallelin.common.ccc.net.exception

import com.alibaba.fastjson.JSONException
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Turns what a request throws into what the observers handle: a [ServerException] stays as it
 * is, anything else becomes an [ApiException] with a message for the user.
 */
object ExceptionHandler {
    const val UNKNOWN = -1
    const val NETWORK_ERROR = -2
    const val TIMEOUT_ERROR = -3
    const val PARSE_ERROR = -4

    /**
     * Only a timeout is tried again.
     */
    fun isRetry(t: Throwable): Boolean = t is SocketTimeoutException

    fun handlerException(t: Throwable): Throwable {
        if (t is ServerException || t is ApiException) return t
        val (code, msg) = when (t) {
            is SocketTimeoutException -> TIMEOUT_ERROR to "网络连接超时"
            is HttpException -> t.code() to "网络错误(${t.code()})"
            is IOException -> NETWORK_ERROR to "网络连接失败"
            is JSONException -> PARSE_ERROR to "数据解析错误"
            else -> UNKNOWN to "未知错误"
        }
        return ApiException(t, code, null).apply { this.msg = msg }
    }
}
