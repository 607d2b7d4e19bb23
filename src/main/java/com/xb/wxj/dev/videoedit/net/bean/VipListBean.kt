/*
 * Describes one VIP grade with amount, original price and check flag; implements Serializable for
 * Java object serialization.
 */
package com.xb.wxj.dev.videoedit.net.bean

import java.io.Serializable

class VipListBean(
    var vivipgrade_id: String?,//会员等级id
    var name: String?,
    var amount: String?,//金额
    var check: Boolean?,
    var original_price: String?,
    var is_recom: Int?,
    var intro: String?
) : Serializable
