// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.aweme.common.model.BaseResp (no
// registry serves the SDK): the Douyin app's answer to a request.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseResp {

    public int errorCode;
    public String errorMsg;

    /** What kind of answer this is (2 authorization, 4 share). */
    public abstract int getType();

    public boolean isSuccess() {
        return errorCode == 0;
    }
}
