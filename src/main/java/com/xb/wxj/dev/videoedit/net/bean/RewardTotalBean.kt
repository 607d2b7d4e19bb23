package com.xb.wxj.dev.videoedit.net.bean

//合计金额实体
class RewardTotalBean(
    var total_amount: String?,
    var wait_amount: String?,
    var succ_amount: String?
)
