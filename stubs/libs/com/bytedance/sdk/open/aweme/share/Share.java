// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.aweme.share.Share (no registry serves
// the SDK): the share request and its answer.
package com.bytedance.sdk.open.aweme.share;

import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public final class Share {

    private Share() {
    }

    public static class Request extends BaseReq {
        public MediaContent mMediaContent;
        /** Given back unchanged with the answer. */
        public String mState;
        /** Publish directly instead of opening the editor. */
        public boolean shareToPublish;

        @Override
        public int getType() {
            return 3;
        }
    }

    public static class Response extends BaseResp {
        public int subErrorCode;

        @Override
        public int getType() {
            return 4;
        }
    }
}
