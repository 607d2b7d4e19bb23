/*
 * Gives typed access to a list item layout with three ImageViews (addImage, deleteTv and image)
 * under a ConstraintLayout root. inflate inflates R.layout.listitem_add_img and calls bind. bind
 * resolves the three children in order and throws, naming the first one missing, if any lookup
 * fails. As the item view of a list, it is likely inflated with the list as parent and
 * attachToParent false.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;

/**
 * A view binding class for the layout 'R.layout.listitem_add_img'.
 */
@SuppressWarnings("unused")
public final class ListitemAddImgBinding implements ViewBinding {
  /**
   * The view represented by this view binding class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addImage;

  /**
   * Despite its tv suffix, deleteTv is bound as an ImageView; the layout element behind
   * R.id.delete_tv must match or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView deleteTv;

  @NonNull
  public final ImageView image;

  private ListitemAddImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addImage,
      @NonNull ImageView deleteTv, @NonNull ImageView image) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.deleteTv = deleteTv;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAddImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root receive layout params from it without being attached. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.listitem_add_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAddImgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order add_image, delete_tv, image. The first null result leaves the block
    // with id holding that view's id.
    missingId: {
      id = R.id.add_image;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      ImageView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      // This id constant comes from com.core.util.R rather than the app's R, so the layout depends
      // on an id declared in that module.
      id = com.core.util.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a ConstraintLayout or the
      // cast fails.
      return new ListitemAddImgBinding((ConstraintLayout) rootView, addImage, deleteTv, image);
    }
    // The int id is turned into its resource name so the thrown message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
