// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.aweme.base.MediaContent (no registry
// serves the SDK): what a share request carries.
package com.bytedance.sdk.open.aweme.base;

public class MediaContent {
    public VideoObject mMediaObject;
}
