/*
 * Gives typed access to the activity_recharge layout: two lists, a refresh container, text and
 * image views, and nested bindings for the empty state and the title. inflate builds the tree and
 * passes its root to bind. bind resolves thirteen ids in a fixed order. One of those ids comes
 * from another module's resource class. bind builds the binding only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first id not found.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  /**
   * One of two RecyclerView fields; this one comes from the billListView id, the other from
   * recyclerview.
   */
  @NonNull
  public final RecyclerView billListView;

  @NonNull
  public final TextView czTitle;

  /**
   * The field name is camelCase while the layout id uses an underscore, day_disburse; bind looks
   * it up by that id.
   */
  @NonNull
  public final TextView dayDisburse;

  @NonNull
  public final EmptyViewBinding emptyView;

  /**
   * Resolved with an id from com.core.util.R rather than the app's own R, so the layout must use
   * that id.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartrefreshLayout;

  @NonNull
  public final TextView submitBtn;

  /**
   * Looked up by the id top_bg; the field name is the camelCase form of it.
   */
  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView yTitleTv;

  @NonNull
  public final TextView zdTitle;

  /**
   * Private and called only at the end of bind, so all thirteen references are known to be
   * non-null when an instance exists.
   */
  private ActivityRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull RecyclerView billListView, @NonNull TextView czTitle, @NonNull TextView dayDisburse,
      @NonNull EmptyViewBinding emptyView, @NonNull ImageView image,
      @NonNull IncludeTitleBinding includeTitle, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartrefreshLayout, @NonNull TextView submitBtn,
      @NonNull ImageView topBg, @NonNull TextView yTitleTv, @NonNull TextView zdTitle) {
    this.rootView = rootView;
    this.amount = amount;
    this.billListView = billListView;
    this.czTitle = czTitle;
    this.dayDisburse = dayDisburse;
    this.emptyView = emptyView;
    this.image = image;
    this.includeTitle = includeTitle;
    this.recyclerview = recyclerview;
    this.smartrefreshLayout = smartrefreshLayout;
    this.submitBtn = submitBtn;
    this.topBg = topBg;
    this.yTitleTv = yTitleTv;
    this.zdTitle = zdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so it returns the layout root instead of parent, which
    // is the view bind expects.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    // With this flag true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id still set to the id just tried. For example, if amount,
    // billListView and czTitle are found but day_disburse is not, the exception names day_disburse
    // and the remaining nine ids are never searched.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.billListView;
      RecyclerView billListView = ViewBindings.findChildViewById(rootView, id);
      if (billListView == null) {
        break missingId;
      }

      id = R.id.czTitle;
      TextView czTitle = ViewBindings.findChildViewById(rootView, id);
      if (czTitle == null) {
        break missingId;
      }

      id = R.id.day_disburse;
      TextView dayDisburse = ViewBindings.findChildViewById(rootView, id);
      if (dayDisburse == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View empty_view = ViewBindings.findChildViewById(rootView, id);
      if (empty_view == null) {
        break missingId;
      }
      // Wrapped only after the null check, so EmptyViewBinding.bind never receives null.
      EmptyViewBinding emptyView = EmptyViewBinding.bind(empty_view);

      // This id belongs to the core util module's R class. getResourceName still resolves it in
      // the error path, because both resource classes draw on the same runtime resources.
      id = com.core.util.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.include_title;
      View include_title = ViewBindings.findChildViewById(rootView, id);
      if (include_title == null) {
        break missingId;
      }
      // The title include is wrapped in its own binding after its view has been confirmed to
      // exist.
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

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.yTitleTv;
      TextView yTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (yTitleTv == null) {
        break missingId;
      }

      id = R.id.zdTitle;
      TextView zdTitle = ViewBindings.findChildViewById(rootView, id);
      if (zdTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child lookup succeeds; a root of
      // another type throws ClassCastException here.
      return new ActivityRechargeBinding((ConstraintLayout) rootView, amount, billListView, czTitle,
          dayDisburse, emptyView, image, includeTitle, recyclerview, smartrefreshLayout, submitBtn,
          topBg, yTitleTv, zdTitle);
    }
    // Reached only by a break; getResourceName turns id into a resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
