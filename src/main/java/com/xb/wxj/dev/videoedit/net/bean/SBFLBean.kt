/*
 * Serializable category with id, name, parent id and a list of ClassifyBean children.
 */
package com.xb.wxj.dev.videoedit.net.bean

import java.io.Serializable

class SBFLBean(
    var viclassify_id: String?,
    var name: String?,
    var pid: String?,
    var children: List<ClassifyBean>?
): Serializable
