/*
 * Holds one non-null schema string and, unlike the other beans here, needs no constructor
 * arguments.
 */
package com.xb.wxj.dev.videoedit.net.bean

class TaskResultBean {
    var schema: String = ""
}
