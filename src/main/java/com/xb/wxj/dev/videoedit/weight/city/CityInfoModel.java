package com.xb.wxj.dev.videoedit.weight.city;

/**
 * One row of CitySelectAdapter. type is 0 for a plain city, 1 for the located city, 2 for the
 * hot-city grid and 3 for the current-city header (whose extra is its list of districts). letter
 * and pinyin are filled for plain cities only, for grouping, the side index and search.
 */
public class CityInfoModel {
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_LOCATION = 1;
    public static final int TYPE_HOT = 2;
    public static final int TYPE_CURRENT = 3;

    private int type;
    private String cityName;
    private Object extra;
    /** Upper-case pinyin initial, "A" to "Z", or "#" for anything else. */
    private String letter;
    /** Full pinyin without tones or spaces, lower case, e.g. "beijingshi". */
    private String pinyin;
    /** Pinyin initials of each character, lower case, e.g. "bjs". */
    private String shortPinyin;

    public CityInfoModel() {
    }

    public CityInfoModel(int type, String cityName, Object extra) {
        this.type = type;
        this.cityName = cityName;
        this.extra = extra;
    }

    public int getType() {
        return type;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getShortPinyin() {
        return shortPinyin;
    }

    public void setShortPinyin(String shortPinyin) {
        this.shortPinyin = shortPinyin;
    }
}
