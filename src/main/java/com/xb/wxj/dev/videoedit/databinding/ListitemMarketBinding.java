/*
 * Maps the listitem_market layout to five final fields: two image views, two text views and a
 * plain View. inflate creates the tree and delegates to bind, and bind can also wrap a view
 * inflated elsewhere. Lookups run checkIv, image, priceTv, titleTv, viewLine. The first missing id
 * is reported by resource name in a NullPointerException.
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

public final class ListitemMarketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as plain View, so any view class is accepted under viewLine and only View methods are
   * exposed.
   */
  @NonNull
  public final View viewLine;

  private ListitemMarketBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkIv,
      @NonNull ImageView image, @NonNull TextView priceTv, @NonNull TextView titleTv,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.image = image;
    this.priceTv = priceTv;
    this.titleTv = titleTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the inflater from attaching. addView below attaches only
    // when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.listitem_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMarketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkIv;
      ImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      // This id belongs to com.core.util.R, not the package's own R, so the layout must reference
      // that id.
      id = com.core.util.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must also be a ConstraintLayout for
      // the cast to pass.
      return new ListitemMarketBinding((ConstraintLayout) rootView, checkIv, image, priceTv,
          titleTv, viewLine);
    }
    // Example: a layout missing priceTv passes checkIv and image and breaks at the third lookup.
    // The message then ends with priceTv's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
