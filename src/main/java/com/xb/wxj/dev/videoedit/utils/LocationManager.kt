/*
 * Wraps an AMap location client that init configures for high-accuracy updates every 10 s with
 * sensor assistance, and startLocation and stopLocation drive it. Every update reaches
 * mLocationListener. It logs the fix details and forwards a successful fix to the callback, or
 * reports failure otherwise. A flag set through the setters gates saveOfflineLocation, which
 * appends timestamped coordinates to a per-day text file under offlineSavePath.
 */
package com.xb.wxj.dev.videoedit.utils

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class LocationManager(
    context: FragmentActivity?,
    private
    val offlineSavePath: String?,
    locationCallBack: LocationCallBack?) {

    companion object {
        private const val TAG = "LocationManager"
    }

    private var mLocationClient: AMapLocationClient? = null
    private var isSaveOfflineLocation = false
    private var DATE_FORMAT = SimpleDateFormat("yyyyMMdd")
    /**
     * Fixed when the object is built, so every write by this instance goes to the file of that
     * day, even after midnight.
     */
    private var todayName =
        File.separator + DATE_FORMAT.format(java.util.Date()) + ".txt" //获取表单文件名;文件名格式为yyyyMMdd.txt

    fun isSaveOfflineLocation(): Boolean {
        return isSaveOfflineLocation
    }

    fun setSaveOfflineLocation(saveOfflineLocation: Boolean) {
        isSaveOfflineLocation = saveOfflineLocation
    }

    /**
     * Same effect as setSaveOfflineLocation; both only assign the flag.
     */
    fun isSaveOfflineLocation(saveOfflineLocation: Boolean) {
        isSaveOfflineLocation = saveOfflineLocation

    }

    /**
     * Declared above init because Kotlin runs property initializers and init blocks in order;
     * placed below, it would still be null when init registers it.
     */
    private var mLocationListener = AMapLocationListener { location ->
        if (null != location) {
            Log.e(TAG, "onLocationChanged   errorCode: [ ${location.errorCode} ]")
            // Only error code 0 counts as a fix; any other code goes to onLocationFail with the
            // code and info logged.
            if (location.errorCode == 0) {
                val sb = StringBuffer()
                //GPS信号状态
                sb.append("卫星信号强度：" + location.gpsAccuracyStatus + "  ")
                // 定位类型
                sb.append("定位类型：" + location.locationType + "  ")
                //精度
                sb.append("精度：" + location.accuracy + "  ")
                // GPS搜星数目
                sb.append("gps搜星数：" + location.satellites + "  ")
                // 可信度
                sb.append("可信度：" + location.trustedLevel + "  ")
                // 速度
                sb.append("速度：" + location.speed)
                Log.e(TAG, "onLocationChanged : $sb")
                //回调定位信息
                locationCallBack?.onLocationInfo(location)
            } else {
                locationCallBack?.onLocationFail()
                Log.e(
                    TAG,
                    "location Error, ErrCode:"
                        + location.errorCode + ", errInfo:"
                        + location.errorInfo
                )
            }
        }
    }

    init {
        // The property initializer has just set the client to null, so this branch always builds a
        // new client here.
        if (mLocationClient != null) {
            Log.e(TAG, "mLocationClient != null")
        } else {
            mLocationClient = AMapLocationClient(context)
            val mLocationOption = AMapLocationClientOption()
            mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            //设置定位间隔,单位毫秒
            mLocationOption.interval = 10000
            //true表示开启传感器辅助定位,false表示关闭传感器辅助定位。
            mLocationOption.isSensorEnable = true
            mLocationClient!!.setLocationOption(mLocationOption)
            mLocationClient!!.setLocationListener(mLocationListener)
        }
    }

    private fun saveOfflineLocation(lat: Double, lon: Double) {
        // Throws if offlineSavePath is null; a blank path or a cleared flag skips writing.
        if (offlineSavePath!!.isBlank() || !isSaveOfflineLocation) return
        Log.e(TAG, "saveOfflineLocation 保存经纬度: $lat,$lon")
        // For example, path "/sdcard/loc" gives "/sdcard/loc/<yyyyMMdd>.txt".
        val fileBase = "$offlineSavePath$todayName"
        // Integer division drops milliseconds: 1700000000123 ms with lat 30.5 and lon 120.1 gives
        // "1700000000,30.5,120.1;".
        val dateStr = "${(System.currentTimeMillis() / 1000)},$lat,$lon;"//时间戳格式，单位秒
        val offlineFile = File(fileBase)
        try {
            if (!offlineFile.exists()) offlineFile.createNewFile()
            // Opened in append mode, so records build up in the day's file; use closes the writer
            // even if write throws.
            FileWriter(fileBase, true).use { writer -> writer.write(dateStr) }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun startLocation() {
        mLocationClient!!.startLocation()
    }

    fun stopLocation() {
        mLocationClient!!.stopLocation()
    }

    /**
     * onLocationInfo receives each successful fix and onLocationFail receives each non-zero error
     * code.
     */
    interface LocationCallBack {
        fun onLocationInfo(amapLocation: AMapLocation?)
        fun onLocationFail()
    }

    class LocationBean {
        var address: String? = null
        var city: String? = null
        var cityCode: String? = null
        var locationDetail: String? = null
        var time: Long? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var province: String? = null
    }
}
