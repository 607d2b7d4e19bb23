/*
 * Holds one recommended member's row. Money, amounts and times stay plain nullable strings, so
 * nothing here parses or formats them.
 */
package com.xb.wxj.dev.videoedit.net.bean

class MyRecommendListBean(
    var cover: String?,
    var memberAvatar: String?,
    var memberId: String?,
    var memberMobile: String?,
    var memberNickname: String?,
    var money: String?,
    var name: String?,
    var recLastAt: String?,
    var recTotalAmount: String?,
    var time: String?
    ) {
}
