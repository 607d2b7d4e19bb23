package com.xb.wxj.dev.videoedit.net.bean

//门店下抖音号的实体
class StoreAccountBean(
    var data: List<StoreAccountListBean>?,
    var total_count: Int?,
    var total_page: Int?
)
