/*
 * Gives typed access to the activity_profit_detail layout: a refreshable list, a selectable icon
 * and two nested bindings, one for an empty-state view and one for the title. inflate builds the
 * tree and passes its root to bind. bind resolves each child in a fixed order and wraps the two
 * included views in their own bindings. Only when all five lookups succeed does it call the
 * private constructor; otherwise it throws naming the first missing id.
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

public final class ActivityProfitDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding created in bind from the empty_view child, so it holds that layout's own
   * views rather than a single View.
   */
  @NonNull
  public final EmptyViewBinding emptyView;

  /**
   * A nested binding for the included title, built from the include_title child.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final SmartRefreshLayout smartrefreshLayout;

  /**
   * Private, and called only at the end of bind, so every field passed here has already been
   * checked for null.
   */
  private ActivityProfitDetailBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityProfitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is created detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's root, which bind requires;
    // attaching to parent is done separately.
    View root = inflater.inflate(R.layout.activity_profit_detail, parent, false);
    // parent must not be null when this flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfitDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every lookup first stores its id, so a break leaves id naming the missing view. For example,
    // if empty_view and include_title exist but recyclerview does not, the exception names
    // recyclerview, and selectIv and smartrefreshLayout are never searched.
    missingId: {
      id = R.id.empty_view;
      View empty_view = ViewBindings.findChildViewById(rootView, id);
      if (empty_view == null) {
        break missingId;
      }
      // Wrapped only after the null check, so EmptyViewBinding.bind always receives a real view.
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

      id = R.id.selectIv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.smartrefreshLayout;
      // The found view must actually be a SmartRefreshLayout, or the assignment fails with
      // ClassCastException.
      SmartRefreshLayout smartrefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups; a root of another type
      // throws ClassCastException.
      return new ActivityProfitDetailBinding((ConstraintLayout) rootView, emptyView, includeTitle,
          recyclerview, selectIv, smartrefreshLayout);
    }
    // The numeric id is turned into a resource name so the NullPointerException message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
