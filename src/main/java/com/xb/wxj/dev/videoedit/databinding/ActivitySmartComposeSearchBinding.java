/*
 * Wraps the activity_smart_compose_search layout in a typed binding that holds a search text
 * field, a refresh container around a RecyclerView, and an included empty-state layout. inflate
 * produces the view tree and passes it to bind. bind checks eight ids in a fixed order and turns
 * the empty-state include into an EmptyViewBinding. It then builds the immutable binding through
 * the private constructor. The first id that cannot be found ends bind with a NullPointerException
 * naming that id.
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

public final class ActivitySmartComposeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edContent;

  /**
   * Holds a nested EmptyViewBinding rather than a View; the included layout's own children are
   * reached through it.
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

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivitySmartComposeSearchBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySmartComposeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartComposeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root manually when asked; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_smart_compose_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartComposeSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks to the code after this block, so the return inside is reached only
    // when all eight views exist.
    missingId: {
      id = R.id.edContent;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // The include is found by its snake_case id empty_view, although the field that keeps it is
      // named emptyView.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The raw included view is wrapped here, so the stored field is the nested binding and not
      // the View found above.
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

      // The root passed to bind must be a ConstraintLayout, or this cast throws a
      // ClassCastException before any binding is returned.
      return new ActivitySmartComposeSearchBinding((ConstraintLayout) rootView, edContent,
          binding_emptyView, ivBack, recyclerview, searchBtn, searchLayout, smartrefreshLayout,
          top);
    }
    // id names the first lookup that failed. If edContent is missing, the very first check fails,
    // id stays R.id.edContent, and no later lookup is attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
