/*
 * Holds typed references to the views of the fragment_home layout, so callers reach them through
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and hand it to
 * bind. bind resolves sixteen child ids beneath the root in a fixed order and throws on the first
 * one it cannot find. It can also be called directly on a tree already inflated from the same
 * layout. The empty_view include is wrapped in its own EmptyViewBinding, so its children are
 * reached through that nested object. All fields are final and set once, so an instance never
 * changes after bind returns.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xb.wxj.dev.videoedit.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The view bind received, kept as the ConstraintLayout it was cast to; getRoot returns it, and
   * it is the only private field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final TextView cityNameTv;

  @NonNull
  public final ImageView cloud;

  @NonNull
  public final ImageView copywriting;

  /**
   * Holds the include's binding rather than its root view, so the include's own children are
   * reached as fields of emptyView.
   */
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final TextView mfty;

  @NonNull
  public final ImageView onekey;

  @NonNull
  public final ImageView originalVideo;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final ImageView smartComposeTv;

  @NonNull
  public final SmartRefreshLayout smartrefreshLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout top;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull BannerViewPager banner,
      @NonNull TextView cityNameTv, @NonNull ImageView cloud, @NonNull ImageView copywriting,
      @NonNull EmptyViewBinding emptyView, @NonNull TextView mfty, @NonNull ImageView onekey,
      @NonNull ImageView originalVideo, @NonNull RecyclerView recyclerview, @NonNull ImageView scan,
      @NonNull ImageView smartComposeTv, @NonNull SmartRefreshLayout smartrefreshLayout,
      @NonNull TextView titleTv, @NonNull Toolbar toolbar, @NonNull ConstraintLayout top) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.cityNameTv = cityNameTv;
    this.cloud = cloud;
    this.copywriting = copywriting;
    this.emptyView = emptyView;
    this.mfty = mfty;
    this.onekey = onekey;
    this.originalVideo = originalVideo;
    this.recyclerview = recyclerview;
    this.scan = scan;
    this.smartComposeTv = smartComposeTv;
    this.smartrefreshLayout = smartrefreshLayout;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.top = top;
  }

  /**
   * Returns the same object on every call: the view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflated root gets no parent layout params and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it still holds the id that was not
    // found.
    int id;
    // A missing view breaks out of this labeled block instead of returning; only a complete set of
    // views reaches the constructor call at its end.
    missingId: {
      // Lookups run in this fixed order and the first absent id stops the search. For example, if
      // appbarLayout is found but banner is not, id stays at R.id.banner, and later views such as
      // toolbar are never looked up.
      id = R.id.appbarLayout;
      // findChildViewById searches below rootView and returns the match cast to the declared type,
      // so a view with this id but of another class fails with ClassCastException instead of
      // taking the missing-id path.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cityNameTv;
      TextView cityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cityNameTv == null) {
        break missingId;
      }

      id = R.id.cloud;
      ImageView cloud = ViewBindings.findChildViewById(rootView, id);
      if (cloud == null) {
        break missingId;
      }

      id = R.id.copywriting;
      ImageView copywriting = ViewBindings.findChildViewById(rootView, id);
      if (copywriting == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Fetched as a plain View because the field stores the include's binding, not a widget type.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before the remaining lookups; if
      // EmptyViewBinding.bind throws, the later views are never searched.
      EmptyViewBinding binding_emptyView = EmptyViewBinding.bind(emptyView);

      id = R.id.mfty;
      TextView mfty = ViewBindings.findChildViewById(rootView, id);
      if (mfty == null) {
        break missingId;
      }

      id = R.id.onekey;
      ImageView onekey = ViewBindings.findChildViewById(rootView, id);
      if (onekey == null) {
        break missingId;
      }

      id = R.id.originalVideo;
      ImageView originalVideo = ViewBindings.findChildViewById(rootView, id);
      if (originalVideo == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.scan;
      ImageView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.smartComposeTv;
      ImageView smartComposeTv = ViewBindings.findChildViewById(rootView, id);
      if (smartComposeTv == null) {
        break missingId;
      }

      id = R.id.smartrefreshLayout;
      SmartRefreshLayout smartrefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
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

      // The cast assumes rootView is the ConstraintLayout at the top of fragment_home; a root of
      // another class throws ClassCastException here even when all sixteen children were found.
      return new FragmentHomeBinding((ConstraintLayout) rootView, appbarLayout, banner, cityNameTv,
          cloud, copywriting, binding_emptyView, mfty, onekey, originalVideo, recyclerview, scan,
          smartComposeTv, smartrefreshLayout, titleTv, toolbar, top);
    }
    // getResourceName turns the failing id into its full name in the form package:id/entry; a
    // missing toolbar, for instance, gives a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a view tree that does not match the layout always ends
    // in this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
