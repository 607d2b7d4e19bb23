/*
 * Holds a ticket with its description, error code and integer expiry.
 */
package com.xb.wxj.dev.videoedit.net.bean

class TicketData (
    var ticket:String?,
    var description:String?,
    var error_code:Int?,
    var expires_in:Int?
)
