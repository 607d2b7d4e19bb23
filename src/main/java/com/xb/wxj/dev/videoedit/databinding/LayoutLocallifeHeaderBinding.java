/*
 * Holds typed references to the eleven children of the local-life header: a BannerViewPager, tab
 * RecyclerView, layout containers, image views, text views and two plain Views. inflate inflates
 * R.layout.layout_locallife_header and hands the root to bind. bind resolves the children in
 * declaration order and builds the binding only when every one is found; otherwise it throws,
 * naming the first missing id. One id comes from the com.core.util module's R class rather than
 * the app's.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * A view binding class for the layout 'R.layout.layout_locallife_header'.
 */
@SuppressWarnings("unused")
public final class LayoutLocallifeHeaderBinding implements ViewBinding {
  /**
   * The view represented by this view binding class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * BannerViewPager is declared without type arguments, so it is used as a raw type here.
   */
  @NonNull
  public final BannerViewPager banner;

  /**
   * iconBg and mainLine are plain Views, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View iconBg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View mainLine;

  @NonNull
  public final RecyclerView recyclerviewTab;

  @NonNull
  public final LinearLayout scrollLayouts;

  @NonNull
  public final FrameLayout scrollbarLayout;

  @NonNull
  public final ConstraintLayout storeDetailsLayout;

  @NonNull
  public final ImageView storeImage;

  @NonNull
  public final TextView storeNameTv;

  @NonNull
  public final TextView totalNumTv;

  private LayoutLocallifeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager banner, @NonNull View iconBg, @NonNull ImageView image,
      @NonNull View mainLine, @NonNull RecyclerView recyclerviewTab,
      @NonNull LinearLayout scrollLayouts, @NonNull FrameLayout scrollbarLayout,
      @NonNull ConstraintLayout storeDetailsLayout, @NonNull ImageView storeImage,
      @NonNull TextView storeNameTv, @NonNull TextView totalNumTv) {
    this.rootView = rootView;
    this.banner = banner;
    this.iconBg = iconBg;
    this.image = image;
    this.mainLine = mainLine;
    this.recyclerviewTab = recyclerviewTab;
    this.scrollLayouts = scrollLayouts;
    this.scrollbarLayout = scrollbarLayout;
    this.storeDetailsLayout = storeDetailsLayout;
    this.storeImage = storeImage;
    this.storeNameTv = storeNameTv;
    this.totalNumTv = totalNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocallifeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocallifeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params but never attaches; addView does that when
    // asked and fails if parent is null.
    View root = inflater.inflate(R.layout.layout_locallife_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocallifeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup's result is cast to its local's type, so a layout element of a different class
    // throws ClassCastException here instead of reaching the break. A null result breaks out with
    // id set to that view's id.
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.icon_bg;
      View iconBg = ViewBindings.findChildViewById(rootView, id);
      if (iconBg == null) {
        break missingId;
      }

      // The image id constant is read from com.core.util.R, not the app's R. Removing or renaming
      // that id in the core module breaks compilation of this line.
      id = com.core.util.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.main_line;
      View mainLine = ViewBindings.findChildViewById(rootView, id);
      if (mainLine == null) {
        break missingId;
      }

      // recyclerviewTab, scrollLayouts and scrollbarLayout use ids identical to their field names.
      id = R.id.recyclerviewTab;
      RecyclerView recyclerviewTab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTab == null) {
        break missingId;
      }

      id = R.id.scrollLayouts;
      LinearLayout scrollLayouts = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayouts == null) {
        break missingId;
      }

      id = R.id.scrollbarLayout;
      FrameLayout scrollbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollbarLayout == null) {
        break missingId;
      }

      id = R.id.storeDetailsLayout;
      ConstraintLayout storeDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailsLayout == null) {
        break missingId;
      }

      id = R.id.storeImage;
      ImageView storeImage = ViewBindings.findChildViewById(rootView, id);
      if (storeImage == null) {
        break missingId;
      }

      id = R.id.storeNameTv;
      TextView storeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTv == null) {
        break missingId;
      }

      id = R.id.totalNumTv;
      TextView totalNumTv = ViewBindings.findChildViewById(rootView, id);
      if (totalNumTv == null) {
        break missingId;
      }

      // The binding is built only after all eleven lookups succeed, so every @NonNull field holds
      // a real view. The root must be a ConstraintLayout or the cast fails.
      return new LayoutLocallifeHeaderBinding((ConstraintLayout) rootView, banner, iconBg, image,
          mainLine, recyclerviewTab, scrollLayouts, scrollbarLayout, storeDetailsLayout, storeImage,
          storeNameTv, totalNumTv);
    }
    // The int id is converted to its resource name so the message names the missing view. For
    // example, a layout without storeImage yields a name ending in id/storeImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
