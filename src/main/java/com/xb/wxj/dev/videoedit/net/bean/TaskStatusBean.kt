package com.xb.wxj.dev.videoedit.net.bean

import java.io.Serializable

/**
 * 任务状态
 */
class TaskStatusBean(
    var key: String?,
    var value: String?
) : Serializable
