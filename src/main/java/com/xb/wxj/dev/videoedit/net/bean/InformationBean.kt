/*
 * Holds a member profile as fifteen nullable strings, with numeric-looking values such as points
 * and predeposit kept as text.
 */
package com.xb.wxj.dev.videoedit.net.bean

/**
 * Unlike GdAreaBean and GoodsListBean, this class is not marked Serializable.
 */
class InformationBean(
    var id: String?,
    var member_nickname: String?,
    var member_nickname_true: String?,
    var invite_code: String?,
    var level_id: String?,
    var member_points: String?,
    var available_predeposit: String?,
    var level_name: String?,
    var member_avatar: String?,
    var parent_code: String?,
    var mobile: String?,
    var team_code: String?,
    var parent_team_code: String?,
    var member_sex: String?,
    var member_birthday: String?,
)
