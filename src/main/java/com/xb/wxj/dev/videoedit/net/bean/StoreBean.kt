/*
 * Holds one store entry: brand id, contact details, coordinates kept as strings, a numeric
 * distance, and commission and reward fields. It implements Serializable.
 */
package com.xb.wxj.dev.videoedit.net.bean

import java.io.Serializable

class StoreBean (
    var vi_brand_id: String?,
    var name: String?,
    var cover: String? ,
    var link_phone:String?,
    var lat:String?,
    var lon:String?,
    var addr_detail:String?,
    var distance: Double?,
    var  all_tg_num: String?,
    var  audit_status:Int?,
    var dy_commission_rate:String?,
    var dy_commission:String?,
    var reward_max_amount: Double?

):Serializable
