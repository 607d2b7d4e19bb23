package com.xb.wxj.dev.videoedit.net

import com.jallelin.common.ccc.net.RepositoryManager

/*
 * Obtains the AppApiService instance from the shared RepositoryManager.
 */
fun apiService() = RepositoryManager.obtainService(AppApiService::class.java)
