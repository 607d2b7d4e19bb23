/*
 * Gives typed access to the current-city header: two TextViews, a RecyclerView, a ConstraintLayout
 * and a plain View. inflate inflates R.layout.layout_city_current_header and delegates to bind.
 * bind resolves the five children in a fixed order and either returns a complete binding or throws
 * when the first of them is missing. The root must itself be a ConstraintLayout.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;

/**
 * A view binding class for the layout 'R.layout.layout_city_current_header'.
 */
@SuppressWarnings("unused")
public final class LayoutCityCurrentHeaderBinding implements ViewBinding {
  /**
   * The view represented by this view binding class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentCityTv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView selectAdTv;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * viewLine is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  private LayoutCityCurrentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentCityTv, @NonNull RecyclerView recyclerview,
      @NonNull TextView selectAdTv, @NonNull ConstraintLayout topLayout, @NonNull View viewLine) {
    this.rootView = rootView;
    this.currentCityTv = currentCityTv;
    this.recyclerview = recyclerview;
    this.selectAdTv = selectAdTv;
    this.topLayout = topLayout;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCityCurrentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCityCurrentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens afterwards through addView.
    // That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_city_current_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCityCurrentHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order currentCityTv, recyclerview, selectAdTv, topLayout, viewLine. The
    // first null result breaks out with id still set to that view's id. For example, a layout
    // lacking selectAdTv exits here with id equal to R.id.selectAdTv, even if later views are also
    // absent.
    missingId: {
      id = R.id.currentCityTv;
      TextView currentCityTv = ViewBindings.findChildViewById(rootView, id);
      if (currentCityTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.selectAdTv;
      TextView selectAdTv = ViewBindings.findChildViewById(rootView, id);
      if (selectAdTv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The binding is only built once every lookup has succeeded, which is what makes each
      // @NonNull field hold. A root that is not a ConstraintLayout fails this cast.
      return new LayoutCityCurrentHeaderBinding((ConstraintLayout) rootView, currentCityTv,
          recyclerview, selectAdTv, topLayout, viewLine);
    }
    // The numeric id is converted to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
