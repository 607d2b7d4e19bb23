/*
 * Holds one local-life record as mutable, nullable constructor properties with no logic of its
 * own. It implements java.io.Serializable, and every field is a String or Int, so the whole object
 * can go through Java serialization as one unit.
 */
package com.xb.wxj.dev.videoedit.net.bean

import java.io.Serializable

/**
 * It is not a data class, so equals compares identity and there is no copy. No parameter has a
 * default, so Kotlin callers must pass all of them. Many counts are Strings while others are Int,
 * so numeric use needs parsing, with null or non-numeric text handled.
 */
class LocalLifeDetailBean(
    var vi_brand_id: String?,
    var admin_id: String?,
    var name: String?,
    var invite_code: String?,
    var desc: String?,
    var cover: String?,
    var member_id: String?,
    var identity: Int?,
    var link_phone: String?,
    var type_id: Int?,
    var c_type_id: Int?,
    var lat: String?,
    var lon: String?,
    var province_code: String?,
    var city_code: String?,
    var ad_code: String?,
    var addr_detail: String?,
    var created_time: String?,
    var updated_time: String?,
    var push_num: String?,
    var end_at: String?,
    var is_my_shop: String?,
    var is_in_shop: String?,
    var zr_tg_num: String?,
    var jr_tg_num: String?,
    var all_tg_num: String?,
    var type_name: String?,
    var c_type_name: String?,
    var dt_link: String?,
    var prom_status: Int?,
    var bdsh_prom_num: Int?,
    var disc_prom_num: Int?,
    var validity_day: Int?,
    var validity: String?,
    var is_package: Int?,
    var child_zr_tg_num: String?,
    var child_jr_tg_num: String?,
    var child_all_tg_num: String?,
    var show_video: Int?,
    var dy_commission_rate: String?,
    var dy_commission: String?,
    var reward_count: String?,
    var reward_under_count: String?,
    var reward_end_count: String?,
    var reward_day_admout: String?,
    var reward_yesterday_admout: String?,
    var reward_month_admout: String?,
    var reward_total_admout: String?,
): Serializable
