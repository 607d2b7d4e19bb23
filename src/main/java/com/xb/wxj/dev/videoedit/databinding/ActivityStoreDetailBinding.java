/*
 * Binds the activity_store_detail layout to final, typed fields for its header views, tab layout
 * and ViewPager. Instances come only from bind, which both inflate overloads call after inflating.
 * bind checks ten ids in a fixed order, casts the root to ConstraintLayout and passes everything
 * to the private constructor. If any id is missing, bind stops at the first one and throws a
 * NullPointerException with that id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.xb.wxj.dev.videoedit.R;

public final class ActivityStoreDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed ImageView here, while the share screen's field of the same id is a LinearLayoutCompat;
   * the lookup casts to this declared type.
   */
  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView storeImage;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final XTabLayout tablayout;

  @NonNull
  public final TextView totalNumTv;

  /**
   * Declared only as View, so any view type with this id passes the lookup, and callers get just
   * the base View API.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so no instance exists unless bind has found all ten views.
   */
  private ActivityStoreDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTv, @NonNull ConstraintLayout centerLayout,
      @NonNull ImageView ivBack, @NonNull ImageView share, @NonNull ImageView storeImage,
      @NonNull TextView storeName, @NonNull XTabLayout tablayout, @NonNull TextView totalNumTv,
      @NonNull View viewLine, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.centerLayout = centerLayout;
    this.ivBack = ivBack;
    this.share = share;
    this.storeImage = storeImage;
    this.storeName = storeName;
    this.tablayout = tablayout;
    this.totalNumTv = totalNumTv;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; with a null parent the inflater has no container to derive layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so attaching happens only through the explicit addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check below skips the return and lands on the throw that follows this
    // block.
    missingId: {
      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.storeImage;
      ImageView storeImage = ViewBindings.findChildViewById(rootView, id);
      if (storeImage == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.tablayout;
      XTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.totalNumTv;
      TextView totalNumTv = ViewBindings.findChildViewById(rootView, id);
      if (totalNumTv == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Uses the base View type, so this check tests only that some view has the id.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Constructor arguments follow the alphabetical field order, which differs from nothing here
      // since the lookups run in the same order.
      return new ActivityStoreDetailBinding((ConstraintLayout) rootView, addressTv, centerLayout,
          ivBack, share, storeImage, storeName, tablayout, totalNumTv, viewLine, viewPager);
    }
    // For example, if viewLine is absent, the nine lookups before it have passed, id is
    // R.id.viewLine, and the message names it; viewPager is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
