/*
 * Binds the pup_comprehensive layout: a ConstraintLayout root with a plain View disLayout and a
 * RecyclerView recyclerview. bind looks up disLayout, then recyclerview, and throws naming the
 * first one missing; inflate always ends in bind.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;

public final class PupComprehensiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View disLayout;

  @NonNull
  public final RecyclerView recyclerview;

  private PupComprehensiveBinding(@NonNull ConstraintLayout rootView, @NonNull View disLayout,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.disLayout = disLayout;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PupComprehensiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PupComprehensiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with the parent's layout params; the view is added below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pup_comprehensive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PupComprehensiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.disLayout;
      View disLayout = ViewBindings.findChildViewById(rootView, id);
      if (disLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The result is assigned to a RecyclerView, so a view with this id of another type fails
      // with ClassCastException rather than the missing-view error.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new PupComprehensiveBinding((ConstraintLayout) rootView, disLayout, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
