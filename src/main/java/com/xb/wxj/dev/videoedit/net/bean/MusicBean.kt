/*
 * One page of music entries, plus the total item and page counts.
 */
package com.xb.wxj.dev.videoedit.net.bean

class MusicBean(
    var total_count: Int?,
    var total_page: Int?,
    var data: List<MusicListBean>?

)
