package com.jallelin.common.ccc.net

import com.jallelin.common.ccc.base.BaseApplication
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * A request that names a backend in its [RetrofitClient.BASE_URL_NAME] header goes to that
 * backend's base URL (the setting `<name>_base_url`); the header itself is not sent.
 */
class BaseUrlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val name = request.header(RetrofitClient.BASE_URL_NAME) ?: return chain.proceed(request)
        val builder = request.newBuilder().removeHeader(RetrofitClient.BASE_URL_NAME)
        val base = BaseApplication.INSTANT.metaData(name + "_base_url")?.toHttpUrl()
        if (base != null) {
            val url = request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port)
                .encodedPath(base.encodedPath.removeSuffix("/") + request.url.encodedPath).build()
            builder.url(url)
        }
        return chain.proceed(builder.build())
    }
}
