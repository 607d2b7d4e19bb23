/*
 * Binds the map_marker_layout layout, whose root is a RelativeLayout rather than a
 * ConstraintLayout, holding an ImageView ivMarker and a TextView tvMarkerNumber. inflate builds
 * the tree, and bind checks both children, returning the binding or throwing for the first one
 * absent.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;

public final class MapMarkerLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final TextView tvMarkerNumber;

  private MapMarkerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMarker,
      @NonNull TextView tvMarkerNumber) {
    this.rootView = rootView;
    this.ivMarker = ivMarker;
    this.tvMarkerNumber = tvMarkerNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // The layout ids are snake_case (iv_marker, tv_marker_number) while the fields are
      // camelCase, so renaming an id in the layout must be matched here.
      id = R.id.iv_marker;
      ImageView ivMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.tv_marker_number;
      TextView tvMarkerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerNumber == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException at this cast.
      return new MapMarkerLayoutBinding((RelativeLayout) rootView, ivMarker, tvMarkerNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
