/*
 * Carries two nullable switches, one Int and one String, so both need null checks.
 */
package com.xb.wxj.dev.videoedit.net.bean

class HuaweiVipSwitchBean(
    var androidIndexSwitch: Int?,
    var huaweiFreeVipSwitch: String?,
)
