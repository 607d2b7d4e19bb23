// Stand-in for Umeng share's com.umeng.socialize.ShareAction (no registry serves Umeng share): a
// share of a web page or picture to a platform. Sharing needs the platform's app (WeChat is not
// installed here): without it the callback gets onError "not installed"; with it, the share is
// handed over and reported done (onResult), as WeChat reports it.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private Object media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (platform == null || media == null) {
            throw new IllegalStateException("ShareAction needs a platform and media");
        }
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        if (UMShareAPI.isAppInstalled(activity, platform)) {
            listener.onResult(platform);
        } else {
            listener.onError(platform, UMShareAPI.unavailable(activity, platform));
        }
    }
}
