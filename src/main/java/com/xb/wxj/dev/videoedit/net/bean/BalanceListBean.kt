/*
 * Holds a nullable list of BalanceItemBean entries and a nullable total.
 */
package com.xb.wxj.dev.videoedit.net.bean

class BalanceListBean(
    var data: List<BalanceItemBean>?,
    var total: Int?
)
