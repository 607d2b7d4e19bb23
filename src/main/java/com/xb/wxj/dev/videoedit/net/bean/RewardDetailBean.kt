package com.xb.wxj.dev.videoedit.net.bean

/**
 * One reward in full. It repeats the RewardListBean fields and adds address, eligibility, receive
 * state and submission counts. time_state and state are numeric codes with display text in the
 * _txt fields. Every field is nullable.
 */
class RewardDetailBean(
    var id: String?,
    var title: String?, // XXX探店 悬赏
    var topic: String?, // 话题主题
    var main_img: String?,
    var imgs: List<String>?,
    var store_cover: String?, // 店铺logo
    var store_type_name: String?, // 店铺分类
    var store_name: String?, // 门店名称
    var poi_address: String?,
    var poi_location: String?,
    var dy_level: String?, // 达人等级
    var dl_level_name: String?, // 达人等级
    var dy_level_str: String?, // xx以下达人
    var area_str: String?, // xx以下地区
    var pp_num: String?, // 投稿人数
    var poi_id: String?, // 门店id
    var time_state: Int?, // 1 未开始 2 进行中， 3 已结束
    var time_state_txt: String?, // 未开始、进行中、已结束
    var state: Int?, // 任务状态 1 待审核 2 待领取 3 已领取 5 已拒绝，6 已下架
    var state_txt: String?, // 待审批  进行中 待入账 已入账 已拒绝 已下架
    var use_num: Int?,
    var pp_sur_num: Int?, // 剩余名额...
    var start_at: String?,
    var end_at: String?,
    var end_time: String?, // “最后2天领取奖励”
    var reward_amount: String?,
    var pay_amount: String?, // 最高可赚
    var dy_commission_rate: String?, //  分成
    var dy_commission: String?, //  分成
    var intro: String?,
    var task_receive: Int?,
    var member_dy_level: Int?, // 用户当前达人等级
    var member_dy_auth: Int?, // 1有达人认证 0无达人认证
    var takes: List<TakesBean>?,
    var log_under_count: Int?,
    var log_succ_count: Int?,
    var log_fail_count: Int?,
)
