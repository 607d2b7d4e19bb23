// Stand-in for Umeng share's com.umeng.socialize.UMShareAPI (no registry serves Umeng share).
// isInstall asks the PackageManager whether the platform's app is installed. Sign-in needs that app
// (WeChat is not installed here): without it the listener gets onError "not installed". With it, the
// sign-in is refused (onError) unless a test's own call to giveAccount has handed the stand-in the
// account that the platform would return; the next sign-in then passes that account on.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

public final class UMShareAPI {

    /** The action reported to UMAuthListener for getPlatformInfo. */
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    /** The account the platform returns to the next sign-in, as only a test's own call gives it. */
    private static final java.util.Map<SHARE_MEDIA, java.util.Map<String, String>> accounts = new java.util.HashMap<>();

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
        Context from = activity != null ? activity : context;
        java.util.Map<String, String> account = isAppInstalled(from, platform) ? accounts.remove(platform) : null;
        if (account != null) {
            listener.onComplete(platform, ACTION_GET_PROFILE, new java.util.HashMap<>(account));
        } else {
            listener.onError(platform, ACTION_GET_PROFILE, unavailable(from, platform));
        }
    }

    /** For tests only: the account that [platform] returns to the next sign-in. */
    public static void giveAccount(SHARE_MEDIA platform, java.util.Map<String, String> account) {
        accounts.put(platform, account);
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
                ? new UnsupportedOperationException(platform + ": sign-in refused")
                : new IllegalStateException(platform + ": not installed");
    }
}
