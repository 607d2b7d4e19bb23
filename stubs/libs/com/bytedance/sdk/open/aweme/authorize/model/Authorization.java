// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.aweme.authorize.model.Authorization
// (no registry serves the SDK): the sign-in request and its answer.
package com.bytedance.sdk.open.aweme.authorize.model;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public final class Authorization {

    private Authorization() {
    }

    public static class Request extends BaseReq {
        /** Comma-separated permissions asked for. */
        public String scope;

        @Override
        public int getType() {
            return 1;
        }
    }

    public static class Response extends BaseResp {
        public String authCode;
        public String grantedPermissions;

        @Override
        public int getType() {
            return 2;
        }
    }
}
