/*
 * One profit row whose counts and earnings are strings, so arithmetic needs parsing first.
 */
package com.xb.wxj.dev.videoedit.net.bean

class HistoryProfitListBean(
    var day: String?,
    var month: String?,
    var orderCount: String?,
    var estimationEarnings: String?
)
