/*
 * Inflates the activity_store_search layout and binds its root ConstraintLayout, its child views
 * and one included layout into final fields. inflate leads to bind, which checks each id in order,
 * stops at the first missing one and throws a NullPointerException naming it. Only a complete set
 * reaches the private constructor. The view under empty_view is kept as an EmptyViewBinding rather
 * than as a plain View.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xb.wxj.dev.videoedit.R;

public final class ActivityStoreSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edContent;

  /**
   * Holds the binding of an included layout rather than a View; its views are reached through that
   * binding's fields.
   */
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final SmartRefreshLayout smartrefreshLayout;

  @NonNull
  public final ConstraintLayout top;

  private ActivityStoreSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edContent, @NonNull EmptyViewBinding emptyView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerview, @NonNull TextView searchBtn,
      @NonNull ConstraintLayout searchLayout, @NonNull SmartRefreshLayout smartrefreshLayout,
      @NonNull ConstraintLayout top) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.recyclerview = recyclerview;
    this.searchBtn = searchBtn;
    this.searchLayout = searchLayout;
    this.smartrefreshLayout = smartrefreshLayout;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so the returned view is the layout root, then adds it
   * to parent only on request; a null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static ActivityStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.edContent;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      // Looked up as a plain View because only its id matters here; whatever EmptyViewBinding.bind
      // throws propagates before ivBack and the later ids are checked.
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      EmptyViewBinding binding_emptyView = EmptyViewBinding.bind(emptyView);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.smartrefreshLayout;
      SmartRefreshLayout smartrefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshLayout == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new ActivityStoreSearchBinding((ConstraintLayout) rootView, edContent,
          binding_emptyView, ivBack, recyclerview, searchBtn, searchLayout, smartrefreshLayout,
          top);
    }
    // Only the first missing id is named; a layout lacking both searchBtn and top reports
    // searchBtn, because the block breaks before top is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
