/*
 * Plain holder for one member's bank account entry; every field is a nullable string.
 */
package com.xb.wxj.dev.videoedit.net.bean

class MemberbankListBean (
    var createtime :String?,
    var memberbankId :String?,
    var memberbankType :String?,
    var memberbankTruename :String?,
    var memberbankName :String?,
    var memberbankNo :String?,
    var memberAvatar :String?,
    var memberNickname :String?
)
