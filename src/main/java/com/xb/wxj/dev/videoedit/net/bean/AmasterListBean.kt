package com.xb.wxj.dev.videoedit.net.bean

/**
 * 达人等级申请记录
 */
class AmasterListBean(
    var status: Int?,
    var name: String?
)
