package com.xb.wxj.dev.videoedit.net.bean

import java.io.Serializable

/**
 * 领取任务的用户
 */
class TakesBean(
    var avatar: String?
) : Serializable
