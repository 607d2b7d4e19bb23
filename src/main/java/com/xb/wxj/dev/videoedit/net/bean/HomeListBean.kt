package com.xb.wxj.dev.videoedit.net.bean

/**
 * 首页素材
 */
class HomeListBean
