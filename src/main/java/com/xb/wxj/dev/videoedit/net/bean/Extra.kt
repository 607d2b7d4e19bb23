/*
 * Holds an error code and description, a sub-error pair, a log id and a Long named now.
 */
package com.xb.wxj.dev.videoedit.net.bean

class Extra(
    var error_code: Int?,
    var description: String?,
    var sub_error_code: Int?,
    var sub_description: String?,
    var logid: String?,
    var now: Long?
)
