/*
 * Carries an access token with its expiry, a captcha, description and error fields, every property
 * nullable.
 */
package com.xb.wxj.dev.videoedit.net.bean

class Data(
    var access_token: String?,
    var captcha: String?,
    var desc_url: String?,
    var description: String?,
    var error_code: Int?,
    var expires_in: Int?,
    var log_id: String?
)
