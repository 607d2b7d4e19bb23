/*
 * Binds the activity_locallife_list layout. The inflate overloads produce the root view and pass
 * it to bind, which finds five children beneath it in a fixed order and wraps the included title
 * in an IncludeTitleBinding. If any lookup comes back null, bind throws a NullPointerException
 * naming that resource. Otherwise the constructor stores the references in public final fields.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.xb.wxj.dev.videoedit.R;

public final class ActivityLocallifeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView; a view of another class under classifyTv fails with ClassCastException at
   * its assignment in bind.
   */
  @NonNull
  public final ImageView classifyTv;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  /**
   * tabLayout (a LinearLayoutCompat) and tablayout (an XTabLayout) differ only in letter case but
   * use different ids and types; mixing them up in the layout or in callers sends views to the
   * wrong field.
   */
  @NonNull
  public final LinearLayoutCompat tabLayout;

  @NonNull
  public final XTabLayout tablayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityLocallifeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView classifyTv, @NonNull IncludeTitleBinding includeTitle,
      @NonNull LinearLayoutCompat tabLayout, @NonNull XTabLayout tablayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.classifyTv = classifyTv;
    this.includeTitle = includeTitle;
    this.tabLayout = tabLayout;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocallifeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocallifeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true the root is added by addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_locallife_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocallifeListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id pointing at the first missing child;
    // a layout lacking both tabLayout and viewPager reports only tabLayout.
    missingId: {
      id = R.id.classifyTv;
      ImageView classifyTv = ViewBindings.findChildViewById(rootView, id);
      if (classifyTv == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The view under include_title is bound to its own binding before the tab views are looked
      // up.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      // R.id.tabLayout and R.id.tablayout (next lookup) are separate resource ids despite the
      // similar spelling.
      id = R.id.tabLayout;
      LinearLayoutCompat tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tablayout;
      XTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Cast to ConstraintLayout only after all five children are found; a root of another class
      // throws ClassCastException here.
      return new ActivityLocallifeListBinding((ConstraintLayout) rootView, classifyTv,
          binding_includeTitle, tabLayout, tablayout, viewPager);
    }
    // Reached only by a break; the resource name comes from the id stored just before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
