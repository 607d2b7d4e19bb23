/*
 * Holds a nullable authorization flag and a nullable integer status.
 */
package com.xb.wxj.dev.videoedit.net.bean

class CheckTikTokBean(
    var is_auth: Boolean?,
    var status: Int?
)
