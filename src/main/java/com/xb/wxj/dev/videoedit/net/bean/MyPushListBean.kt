/*
 * Holds one pushed item as nullable mutable properties with no behaviour of its own. Every field
 * may be null, so readers must null-check it, and takes nests a list of TakesBean entries.
 */
package com.xb.wxj.dev.videoedit.net.bean

/**
 * Amounts, rates and use_num are strings while pp_num and state are ints, so arithmetic on the
 * strings needs conversion first.
 */
class MyPushListBean(
    var id: String?,
    var title: String?,
    var topic: String?,
    var main_img: String?,
    var imgs: MutableList<String>?,
    var store_cover: String?,
    var store_type_name: String?,
    var store_name: String?,
    var dy_level: Int?,
    var dl_level_name: String?,
    var pp_num: Int?,
    var pay_state: Int?,
    var pay_state_time: String?,
    var state: Int?,
    var state_txt: String?,
    var use_num: String?,
    var pp_sur_num: String?,
    var start_at: String?,
    var end_at: String?,
    var pay_amount: String?,
    var return_amount: String?,
    var reward_amount: String?,
    var dy_commission_rate: String?,
    var dy_commission: String?,
    var takes: MutableList<TakesBean>?
    ) {
}
