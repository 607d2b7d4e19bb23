/*
 * Gives typed access to the listitem_select_product row: two ImageViews, check and image, and a
 * TextView titleTv under a ConstraintLayout root. inflate creates the row from the layout and
 * hands it to bind. bind resolves each view by ID in order and either builds the binding or throws
 * naming the first ID not found.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;

public final class ListitemSelectProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  /**
   * Resolved through com.core.util.R.id.image in bind, not through the app's own R class.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleTv;

  private ListitemSelectProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check,
      @NonNull ImageView image, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.check = check;
    this.image = image;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens by hand below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.listitem_select_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSelectProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // The layout's image view must use the com.core.util module's ID, or this lookup returns
      // null and the error names that resource.
      id = com.core.util.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast means a root that is not a ConstraintLayout throws ClassCastException rather than
      // the missing-view error.
      return new ListitemSelectProductBinding((ConstraintLayout) rootView, check, image, titleTv);
    }
    // After a break, id holds the first ID not found: with check present and image absent, the
    // message names the core module's image ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
