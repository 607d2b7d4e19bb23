// Stand-in for Umeng share's com.umeng.socialize.UMShareAPI (no registry serves Umeng share).
// isInstall asks the PackageManager whether the platform's app is installed. Sign-in needs that app
// (WeChat is not installed here): without it the listener gets onError "not installed"; with it,
// onError too, as this stand-in cannot talk to it.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

public final class UMShareAPI {

    /** The action reported to UMAuthListener for getPlatformInfo. */
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private final Context context;
    private UMShareConfig shareConfig = new UMShareConfig();

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        if (config != null) {
            shareConfig = config;
        }
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return isAppInstalled(activity != null ? activity : context, platform);
    }

    /** Signs in with the platform and gets the user's profile. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        listener.onError(platform, ACTION_GET_PROFILE, unavailable(activity != null ? activity : context, platform));
    }

    static boolean isAppInstalled(Context context, SHARE_MEDIA platform) {
        try {
            context.getPackageManager().getPackageInfo(platform.getAppPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Why the platform's app can't be reached. */
    static Throwable unavailable(Context context, SHARE_MEDIA platform) {
        return isAppInstalled(context, platform)
                ? new UnsupportedOperationException(platform + ": not available through this stand-in")
                : new IllegalStateException(platform + ": not installed");
    }
}
