package com.xb.wxj.dev.videoedit.net.bean

/**
 * 快团团解锁会员
 */
class ConfirmOrderBean(
    var pay_sn: String?
)
