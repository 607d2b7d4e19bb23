/*
 * Holds one region whose nullable children list of DistrictsResponse nests sub-regions. Every
 * field is nullable.
 */
package com.xb.wxj.dev.videoedit.net.bean

class CityBean(
    var adcode: String?,
    var name: String?,
    var center: String?,
    var level: String?,
    var children: List<DistrictsResponse>?,
)
