/*
 * Chosen city's name, code and coordinate text; the area code defaults to null.
 */
package com.xb.wxj.dev.videoedit.net.bean

class SelectCityBean(
    var cityName: String?,
    var cityCode: String?,
    var latLng: String?,
    var areaCode: String? = null
)
