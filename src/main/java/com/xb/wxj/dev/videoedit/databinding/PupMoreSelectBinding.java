/*
 * Holds typed references to the views of the pup_more_select layout: a ConstraintLayout root with
 * two TextViews, a plain View, a LinearLayoutCompat and three RecyclerViews. Callers either
 * inflate the layout with one of the inflate overloads or wrap an already inflated view with bind.
 * Both paths end in bind, which looks up every required child by ID and builds the object only
 * once all seven are found. The fields are final, so each instance stays tied to the view tree it
 * was built from.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;

public final class PupMoreSelectBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final View disLayout;

  @NonNull
  public final RecyclerView reTaskLevelListView;

  @NonNull
  public final RecyclerView reTaskStatusListView;

  @NonNull
  public final RecyclerView reTaskTypelistView;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final LinearLayoutCompat top;

  private PupMoreSelectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTv,
      @NonNull View disLayout, @NonNull RecyclerView reTaskLevelListView,
      @NonNull RecyclerView reTaskStatusListView, @NonNull RecyclerView reTaskTypelistView,
      @NonNull TextView submitBtn, @NonNull LinearLayoutCompat top) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.disLayout = disLayout;
    this.reTaskLevelListView = reTaskLevelListView;
    this.reTaskStatusListView = reTaskStatusListView;
    this.reTaskTypelistView = reTaskTypelistView;
    this.submitBtn = submitBtn;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PupMoreSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to resolve the root's layout_* attributes
    // against, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PupMoreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false and attaching is done by hand below, so root is the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.pup_more_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PupMoreSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labelled block
    // leaves id naming the first absent view. Lookups run in field order, so if both cancel_tv and
    // top are missing, the message names cancel_tv.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.disLayout;
      View disLayout = ViewBindings.findChildViewById(rootView, id);
      if (disLayout == null) {
        break missingId;
      }

      id = R.id.reTaskLevelListView;
      RecyclerView reTaskLevelListView = ViewBindings.findChildViewById(rootView, id);
      if (reTaskLevelListView == null) {
        break missingId;
      }

      id = R.id.reTaskStatusListView;
      RecyclerView reTaskStatusListView = ViewBindings.findChildViewById(rootView, id);
      if (reTaskStatusListView == null) {
        break missingId;
      }

      id = R.id.reTaskTypelistView;
      RecyclerView reTaskTypelistView = ViewBindings.findChildViewById(rootView, id);
      if (reTaskTypelistView == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayoutCompat top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast assumes the root view is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new PupMoreSelectBinding((ConstraintLayout) rootView, cancelTv, disLayout,
          reTaskLevelListView, reTaskStatusListView, reTaskTypelistView, submitBtn, top);
    }
    // Turns the numeric ID into its resource name so the exception text says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
