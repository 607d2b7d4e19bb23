/*
 * Keeps one Retrofit service per interface class: the first request creates it from
 * RetrofitClient's retrofit, and later requests return that same object.
 */
package com.jallelin.common.ccc.net

/**
 * One Retrofit service object per interface.
 */
object RepositoryManager {
    private val services = HashMap<Class<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> obtainService(service: Class<T>): T =
        services.getOrPut(service) { RetrofitClient.getInstance().retrofit.create(service) as Any } as T
}
