/*
 * Describes one record with its id, nickname, avatar, type text, creation time and share URL, all
 * nullable strings.
 */
package com.xb.wxj.dev.videoedit.net.bean

class ExtensionDetailListBean(
    var id: String?,
    var dy_nickname: String?,
    var dy_avatar: String?,
    var type_txt: String?,
    var create_at: String?,
    var share_url: String?
)
