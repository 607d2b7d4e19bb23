/*
 * Carries four nullable material values and, unlike MaterialBean, does not implement Serializable.
 */
package com.xb.wxj.dev.videoedit.net.bean

class MaterialCreateBean(
    var duration: String?,
    var type: Int?,
    var resource_url: String?,
    var size: String?
)
