// Stand-in for EasyPhotos' album builder (no registry serves the library): the options of the
// album request; start opens AlbumActivity for a result.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public final class AlbumBuilder {

    private final Activity activity;
    private final ImageEngine imageEngine;
    private int count = 1;
    private final ArrayList<Photo> selectedPhotos = new ArrayList<>();

    AlbumBuilder(Activity activity, ImageEngine imageEngine) {
        this.activity = activity;
        this.imageEngine = imageEngine;
    }

    /** Kept for the builder (a camera would use it); this album takes no pictures. */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    /** Kept for the builder; this album has no puzzle menu. */
    public AlbumBuilder setPuzzleMenu(boolean show) {
        return this;
    }

    /** The most pictures the user may choose. */
    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    /** Pictures shown as chosen when the album opens. */
    public AlbumBuilder setSelectedPhotos(ArrayList<Photo> photos) {
        selectedPhotos.clear();
        if (photos != null) {
            selectedPhotos.addAll(photos);
        }
        return this;
    }

    public void start(int requestCode) {
        AlbumActivity.imageEngine = imageEngine;
        Intent intent = new Intent(activity, AlbumActivity.class)
                .putExtra(AlbumActivity.EXTRA_COUNT, count)
                .putParcelableArrayListExtra(AlbumActivity.EXTRA_SELECTED, new ArrayList<>(selectedPhotos));
        activity.startActivityForResult(intent, requestCode);
    }
}
