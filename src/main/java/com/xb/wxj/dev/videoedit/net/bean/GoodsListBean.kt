/*
 * Holds one goods entry as nullable strings plus a nullable check flag, and is Serializable.
 */
package com.xb.wxj.dev.videoedit.net.bean

import java.io.Serializable

class GoodsListBean(
    var goods_commonid: String?,
    var goods_name: String?,
    var goods_image: String?,
    var goods_price: String?,
    var goods_marketprice: String?,
    var vigoods_id: String?,
    var check: Boolean?,

):Serializable
