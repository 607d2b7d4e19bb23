package com.xb.wxj.dev.videoedit.net.bean

/**
 * The session a login returns; both values go with every later request as headers.
 */
class LoginBean(
    var token: String?,
    var key: String?
)
