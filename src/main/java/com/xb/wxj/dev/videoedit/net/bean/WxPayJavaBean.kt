/*
 * Holds a payment order response as nullable strings, so any field missing from the data stays
 * null.
 */
package com.xb.wxj.dev.videoedit.net.bean

/**
 * The field `package` needs backticks because package is a Kotlin keyword.
 */
data class WxPayJavaBean(
    val appid: String?,
    val mch_id: String?,
    val nonce_str: String?,
    val `package`: String?,
    val prepay_id: String?,
    val result_code: String?,
    val return_code: String?,
    val return_msg: String?,
    val sign: String?,
    val sign_type: String?,
    val time_stamp: String?,
    val trade_type: String?
)
