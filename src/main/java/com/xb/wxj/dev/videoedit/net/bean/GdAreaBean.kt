/*
 * Holds one area record as ten nullable strings, and is Serializable so it can go through Java
 * serialization.
 */
package com.xb.wxj.dev.videoedit.net.bean

import java.io.Serializable

class GdAreaBean(
    var id: String?,
    var adcode: String?,
    var citycode: String?,
    var name: String?,
    var center: String?,
    var level: String?,
    var level_num: String?,
    var pid: String?,
    var sortId: String?,
    var sortName: String?,
):Serializable
