package com.xb.wxj.dev.videoedit.weight.city;

/**
 * Called when the user asks to locate again from the located-city row.
 */
public interface OnLocationListener {
    void onLocation();
}
