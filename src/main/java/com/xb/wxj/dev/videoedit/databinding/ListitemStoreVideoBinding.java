/*
 * Wraps one listitem_store_video view tree with the same seven child fields as
 * ListitemSmartComposeBinding, inflating this layout instead. The inflate overloads inflate the
 * layout and then pass the root to bind. bind checks each child id in order, throws naming the
 * first absent one, and otherwise calls the private constructor. Fields are final, so an instance
 * refers to one view tree for its whole life.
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

public final class ListitemStoreVideoBinding implements ViewBinding {
  /**
   * getRoot returns this field, and bind's cast guarantees it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brandLogoImg;

  @NonNull
  public final ImageView closeTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivbgBrand;

  /**
   * A nested container looked up by id beneath the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout mantleLayout;

  @NonNull
  public final TextView startComposeTv;

  @NonNull
  public final TextView titleTv;

  private ListitemStoreVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView brandLogoImg, @NonNull ImageView closeTv, @NonNull ImageView image,
      @NonNull ImageView ivbgBrand, @NonNull ConstraintLayout mantleLayout,
      @NonNull TextView startComposeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.brandLogoImg = brandLogoImg;
    this.closeTv = closeTv;
    this.image = image;
    this.ivbgBrand = ivbgBrand;
    this.mantleLayout = mantleLayout;
    this.startComposeTv = startComposeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemStoreVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemStoreVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. The parent still supplies layout
    // parameters, and attaching is left to addView, so parent must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.listitem_store_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemStoreVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup first stores its id, so after a break id names the absent view. The order
    // decides the report: with closeTv and titleTv both absent, closeTv is named.
    missingId: {
      id = R.id.brandLogoImg;
      ImageView brandLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoImg == null) {
        break missingId;
      }

      id = R.id.closeTv;
      ImageView closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      // This lookup uses the id declared in com.core.util's R class rather than the app's R.
      id = com.core.util.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivbgBrand;
      ImageView ivbgBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivbgBrand == null) {
        break missingId;
      }

      id = R.id.mantleLayout;
      ConstraintLayout mantleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mantleLayout == null) {
        break missingId;
      }

      id = R.id.startComposeTv;
      TextView startComposeTv = ViewBindings.findChildViewById(rootView, id);
      if (startComposeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // All seven children were found by this point. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ListitemStoreVideoBinding((ConstraintLayout) rootView, brandLogoImg, closeTv,
          image, ivbgBrand, mantleLayout, startComposeTv, titleTv);
    }
    // The message carries the readable package:id/entry name rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
