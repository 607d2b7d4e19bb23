/*
 * Holds what BaseApplication hands RetrofitClient: base URL, interceptors, server-error listener
 * and crypto flag, each of which may be null.
 */
package com.jallelin.common.ccc.net

import com.jallelin.common.ccc.net.exception.OnServerExceptionListener
import okhttp3.Interceptor

class RetrofitClientConfig(
    val baseUrl: String?,
    val interceptors: List<Interceptor>?,
    val serverExcListener: OnServerExceptionListener?,
    val cryptoEnable: Boolean?
)
