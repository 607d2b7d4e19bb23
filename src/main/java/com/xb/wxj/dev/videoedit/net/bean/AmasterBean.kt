/*
 * Wraps a list of AmasterListBean items under a single data field.
 */
package com.xb.wxj.dev.videoedit.net.bean

class AmasterBean(
    val data: List<AmasterListBean>
)
