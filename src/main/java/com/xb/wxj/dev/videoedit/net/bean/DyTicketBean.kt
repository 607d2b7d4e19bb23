/*
 * Pairs an Extra status block with a TicketData payload, either of which may be null.
 */
package com.xb.wxj.dev.videoedit.net.bean

class DyTicketBean(
    var extra: Extra?,
    var data: TicketData?
)
