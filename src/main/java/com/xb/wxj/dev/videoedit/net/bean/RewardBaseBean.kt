/*
 * Bundles three nullable lists and a nullable ShopInfoBean into one Serializable object.
 */
package com.xb.wxj.dev.videoedit.net.bean

import java.io.Serializable

class RewardBaseBean(
    var dylevels: List<DylevelsBean>?,
    var gd_areas: List<GdAreaBean>?,
    var task_status: List<TaskStatusBean>?,
    var shop_info: ShopInfoBean?
) : Serializable
