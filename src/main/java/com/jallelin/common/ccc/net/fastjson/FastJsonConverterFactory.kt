/*
 * Retrofit converter pair that gives fastjson every type. Because it never returns null, any
 * converter factory added after it is never asked.
 */
package com.jallelin.common.ccc.net.fastjson

import com.alibaba.fastjson.JSON
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Reads replies and writes @Body objects as JSON with fastjson.
 */
class FastJsonConverterFactory private constructor() : Converter.Factory() {

    /**
     * create is the only way to get an instance, since the constructor is private.
     */
    companion object {
        @JvmStatic
        fun create() = FastJsonConverterFactory()
    }

    /**
     * type is the declared reply type, for example BaseBean<SomeData>, so fastjson also fills in
     * the generic data; use closes the body even when parsing throws.
     */
    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> =
        Converter<ResponseBody, Any?> { body -> body.use { JSON.parseObject<Any?>(it.string(), type) } }

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody> =
        Converter<Any?, RequestBody> { value -> JSON.toJSONBytes(value).toRequestBody("application/json; charset=UTF-8".toMediaType()) }
}
