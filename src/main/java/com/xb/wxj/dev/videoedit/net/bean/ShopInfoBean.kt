package com.xb.wxj.dev.videoedit.net.bean

import java.io.Serializable

//门店信息实体类
class ShopInfoBean(
    var vi_brand_id: String?,
    var admin_id: String?,
    var name: String?,
    var logo: String?,
    var invite_code: String?,
    var desc: String?,
    var cover: String?,
    var member_id: String?,
    var identity: String?,
    var link_phone: String?,
    var type_id: String?,
    var c_type_id: String?,
    var lat: String?,
    var lon: String?,
    var province_code: String?,
    var city_code: String?,
    var ad_code: String?,
    var bdsh_prom_num: String?,
    var disc_prom_num: String?,
    var dy_commission_rate: String?,
    var dy_commission: String?,
    var poi_sync: String?,
    var type_name: String?,
    var c_type_name: String?,
):Serializable
