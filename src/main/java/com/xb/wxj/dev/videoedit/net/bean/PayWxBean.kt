/*
 * Holds payment-call fields; backticks let `package`, a Kotlin keyword, name the only read-only,
 * non-null property.
 */
package com.xb.wxj.dev.videoedit.net.bean

class PayWxBean(
        var appid: String?,
        var noncestr: String?,
        var partnerid: String?,
        var prepayid: String?,
        val `package`: String,
        var timestamp: String?,
        var sign: String?,
)
