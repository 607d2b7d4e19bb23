/*
 * Binds the views of the activity_reward_progress layout to typed fields, so callers need no
 * findViewById calls of their own. Either inflate overload builds the view tree and hands its root
 * to bind, and bind can also be called on a tree that already exists. bind looks up eleven child
 * views by id in a fixed order and wraps the included title layout in its own IncludeTitleBinding.
 * Only after all of that does it call the private constructor, so a returned object has no null
 * field.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.xb.wxj.dev.videoedit.R;

public final class ActivityRewardProgressBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and reached through getRoot. bind casts the view
   * it is given to ConstraintLayout, so a layout whose root is any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Holds the binding of the included title layout rather than a View, so the title's own views
   * are reached through this field's fields.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final LinearLayoutCompat layout2;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView succAmount;

  @NonNull
  public final XTabLayout tablayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final TextView waitAmount;

  @NonNull
  public final TextView zxsTitleTv;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only once every
   * lookup has succeeded.
   */
  private ActivityRewardProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull IncludeTitleBinding includeTitle,
      @NonNull LinearLayoutCompat layout1, @NonNull LinearLayoutCompat layout2,
      @NonNull TextView priceTv, @NonNull TextView succAmount, @NonNull XTabLayout tablayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewpager, @NonNull TextView waitAmount,
      @NonNull TextView zxsTitleTv) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.includeTitle = includeTitle;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.priceTv = priceTv;
    this.succAmount = succAmount;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
    this.waitAmount = waitAmount;
    this.zxsTitleTv = zxsTitleTv;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false: the inflater can use the parent to build
    // layout params for the root, while adding the root is left to the check below.
    View root = inflater.inflate(R.layout.activity_reward_progress, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardProgressBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs only after the include's root was found and hands it to IncludeTitleBinding.bind,
      // which binds the title layout's own views.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.layout1;
      LinearLayoutCompat layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayoutCompat layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.succ_amount;
      TextView succAmount = ViewBindings.findChildViewById(rootView, id);
      if (succAmount == null) {
        break missingId;
      }

      id = R.id.tablayout;
      XTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.wait_amount;
      TextView waitAmount = ViewBindings.findChildViewById(rootView, id);
      if (waitAmount == null) {
        break missingId;
      }

      id = R.id.zxsTitleTv;
      TextView zxsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (zxsTitleTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The includeTitle argument is the nested
      // binding, not the raw included view.
      return new ActivityRewardProgressBinding((ConstraintLayout) rootView, appbarLayout,
          binding_includeTitle, layout1, layout2, priceTv, succAmount, tablayout, toolbar,
          viewpager, waitAmount, zxsTitleTv);
    }
    // Reached only through a break. For example, if layout1 and toolbar are both absent, the first
    // break comes at layout1, so the message names R.id.layout1 (in the form package:id/layout1)
    // and toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
