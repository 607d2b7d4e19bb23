/*
 * Holds province, city and area lists nested one, two and three levels deep.
 */
package com.xb.wxj.dev.videoedit.net.bean

class ProvinceBean(
        var provinceData: List<ProvinceDataDTO>?,
        var cityData: List<List<CityDataDTO>>?,
        var areaData: List<List<List<AreaDataDTO>>>?,
)
