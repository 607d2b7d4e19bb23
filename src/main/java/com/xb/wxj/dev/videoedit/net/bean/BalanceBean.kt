/*
 * Holds the balance and the daily and monthly disbursement figures as nullable strings, not
 * numbers.
 */
package com.xb.wxj.dev.videoedit.net.bean

class BalanceBean(
    var balance: String?,
    var day_disburse: String?,
    var month_disburse: String?
)
