/*
 * Mutable holder for a dot's id and its latitude and longitude, both defaulting to 0.0.
 */
package com.xb.wxj.dev.videoedit.utils.location

class DotInfo(var dotId: String?, var dotLat: Double = 0.0, var dotLon: Double = 0.0) {


}
