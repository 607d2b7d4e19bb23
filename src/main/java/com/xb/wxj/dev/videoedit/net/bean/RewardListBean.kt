/*
 * Holds one reward entry's summary, every field nullable; each field also appears, same name and
 * type, in RewardDetailBean.
 */
package com.xb.wxj.dev.videoedit.net.bean

/**
 * time_state is an Int code paired with its label time_state_txt; amounts and rates stay strings,
 * while use_num and pp_sur_num are Ints.
 */
class RewardListBean(
    var id: String?,
    var title: String?, // XXX探店 悬赏
    var topic: String?, // 话题主题
    var main_img: String?,
    var imgs: List<String>?,
    var store_cover: String?, // 店铺logo
    var store_type_name: String?, // 店铺分类
    var store_name: String?, // 门店名称
    var dy_level: String?, // 达人等级
    var dl_level_name: String?, // 达人等级
    var pp_num: String?, // 投稿人数
    var time_state: Int?, // 1 未开始 2 进行中， 3 已结束
    var time_state_txt: String?, // 未开始、进行中、已结束
    var use_num: Int?,
    var pp_sur_num: Int?, // 剩余名额...
    var start_at: String?,
    var end_at: String?,
    var reward_amount: String?,
    var dy_commission_rate: String?,
    var dy_commission: String?,
    var takes: List<TakesBean>?,
)
