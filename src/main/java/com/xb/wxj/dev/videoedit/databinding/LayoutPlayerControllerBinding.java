/*
 * Binds the player controller layout: a FrameLayout root holding a ProgressBar named loading.
 * inflate inflates R.layout.layout_player_controller and passes the root to bind. bind looks up
 * the ProgressBar and either returns the binding or throws with the missing id's name.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;

/**
 * A view binding class for the layout 'R.layout.layout_player_controller'.
 */
@SuppressWarnings("unused")
public final class LayoutPlayerControllerBinding implements ViewBinding {
  /**
   * The view represented by this view binding class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the only child view exposed, so the binding holds just the root and this reference.
   */
  @NonNull
  public final ProgressBar loading;

  private LayoutPlayerControllerBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the caller must pass a non-null parent, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.layout_player_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerControllerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only failure this block can report is a missing R.id.loading.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException.
      return new LayoutPlayerControllerBinding((FrameLayout) rootView, loading);
    }
    // The resource name of the missing id is appended so the failure points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
