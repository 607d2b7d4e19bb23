package com.xb.wxj.dev.videoedit.weight.city;

/**
 * Click on a city row or grid cell of the city picker.
 */
public interface OnItemClickListener {
    void onItemClick(CityInfoModel model);
}
