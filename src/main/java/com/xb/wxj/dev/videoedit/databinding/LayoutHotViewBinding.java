/*
 * Binds a layout whose root is itself a RecyclerView, so the binding needs no child lookups.
 * inflate inflates R.layout.layout_hot_view and calls bind, which casts the root and stores it
 * twice.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xb.wxj.dev.videoedit.R;

/**
 * A view binding class for the layout 'R.layout.layout_hot_view'.
 */
@SuppressWarnings("unused")
public final class LayoutHotViewBinding implements ViewBinding {
  /**
   * The view represented by this view binding class.
   */
  @NonNull
  private final RecyclerView rootView;

  /**
   * This is the same object as rootView, since the layout's only view is its root.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private LayoutHotViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true it must not be null.
    View root = inflater.inflate(R.layout.layout_hot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotViewBinding bind(@NonNull View rootView) {
    // This explicit null check replaces the id lookups and failure path that the other bindings
    // use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If rootView is not a RecyclerView, this cast throws ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new LayoutHotViewBinding((RecyclerView) rootView, recyclerView);
  }
}
