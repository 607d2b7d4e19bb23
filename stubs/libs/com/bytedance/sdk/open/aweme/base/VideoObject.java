// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.aweme.base.VideoObject (no registry
// serves the SDK): local videos to share.
package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

public class VideoObject {
    public ArrayList<String> mVideoPaths;
}
