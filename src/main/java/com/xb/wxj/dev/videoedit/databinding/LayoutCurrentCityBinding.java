/*
 * Wraps the current-city layout, exposing its two TextViews, tvCurrentCity and tvRetryLocation,
 * under a ConstraintLayout root. inflate inflates R.layout.layout_current_city and passes the
 * result to bind. bind checks both ids and builds the binding only if both views are present.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;

/**
 * A view binding class for the layout 'R.layout.layout_current_city'.
 */
@SuppressWarnings("unused")
public final class LayoutCurrentCityBinding implements ViewBinding {
  /**
   * The view represented by this view binding class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCurrentCity;

  @NonNull
  public final TextView tvRetryLocation;

  /**
   * Private, so instances come only from bind, which guarantees that neither view is null.
   */
  private LayoutCurrentCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCurrentCity, @NonNull TextView tvRetryLocation) {
    this.rootView = rootView;
    this.tvCurrentCity = tvCurrentCity;
    this.tvRetryLocation = tvRetryLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurrentCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurrentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.layout_current_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurrentCityBinding bind(@NonNull View rootView) {
    int id;
    // tv_current_city is checked before tv_retry_location. If both are missing, only
    // tv_current_city is reported, because the block exits at the first null.
    missingId: {
      id = R.id.tv_current_city;
      TextView tvCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCity == null) {
        break missingId;
      }

      id = R.id.tv_retry_location;
      TextView tvRetryLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryLocation == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another class throws
      // ClassCastException.
      return new LayoutCurrentCityBinding((ConstraintLayout) rootView, tvCurrentCity,
          tvRetryLocation);
    }
    // The error message carries the resource name of the id that was being looked up when the
    // block exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
