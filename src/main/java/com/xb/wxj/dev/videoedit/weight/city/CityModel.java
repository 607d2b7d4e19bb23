package com.xb.wxj.dev.videoedit.weight.city;

/**
 * A city handed to or returned by CitySelectView: the name shown and a caller-defined extra, such
 * as the city's bean or, for the current city, its list of districts as CityModels.
 */
public class CityModel {
    private final String cityName;
    private final Object extra;

    public CityModel(String cityName, Object extra) {
        this.cityName = cityName;
        this.extra = extra;
    }

    public String getCityName() {
        return cityName;
    }

    public Object getExtra() {
        return extra;
    }
}
