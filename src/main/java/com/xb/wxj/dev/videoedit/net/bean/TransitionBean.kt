/*
 * Holds a path and check flag; init copies constructor arguments into same-named properties.
 */
package com.xb.wxj.dev.videoedit.net.bean

class TransitionBean(path: String?, check: Boolean? = false) {
    var path: String? = null
    var check: Boolean? = false

    init {
        this.path = path
        this.check = check
    }
}
