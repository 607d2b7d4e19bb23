/*
 * Holds one show or brand profile, including contact, location and invite fields, as nullable
 * properties.
 */
package com.xb.wxj.dev.videoedit.net.bean

import java.io.Serializable

/**
 * Implements Serializable, and every property is a String or Int, so the whole object can go
 * through Java serialization. Note that lat and lon are strings.
 */
class MyShowBean(
    var vi_brand_id: Int?,
    var name: String?,
    var invite_code: String?,
    var desc: String?,
    var cover: String?,
    var member_id: Int?,
    var identity: Int?,
    var link_phone: String?,
    var type_id: Int?,
    var c_type_id: String?,
    var lat: String?,
    var lon: String?,
    var province_code: String?,
    var city_code: String?,
    var ad_code: String?,
    var addr_detail: String?,
    var invite_link: String?,
    var is_poi: Int?
): Serializable
