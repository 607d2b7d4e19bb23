/*
 * Serializable category entry with id, name and parent id, but no child list.
 */
package com.xb.wxj.dev.videoedit.net.bean

import java.io.Serializable

class SBFLItemBean(
    var viclassify_id: String?,
    var name: String?,
    var pid: String?
): Serializable
