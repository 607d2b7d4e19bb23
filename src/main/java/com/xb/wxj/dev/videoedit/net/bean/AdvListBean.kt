/*
 * Holds one advert's title, image, link type and link targets, all as non-null strings.
 */
package com.xb.wxj.dev.videoedit.net.bean

class AdvListBean(
    var adv_title: String,
    var adv_link_type: String,
    var adv_link: String,
    var adv_applet_url: String,
    var adv_img: String
)
