package com.xb.wxj.dev.videoedit.net.bean

/**
 * Not a data class, so instances compare by identity, not field values.
 */
class XingStarItemBean(
    var lgAddtime: String?,
    // 出现星星更新后的数量
    var lgAvAmount: Double?,
    // 描述
    var lgDesc: String?,
    var lgFreezeAmount: String?,
    var lgId: String?,
    // 星星 表示花费 相反+ 则表示积累
    var lgType: String?
)
