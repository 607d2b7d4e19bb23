/*
 * Holds a member's profile with status flags as nullable integers; vibrand shares the IdentiysBean
 * type with the identiys list entries, and my_shop holds a MyShowBean. Every property is nullable
 * and mutable.
 */
package com.xb.wxj.dev.videoedit.net.bean

class UserBean(
    var member_id: String?,
    var member_avatar: String?,
    var member_nickname: String?,
    var level: Int?,
    var is_vip: Int?,
    var is_expire: Int?,
    var vipend_time: String?,
    var is_showtemplate: Int?,
    var vi_brand_status: Int?,
    var vi_brand_state: Int?,
    var is_show_diy_btn: Int?,
    var member_code: String?,
    var vip_state: Int?,
    var identiys: MutableList<IdentiysBean>?,
    var my_ident: Int?,
    var vibrand: IdentiysBean?,
    var my_shop: MyShowBean?,
    var dy_level_id: Int?,
    var dy_level_name: String?,
    var dy_level: Int?
)
