// Stand-in for Umeng share's com.umeng.socialize.bean.SHARE_MEDIA (no registry serves Umeng
// share): the platforms the app shares to or signs in with.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm");

    private final String appPackage;

    SHARE_MEDIA(String appPackage) {
        this.appPackage = appPackage;
    }

    /** Package of the app that serves this platform. */
    public String getAppPackage() {
        return appPackage;
    }
}
