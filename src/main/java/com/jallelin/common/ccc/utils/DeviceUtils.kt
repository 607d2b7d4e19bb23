package com.jallelin.common.ccc.utils

import android.content.pm.PackageInfo
import android.provider.Settings
import com.jallelin.common.ccc.base.BaseApplication
import java.util.UUID

object DeviceUtils {
    fun getAppVersion(): PackageInfo? = try {
        BaseApplication.INSTANT.packageManager.getPackageInfo(BaseApplication.INSTANT.packageName, 0)
    } catch (e: Exception) {
        null
    }

    /**
     * The device's ANDROID_ID, or an id made once and kept in the settings when there is none.
     */
    fun getUniqueDeviceId(): String? {
        val androidId = Settings.Secure.getString(BaseApplication.INSTANT.contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrEmpty()) return androidId
        return SPUtils.getString("uniqueDeviceId") ?: UUID.randomUUID().toString().also { SPUtils.put("uniqueDeviceId", it) }
    }
}
