/*
 * Binds the activity_select_album layout, a RecyclerView, a close ImageView, a nested top
 * ConstraintLayout and an included empty-state layout, to typed fields. inflate creates the tree
 * and passes its root to bind. bind resolves the four children by id and either returns a fully
 * filled binding or throws naming the first missing id.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;

public final class ActivitySelectAlbumBinding implements ViewBinding {
  /**
   * Outer root, exposed through getRoot. The separate top field is a different ConstraintLayout
   * found inside it by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included empty-state layout rather than a raw View, so its child views are
   * already resolved.
   */
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConstraintLayout top;

  private ActivitySelectAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyViewBinding emptyView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerview, @NonNull ConstraintLayout top) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivClose = ivClose;
    this.recyclerview = recyclerview;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_album, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. The inflate above never attaches the
      // root itself, so this is the only place it is added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAlbumBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // The lookup order here (empty_view, ivClose, recyclerview, top) decides which id is reported
    // when more than one is missing.
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Binds the include only after its root is confirmed non-null.
      EmptyViewBinding binding_emptyView = EmptyViewBinding.bind(emptyView);

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws a
      // ClassCastException here instead of the missing-view error.
      return new ActivitySelectAlbumBinding((ConstraintLayout) rootView, binding_emptyView, ivClose,
          recyclerview, top);
    }
    // For example, if recyclerview and top are both absent, the break at recyclerview leaves id at
    // R.id.recyclerview, and that resource name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
