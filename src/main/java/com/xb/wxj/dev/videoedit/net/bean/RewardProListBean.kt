package com.xb.wxj.dev.videoedit.net.bean

//任务列表数据的item实体
class RewardProListBean(
    var id: Int?,
    var task_id: Int?,
    var dy_level_name: String?,
    var dy_nickname: String?,
    var dy_avatar: String?,
    var fans_count: Int?,
    var digg_count: Int?,
    var share_url: String?,
    var amount: String?,
    var server_admount: String?,
    var created_at: String?,
    var est_end_at: String?,
    var settle_at: String?,
    var status: Int?,
    var status_txt: String?,
    var member_nickname: String?,
    var member_mobile: String?,
    var member_avatar: String?,
)
