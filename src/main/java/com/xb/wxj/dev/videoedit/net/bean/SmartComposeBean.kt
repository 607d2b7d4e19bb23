package com.xb.wxj.dev.videoedit.net.bean

//智能合成的item实体
class SmartComposeBean(
    var id: String?,
    var bc_id: String?,
    var title: String?,
    var check: Boolean? = false,
    var main_img: String?,
    var desc: String?,
    var brand_logo: String?
)
