/*
 * Carries a brand's id, name, logo and integer identity, all nullable.
 */
package com.xb.wxj.dev.videoedit.net.bean

class StoreByInvitationCodeBean (
    var vi_brand_id: String?,
    var name: String?,
    var logo: String? ,
    var identity:Int?

)
