// Stand-in for Umeng share's com.umeng.socialize.PlatformConfig (no registry serves Umeng share):
// the WeChat app id and secret and the FileProvider authority for shared files.
package com.umeng.socialize;

public final class PlatformConfig {

    private static String weixinAppId;
    private static String weixinAppSecret;
    private static String wxFileProvider;

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }

    /** The WeChat app id given to setWeixin. */
    public static String getWeixinAppId() {
        return weixinAppId;
    }
}
