package com.xb.wxj.dev.videoedit.net.bean

/**
 * 粉丝统计
 * @param countNum 粉丝总数
 * @param directlyNum 直属粉丝数
 * @param indirectNum 间接粉丝数
 * @param latentNum 互相绑定的潜在粉丝
 */
class FansCountBean(
    var countNum: String?,
    var directlyNum: String?,
    var indirectNum: String?,
    var latentNum: String?,
    var memberCode: String?
)
