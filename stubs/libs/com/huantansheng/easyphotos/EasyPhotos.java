// Stand-in for EasyPhotos (com.huantansheng.easyphotos), which no registry serves: createAlbum
// starts building a request for AlbumActivity, which lists the device's pictures and returns the
// chosen ones.
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.engine.ImageEngine;

public final class EasyPhotos {

    /** Result extra: ArrayList of the chosen Photo. */
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    private EasyPhotos() {
    }

    /**
     * @param isShowCamera kept for the builder; the album here has no camera button
     * @param useWidth     kept for the builder; picture sizes are not read
     */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth,
                                           ImageEngine imageEngine) {
        return new AlbumBuilder(activity, imageEngine);
    }
}
