package com.xb.wxj.dev.videoedit.net.bean

//品牌号下的随机素材信息

class BrandByRandomMaterialBean(
    var list: MutableList<BRMaterialBean>,
    var bgm: BRMusicBean?
)
