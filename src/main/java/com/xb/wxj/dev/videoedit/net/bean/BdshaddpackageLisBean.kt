package com.xb.wxj.dev.videoedit.net.bean

/**
 * 推广加量包
 */
class BdshaddpackageLisBean(
    var id: Int?,
    var name: String?,
    var num: String?,
    var price: String?
)
