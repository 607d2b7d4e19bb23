/*
 * Holds payment data as a nested PayWxBean and a plain ali string.
 */
package com.xb.wxj.dev.videoedit.net.bean

class PayDataBean(
        var wx: PayWxBean?,
        var ali: String?,
)
