/*
 * Binds the fragment_task layout, a CoordinatorLayout screen, to sixteen typed child views. These
 * include an app bar with a toolbar, title and city text, three tab labels each inside its own
 * LinearLayoutCompat, an upload image, an empty-state sub-binding, and a list inside a
 * pull-to-refresh container. The inflate methods create the tree and delegate to bind. bind
 * resolves every id in a fixed sequence and either builds the binding with all of them or throws
 * on the first missing one, so no field is ever left null.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xb.wxj.dev.videoedit.R;

/**
 * Holds direct references to the layout's views so callers avoid repeated findViewById lookups.
 */
public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView cityNameTv;

  /**
   * This field is a nested binding built from the empty_view child, not a plain View; its inner
   * views are reached through it.
   */
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final ConstraintLayout groupLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartrefreshLayout;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tab3;

  @NonNull
  public final LinearLayoutCompat tabLayout1;

  @NonNull
  public final LinearLayoutCompat tabLayout2;

  @NonNull
  public final LinearLayoutCompat tabLayout3;

  /**
   * Filled from the resource id title_tv, so the field name and the layout id differ in form.
   */
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final ImageView uploadTask;

  /**
   * Private and called only from bind, which passes the sixteen looked-up views in this parameter
   * order after checking each for null.
   */
  private FragmentTaskBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull TextView cityNameTv,
      @NonNull EmptyViewBinding emptyView, @NonNull ConstraintLayout groupLayout,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartrefreshLayout,
      @NonNull TextView tab1, @NonNull TextView tab2, @NonNull TextView tab3,
      @NonNull LinearLayoutCompat tabLayout1, @NonNull LinearLayoutCompat tabLayout2,
      @NonNull LinearLayoutCompat tabLayout3, @NonNull TextView titleTv, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout top, @NonNull ImageView uploadTask) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.cityNameTv = cityNameTv;
    this.emptyView = emptyView;
    this.groupLayout = groupLayout;
    this.recyclerview = recyclerview;
    this.smartrefreshLayout = smartrefreshLayout;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tabLayout1 = tabLayout1;
    this.tabLayout2 = tabLayout2;
    this.tabLayout3 = tabLayout3;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.top = top;
    this.uploadTask = uploadTask;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the CoordinatorLayout root
    // while the parent, if any, provides layout params.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    // Attaching needs a non-null parent, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below; because id is set just
    // before each lookup, the message names the view that broke the chain, such as R.id.toolbar
    // when only the toolbar is absent.
    missingId: {
      // The order of these lookups fixes which id is reported when several views are missing: the
      // earliest one in this sequence wins.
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

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The empty-state binding is created mid-sequence, so a problem in its own views surfaces
      // before the remaining lookups of this layout run.
      EmptyViewBinding binding_emptyView = EmptyViewBinding.bind(emptyView);

      id = R.id.groupLayout;
      ConstraintLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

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

      id = R.id.tab1;
      TextView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TextView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      TextView tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tabLayout1;
      LinearLayoutCompat tabLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout1 == null) {
        break missingId;
      }

      id = R.id.tabLayout2;
      LinearLayoutCompat tabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout2 == null) {
        break missingId;
      }

      id = R.id.tabLayout3;
      LinearLayoutCompat tabLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout3 == null) {
        break missingId;
      }

      // The lookup uses R.id.title_tv, while the local and field are named titleTv.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.uploadTask;
      ImageView uploadTask = ViewBindings.findChildViewById(rootView, id);
      if (uploadTask == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return non-null; the root must be a
      // CoordinatorLayout or this cast throws ClassCastException.
      return new FragmentTaskBinding((CoordinatorLayout) rootView, appbarLayout, cityNameTv,
          binding_emptyView, groupLayout, recyclerview, smartrefreshLayout, tab1, tab2, tab3,
          tabLayout1, tabLayout2, tabLayout3, titleTv, toolbar, top, uploadTask);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
