/*
 * Gives typed access to the views of the fragment_locallife_new layout, including two included
 * layouts that are each wrapped in their own binding object. inflate builds the tree and passes it
 * to bind, which also accepts a tree inflated elsewhere from the same layout. bind resolves nine
 * child ids beneath the root in a fixed order and throws naming the first one absent. Fields are
 * final and set once by the private constructor, so an instance never changes after bind returns.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xb.wxj.dev.videoedit.R;

public final class FragmentLocallifeNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView cityNameTv;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EmptyViewBinding emptyView;

  /**
   * Nested binding for the layout_locallife_header include; the header's own views are reached
   * through this object's fields.
   */
  @NonNull
  public final LayoutLocallifeHeaderBinding layoutLocallifeHeader;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final SmartRefreshLayout smartrefreshLayout;

  @NonNull
  public final ConstraintLayout top;

  /**
   * Private, so instances only come from bind, after every argument has been checked non-null.
   */
  private FragmentLocallifeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull TextView cityNameTv,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull EmptyViewBinding emptyView,
      @NonNull LayoutLocallifeHeaderBinding layoutLocallifeHeader,
      @NonNull RecyclerView recyclerview, @NonNull ConstraintLayout searchLayout,
      @NonNull SmartRefreshLayout smartrefreshLayout, @NonNull ConstraintLayout top) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.cityNameTv = cityNameTv;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyView = emptyView;
    this.layoutLocallifeHeader = layoutLocallifeHeader;
    this.recyclerview = recyclerview;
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
  public static FragmentLocallifeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocallifeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies layout params for the root, and
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_locallife_new, parent, false);
    // Attaching by hand requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocallifeNewBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.cityNameTv;
      TextView cityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cityNameTv == null) {
        break missingId;
      }

      // The resource id is coordinator_layout while the field is coordinatorLayout; an error
      // message uses the resource name, ending in id/coordinator_layout.
      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      EmptyViewBinding binding_emptyView = EmptyViewBinding.bind(emptyView);

      id = R.id.layout_locallife_header;
      // Fetched as a plain View because the field holds the header's binding, not a widget.
      View layoutLocallifeHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocallifeHeader == null) {
        break missingId;
      }
      // Both includes are bound as soon as they are found. If searchLayout is missing later,
      // EmptyViewBinding.bind and LayoutLocallifeHeaderBinding.bind have already run, their
      // results are dropped, and the exception names searchLayout.
      LayoutLocallifeHeaderBinding binding_layoutLocallifeHeader = LayoutLocallifeHeaderBinding.bind(layoutLocallifeHeader);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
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

      // The cast assumes rootView is this layout's top ConstraintLayout; another class throws
      // ClassCastException even when all nine children were found.
      return new FragmentLocallifeNewBinding((ConstraintLayout) rootView, appbarLayout, cityNameTv,
          coordinatorLayout, binding_emptyView, binding_layoutLocallifeHeader, recyclerview,
          searchLayout, smartrefreshLayout, top);
    }
    // getResourceName yields the full package:id/entry name of the id left in id, which becomes
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
