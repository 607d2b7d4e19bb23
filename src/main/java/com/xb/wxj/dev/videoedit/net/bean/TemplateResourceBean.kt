/*
 * Describes one serializable template resource. Duration is a string, while the start and end of
 * the cut are Long values, so duration must be converted before it can be compared with them.
 */
package com.xb.wxj.dev.videoedit.net.bean

import java.io.Serializable

class TemplateResourceBean (
    var vitemplatevcr_id: Int?,     //列表主键id
    var duration: String?,          //视频时长
    var type: Int?,                 //资源类型
    var resource_url: String?,      //资源地址
    var type_txt: String?,          //类型文字
    var transition_type: Int?,      //入场动画
    var start_time: Long?,          //模板截取的开始时间
    var end_time: Long?,            //模板截取的结束时间
    var cover: String?         //封面地址
) : Serializable
