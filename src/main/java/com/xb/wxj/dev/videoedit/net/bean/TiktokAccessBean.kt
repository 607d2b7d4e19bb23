/*
 * Holds an access-token response: both tokens with string expiry times, error code, description,
 * open_id and scope.
 */
package com.xb.wxj.dev.videoedit.net.bean

class TiktokAccessBean (
    var access_token:String?,
    var captcha:String?,
    var desc_url:String?,
    var description:String?,
    var error_code:Int?,
    var expires_in:String?,
    var log_id:String?,
    var open_id:String?,
    var refresh_expires_in:String?,
    var refresh_token:String?,
    var scope:String?
)
