/*
 * Carries a single non-null Int switch named androidIndexSwitch.
 */
package com.xb.wxj.dev.videoedit.net.bean

class HomeSwitchBean(
    var androidIndexSwitch: Int,
)
