/*
 * One page of template records, plus the total item and page counts.
 */
package com.xb.wxj.dev.videoedit.net.bean

class ModelListBean (
    var data:List<ModelBean>?,
    var total_count:Int?,
    var total_page:Int?
)
