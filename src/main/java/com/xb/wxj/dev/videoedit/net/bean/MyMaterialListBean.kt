/*
 * One page of the user's materials, plus the total item and page counts.
 */
package com.xb.wxj.dev.videoedit.net.bean

class MyMaterialListBean (
    var data:List<MyMaterialBean>?,
    var total_count:Int?,
    var total_page:Int?
    )
