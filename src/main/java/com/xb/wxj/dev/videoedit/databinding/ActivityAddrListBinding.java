package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xb.wxj.dev.videoedit.R;

/**
 * Holds the views of R.layout.activity_addr_list: the title and empty-view includes as nested
 * bindings, the refreshable list and the add button. No field is ever null.
 */
public final class ActivityAddrListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  /**
   * Sits over the refresh layout in the same FrameLayout and starts out gone.
   */
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartrefreshLayout;

  private ActivityAddrListBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull EmptyViewBinding emptyView, @NonNull IncludeTitleBinding includeTitle,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartrefreshLayout) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.emptyView = emptyView;
    this.includeTitle = includeTitle;
    this.recyclerview = recyclerview;
    this.smartrefreshLayout = smartrefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddrListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_addr_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddrListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error names the first view that is missing.
    int id;
    missingId: {
      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View empty_view = ViewBindings.findChildViewById(rootView, id);
      if (empty_view == null) {
        break missingId;
      }
      // Wrapped only once the include's root was found.
      EmptyViewBinding emptyView = EmptyViewBinding.bind(empty_view);

      id = R.id.include_title;
      View include_title = ViewBindings.findChildViewById(rootView, id);
      if (include_title == null) {
        break missingId;
      }
      IncludeTitleBinding includeTitle = IncludeTitleBinding.bind(include_title);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartrefreshLayout;
      SmartRefreshLayout smartrefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; the cast runs only after all lookups pass.
      return new ActivityAddrListBinding((LinearLayout) rootView, addressTv, emptyView,
          includeTitle, recyclerview, smartrefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
