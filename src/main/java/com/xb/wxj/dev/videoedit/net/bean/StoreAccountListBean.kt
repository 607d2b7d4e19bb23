package com.xb.wxj.dev.videoedit.net.bean

//门店下抖音号的item实体
class StoreAccountListBean(
    var member_id: String?,
    var member_avatar: String?,
    var member_mobile: String?,
    var member_nickname: String?,
    var status: Int?,
    var day_video_num: String?,
    var all_video_num: String?
)
