/*
 * Serializable music clip holding id, URL and stream start and end times as nullable strings.
 */
package com.xb.wxj.dev.videoedit.net.bean

import java.io.Serializable

class SpecialEffectsBean: Serializable{
    var musicId:String? = null
    var streamStartTime:String? = null
    var streamEndTime:String? = null
    var musicUrl:String? = null
}
