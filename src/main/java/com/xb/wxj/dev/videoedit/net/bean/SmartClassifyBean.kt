package com.xb.wxj.dev.videoedit.net.bean

//智能分类实体
class SmartClassifyBean(
    var data: List<SmartClassifyListBean>?,
    var total_count: Int?,
    var total_page: Int?
)
