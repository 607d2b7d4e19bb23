package com.xb.wxj.dev.videoedit.weight.city;

/**
 * Told by CitySelectView when a city is picked or the picker is left.
 */
public interface OnCitySelectListener {
    void onCitySelect(CityModel cityModel);

    void onSelectCancel();
}
