package com.xb.wxj.dev.videoedit.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs short jobs off the main thread on a shared pool.
 */
object ThreadUtils {
    private val executor: ExecutorService by lazy { Executors.newCachedThreadPool() }

    fun runOnSubThread(block: () -> Unit) {
        executor.execute(block)
    }
}
