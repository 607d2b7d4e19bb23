// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.aweme.common.model.BaseReq (no
// registry serves the SDK): a request to the Douyin app.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseReq {

    /** What kind of request this is. */
    public abstract int getType();
}
