/*
 * Binds the activity_history layout. The inflate overloads create the root view and hand it to
 * bind, which resolves five children beneath it and builds the object only when all are present.
 * Two of those children, empty_view and include_title, are included layouts, so their fields hold
 * nested EmptyViewBinding and IncludeTitleBinding objects rather than plain views. A missing child
 * ends bind with a NullPointerException that names its resource.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xb.wxj.dev.videoedit.R;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView selectIv;

  /**
   * findChildViewById is generic, so the type is checked only on assignment in bind: a view of
   * another class under this id fails there with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartrefreshLayout;

  private ActivityHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyViewBinding emptyView, @NonNull IncludeTitleBinding includeTitle,
      @NonNull RecyclerView recyclerview, @NonNull ImageView selectIv,
      @NonNull SmartRefreshLayout smartrefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.includeTitle = includeTitle;
    this.recyclerview = recyclerview;
    this.selectIv = selectIv;
    this.smartrefreshLayout = smartrefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by addView only on request; passing attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the code after the block reports the first missing
    // view in this order: empty_view, include_title, recyclerview, selectIv, smartrefreshLayout.
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The included view is bound before the next lookup, and the constructor receives the nested
      // binding rather than the view.
      EmptyViewBinding binding_emptyView = EmptyViewBinding.bind(emptyView);

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      // The fully qualified R names the same class as the imported R.
      id = com.xb.wxj.dev.videoedit.R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.selectIv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.smartrefreshLayout;
      SmartRefreshLayout smartrefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshLayout == null) {
        break missingId;
      }

      // The root is cast only once all five lookups succeed; a root of another class throws
      // ClassCastException here.
      return new ActivityHistoryBinding((ConstraintLayout) rootView, binding_emptyView,
          binding_includeTitle, recyclerview, selectIv, smartrefreshLayout);
    }
    // Reached only through a break, when id still holds the id of the view that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
