// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.douyin.api.DouYinOpenApi (no registry
// serves the SDK): sign-in and share through the Douyin app.
package com.bytedance.sdk.open.douyin.api;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.share.Share;

public interface DouYinOpenApi {

    /** Hands the sign-in request to the Douyin app; false when it could not. */
    boolean authorize(Authorization.Request request);

    /** Hands the share request to the Douyin app; false when it could not. */
    boolean share(Share.Request request);

    boolean isAppSupportShareToPublish();

    /** Reads the Douyin app's answer from the Intent and gives it to the handler; false when there is none. */
    boolean handleIntent(Intent intent, IApiEventHandler handler);
}
