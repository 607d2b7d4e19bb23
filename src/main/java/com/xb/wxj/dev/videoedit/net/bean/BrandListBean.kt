package com.xb.wxj.dev.videoedit.net.bean

/**
 * 品牌申请记录
 */
class BrandListBean(
    var id: Int?,
    var vi_brand_id: Int?,
    var logo: String?,
    var vname: String?,
    var status: Int?,
    var status_text: String?
)
