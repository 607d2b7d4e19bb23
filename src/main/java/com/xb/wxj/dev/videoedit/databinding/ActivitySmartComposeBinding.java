/*
 * Builds a typed binding over the activity_smart_compose layout, whose views include a title
 * include, a tab layout and a ViewPager. Creation runs from inflate to bind to the private
 * constructor. bind resolves six views in a fixed order and converts the included title into an
 * IncludeTitleBinding. It throws a NullPointerException naming the first id it cannot find, so a
 * returned binding never holds a null field.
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

public final class ActivitySmartComposeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same id as the share screen's centerLayout but is typed LinearLayoutCompat here; the
   * lookup result is cast to the declared type, so a view of another type under this id makes bind
   * fail with a ClassCastException rather than report it as missing.
   */
  @NonNull
  public final LinearLayoutCompat centerLayout;

  @NonNull
  public final ImageView classifyTv;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final XTabLayout tablayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySmartComposeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat centerLayout, @NonNull ImageView classifyTv,
      @NonNull IncludeTitleBinding includeTitle, @NonNull ImageView searchIv,
      @NonNull XTabLayout tablayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.classifyTv = classifyTv;
    this.includeTitle = includeTitle;
    this.searchIv = searchIv;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartComposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching; the root is left detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true the root is added here
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_smart_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartComposeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves this labeled block early, so control falls through to the throw and
    // the constructor is never reached.
    missingId: {
      id = R.id.centerLayout;
      LinearLayoutCompat centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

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
      // The included title's root becomes a nested binding right away, before searchIv, tablayout
      // and viewPager are looked up.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.searchIv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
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

      // The root is cast to ConstraintLayout to match the declared root field.
      return new ActivitySmartComposeBinding((ConstraintLayout) rootView, centerLayout, classifyTv,
          binding_includeTitle, searchIv, tablayout, viewPager);
    }
    // Only the first failure is reported. If tablayout is absent, the four earlier lookups have
    // passed, id is R.id.tablayout, and a missing viewPager would go unmentioned because its
    // lookup never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
