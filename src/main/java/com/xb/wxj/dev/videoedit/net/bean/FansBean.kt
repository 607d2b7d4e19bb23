package com.xb.wxj.dev.videoedit.net.bean

/**
 * 粉丝列表
 * @param level 一级粉丝，二级粉丝
 * @param starLevel 星级：1,2,3,4,5
 * @param joinRegion 1-5行政省市区
 * @param memberAddtime 粉丝成立时间
 * @param bindSuperiorTime 如果是互粉，那就是互粉的结成时间
 * @param videoMember 视频会员信息
 */
class FansBean(
    var memberAvatar: String?,
    var memberNickname: String?,
    var level: Int?,
    var starLevel: Int?,
    var joinRegion: Int?,
    var memberMobile: String?,
    var memberAddtime: String?,
    var bindSuperiorTime: String?,
    var videoMember: Int?
)
