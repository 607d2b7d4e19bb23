/*
 * Wraps a nullable mutable list of HomeListBean items under material_list.
 */
package com.xb.wxj.dev.videoedit.net.bean

class HomeBean(
    var material_list: MutableList<HomeListBean>?
)
