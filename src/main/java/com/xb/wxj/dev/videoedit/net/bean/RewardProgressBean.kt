package com.xb.wxj.dev.videoedit.net.bean

//任务列表的数据实体
class RewardProgressBean(
    var data: List<RewardProListBean>?,
    var total: Int?,
    var current_page: Int?,
    var total_page: Int?
)
