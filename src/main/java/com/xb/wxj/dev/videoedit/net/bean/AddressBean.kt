/*
 * Holds one address entry; it is Serializable, so it can pass through Java serialization.
 * address_id, city_id and area_id may be null.
 */
package com.xb.wxj.dev.videoedit.net.bean

import java.io.Serializable

class AddressBean(
    var address_id: Int?,
    var receiver: String,
    var phone: String,
    var area: String,
    var address: String,
    var default: String,
    var city_id: Int?,
    var area_id: Int?,
) : Serializable
