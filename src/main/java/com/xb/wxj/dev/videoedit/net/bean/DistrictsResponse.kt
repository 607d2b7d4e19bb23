/*
 * Models a district tree in which each node nests child districts of the same type.
 */
package com.xb.wxj.dev.videoedit.net.bean

class DistrictsResponse(
    var adcode: String?,
    var name: String?,
    var center: String?,
    var level: String?,
    var children: List<DistrictsResponse>?
)
