/*
 * Data class of brand profile fields, every one nullable. Equality, hashCode, copy and toString
 * come from the data class and use all fields. lat and lon are strings, while identity and
 * memberId are Int.
 */
package com.xb.wxj.dev.videoedit.net.bean

data class BrandInfoJaveBean(
    val adCode: String?,
    val addrDetail: String?,
    val cTypeId: String?,
    val cityCode: String?,
    val cover: String?,
    val desc: String?,
    val identity: Int?,
    val inviteCode: String?,
    val inviteLink: String?,
    val lat: String?,
    val linkPhone: String?,
    val logo: String?,
    val lon: String?,
    val memberId: Int?,
    val name: String?,
    val provinceCode: String?,
    val typeId: String?,
    val viBrandId: String?
)
