// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.douyin.DouYinOpenApiFactory (no
// registry serves the SDK). The API it creates hands a sign-in or share request over to the Douyin
// app when that app is installed (an Intent to its package; true), and returns false when it isn't.
// The Douyin app answers by starting the caller's douyinapi.DouYinEntryActivity with the extras
// named below; handleIntent turns them into the response and gives it to the handler.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

/**
 * isAppSupportShareToPublish here always answers false, whereas the SDK checks whether the
 * installed Douyin app can publish directly.
 */
public final class DouYinOpenApiFactory {

    /** The Douyin app's package. */
    public static final String DOUYIN_PACKAGE = "com.ss.android.ugc.aweme";
    /** Extras of a request and of the Douyin app's answer. */
    public static final String EXTRA_TYPE = "douyin.type";
    public static final String EXTRA_CLIENT_KEY = "douyin.client_key";
    public static final String EXTRA_CALLER_ENTRY = "douyin.caller_entry";
    public static final String EXTRA_SCOPE = "douyin.scope";
    public static final String EXTRA_STATE = "douyin.state";
    public static final String EXTRA_MEDIA = "douyin.media";
    public static final String EXTRA_PUBLISH = "douyin.publish";
    public static final String EXTRA_ERROR_CODE = "douyin.error_code";
    public static final String EXTRA_ERROR_MSG = "douyin.error_msg";
    public static final String EXTRA_SUB_ERROR_CODE = "douyin.sub_error_code";
    public static final String EXTRA_AUTH_CODE = "douyin.auth_code";
    public static final String EXTRA_GRANTED = "douyin.granted_permissions";

    private static DouYinOpenConfig config;

    private DouYinOpenApiFactory() {
    }

    public static boolean init(DouYinOpenConfig openConfig) {
        config = openConfig;
        return openConfig != null;
    }

    public static DouYinOpenApi create(Activity activity) {
        return new AppApi(activity);
    }

    private static final class AppApi implements DouYinOpenApi {
        private final Activity activity;

        AppApi(Activity activity) {
            this.activity = activity;
        }

        private boolean installed() {
            try {
                activity.getPackageManager().getPackageInfo(DOUYIN_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        /** Starts the Douyin app with the request; false when it isn't installed. */
        private boolean handOver(BaseReq request, Intent intent) {
            if (request == null || !installed()) return false;
            intent.setPackage(DOUYIN_PACKAGE)
                    .putExtra(EXTRA_TYPE, request.getType())
                    .putExtra(EXTRA_CLIENT_KEY, config == null ? null : config.clientKey)
                    .putExtra(EXTRA_CALLER_ENTRY, activity.getPackageName() + ".douyinapi.DouYinEntryActivity");
            try {
                activity.startActivity(intent);
                return true;
            } catch (RuntimeException e) {
                return false;
            }
        }

        @Override
        public boolean authorize(Authorization.Request request) {
            return handOver(request, new Intent().putExtra(EXTRA_SCOPE, request == null ? null : request.scope));
        }

        @Override
        public boolean share(Share.Request request) {
            if (request == null || request.mMediaContent == null || request.mMediaContent.mMediaObject == null) return false;
            Intent intent = new Intent(Intent.ACTION_SEND).putExtra(EXTRA_STATE, request.mState)
                    .putExtra(EXTRA_PUBLISH, request.shareToPublish)
                    .putStringArrayListExtra(EXTRA_MEDIA, request.mMediaContent.mMediaObject.mVideoPaths);
            return handOver(request, intent);
        }

        @Override
        public boolean isAppSupportShareToPublish() {
            return false;
        }

        @Override
        public boolean handleIntent(Intent intent, IApiEventHandler handler) {
            if (intent == null || handler == null || !intent.hasExtra(EXTRA_TYPE)) return false;
            BaseResp resp;
            switch (intent.getIntExtra(EXTRA_TYPE, 0)) {
                case 2:
                    Authorization.Response auth = new Authorization.Response();
                    auth.authCode = intent.getStringExtra(EXTRA_AUTH_CODE);
                    auth.grantedPermissions = intent.getStringExtra(EXTRA_GRANTED);
                    resp = auth;
                    break;
                case 4:
                    Share.Response share = new Share.Response();
                    share.subErrorCode = intent.getIntExtra(EXTRA_SUB_ERROR_CODE, 0);
                    resp = share;
                    break;
                default:
                    handler.onErrorIntent(intent);
                    return false;
            }
            resp.errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, 0);
            resp.errorMsg = intent.getStringExtra(EXTRA_ERROR_MSG);
            handler.onResp(resp);
            return true;
        }
    }
}
