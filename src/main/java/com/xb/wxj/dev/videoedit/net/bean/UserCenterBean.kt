package com.xb.wxj.dev.videoedit.net.bean

//task_under_count   待完成任务个数
//task_succ_count   完成的任务个数
//yesterday_award_amount   昨日赏金
//award_amount   累计
//rec_vip_count   推荐会员人数
//rec_vip_amount   推荐会员收益
//rec_shop_count   推荐品牌人数
//rec_shop_amount   推荐品牌收益
class UserCenterBean(
    var task_under_count: String?,
    var task_succ_count: String?,
    var task_fail_count: String?,
    var day_award_amount: String?,
    var yesterday_award_amount: String?,
    var award_amount: String?,
    var rec_vip_count: String?,
    var rec_vip_amount: String?,
    var rec_shop_count: String?,
    var rec_shop_amount: String?,
    var yuntan_amount: String?
)
