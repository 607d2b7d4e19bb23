/*
 * Pairs an integer is_auth value with nullable brand details.
 */
package com.xb.wxj.dev.videoedit.net.bean

class StoreByCodeBean (
        var is_auth: Int?,
        var brand: StoreByInvitationCodeBean?

)
