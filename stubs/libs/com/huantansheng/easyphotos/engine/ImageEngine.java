// Stand-in for EasyPhotos' com.huantansheng.easyphotos.engine.ImageEngine (no registry serves the
// library): the image loader the app hands to the album (its GlideEngine).
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {

    /** Loads a picture into the view. */
    void loadPhoto(Context context, Uri uri, ImageView imageView);

    /** Loads the first frame of a gif into the view. */
    void loadGifAsBitmap(Context context, Uri gifUri, ImageView imageView);

    /** Loads a gif into the view, animated. */
    void loadGif(Context context, Uri gifUri, ImageView imageView);

    /** The picture as a bitmap of about this size. */
    Bitmap getCacheBitmap(Context context, Uri uri, int width, int height) throws Exception;
}
