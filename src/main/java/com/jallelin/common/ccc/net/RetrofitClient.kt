/*
 * Holds one lazily built Retrofit instance whose OkHttp client has fixed timeouts, no proxy, a
 * disk cache in the app cache directory, base-URL and body-logging interceptors, and any
 * configured interceptors. The config in the companion is read only while the singleton is being
 * built. setRetrofitClientConfig must therefore run before the first getInstance; later changes
 * reach only the listener and crypto getters.
 */
package com.jallelin.common.ccc.net

import com.jallelin.common.ccc.base.BaseApplication
import com.jallelin.common.ccc.net.exception.OnServerExceptionListener
import com.jallelin.common.ccc.net.fastjson.FastJsonConverterFactory
import java.net.Proxy
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class RetrofitClient private constructor() {
    lateinit var retrofit: Retrofit
        private set
    private lateinit var httpClient:OkHttpClient

    companion object{
        const val BASE_URL_NAME = "urlName"
        const val IGNORE_CRYPTS_KEY = "Ignore-Crypts"
        const val IGNORE_CRYPTS = "Ignore-Crypts: y"
        //单独使用BodyObject忽略加密
        const val IGNORE_ENCRYPT_KEY = "Ignore-Encrypt"
        //单独使用BodyObject忽略解密
        const val IGNORE_DECRYPT_KEY = "Ignore-Decrypt"

        private const val TIME_OUT =  15L
        @JvmStatic
        @Volatile
        private var INSTANCE: RetrofitClient? = null
        /**
         * 100 * 1024 * 1024 = 104,857,600 bytes.
         */
        private const val HTTP_RESPONSE_DISK_CACHE_MAX_SIZE = (100 * 1024 * 1024).toLong()
        private var retrofitClientConfig: RetrofitClientConfig? = null

        @JvmStatic
        fun getInstance(): RetrofitClient {
            // Double-checked locking: the volatile field is read without the lock, then read again
            // inside it, so two threads that both saw null still build only one client.
            var instance = INSTANCE
            if (instance == null) {
                synchronized(this) {
                    instance = INSTANCE
                    if (instance == null) {
                        instance = RetrofitClient()
                        INSTANCE = instance
                    }
                }
            }
            // Never null here, because either the first read or the locked branch assigned it.
            return instance!!
        }

        fun getOnServerExceptionListener():OnServerExceptionListener?{
            return retrofitClientConfig?.serverExcListener
        }

        fun getCryptoEnable():Boolean{
            // With no config set, crypto counts as off.
            return retrofitClientConfig?.cryptoEnable ?: false
        }

        fun setRetrofitClientConfig(retrofitClientConfig:RetrofitClientConfig){
            this.retrofitClientConfig = retrofitClientConfig
        }
    }

    /**
     * The order matters: initRetrofit reads httpClient, which initHttpClient must already have
     * set.
     */
    init {
        initHttpClient()
        initRetrofit()
    }

    private fun initHttpClient(){
        val builder = OkHttpClient.Builder()
            .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
            .proxy(Proxy.NO_PROXY)//构建器中禁用处理系统/代理程序设置
            .cache(Cache(BaseApplication.INSTANT.cacheDir, HTTP_RESPONSE_DISK_CACHE_MAX_SIZE))//设置缓存
            .addInterceptor(BaseUrlInterceptor())
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))

        // These run after the logging interceptor in OkHttp's chain, so any request changes they
        // make do not show in the logged request.
        retrofitClientConfig?.interceptors?.forEach {interceptor->
            builder.addInterceptor(interceptor)
        }

        httpClient = builder.build()
    }

    private fun initRetrofit(){
        // Scalars is registered before FastJson, so Retrofit tries it first for string and
        // primitive types. The GitHub URL is used only when no config supplies a base URL.
        val builder = Retrofit.Builder()
            .client(httpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(FastJsonConverterFactory.create())
            .baseUrl(retrofitClientConfig?.baseUrl ?: "https://api.github.com/")
        retrofit = builder.build()
    }
}
