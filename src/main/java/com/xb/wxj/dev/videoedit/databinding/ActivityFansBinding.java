/*
 * Holds typed references to the views of the activity_fans layout, so callers need no per-view
 * lookups. Both inflate overloads create the root view and pass it to bind. bind searches below
 * the root for seven required children, wraps the included title view in its own
 * IncludeTitleBinding, and only then calls the private constructor. If any child is absent,
 * binding stops with a NullPointerException that names that child's resource, so a returned
 * instance has every field set.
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

public final class ActivityFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fansNumTitleTv;

  @NonNull
  public final TextView fansNumTv;

  @NonNull
  public final ImageView image;

  /**
   * Holds a nested binding for the included title layout, not the raw included view; reach the
   * title's children through this object.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final TextView invitationCodeTv;

  @NonNull
  public final XTabLayout tablayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityFansBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fansNumTitleTv,
      @NonNull TextView fansNumTv, @NonNull ImageView image,
      @NonNull IncludeTitleBinding includeTitle, @NonNull TextView invitationCodeTv,
      @NonNull XTabLayout tablayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.fansNumTitleTv = fansNumTitleTv;
    this.fansNumTv = fansNumTv;
    this.image = image;
    this.includeTitle = includeTitle;
    this.invitationCodeTv = invitationCodeTv;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, cast to ConstraintLayout; this root, not any field, is what
    // must be attached to show the layout.
    return rootView;
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root gets no layout params from a parent
    // and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only supplies layout params here and attaching
    // happens separately below; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one exit. Each step stores its id before
    // searching, so after a break, id names the view that was not found. Checks stop at the first
    // gap: if fansNumTitleTv is found but fansNumTv is not, id holds R.id.fansNumTv and the
    // message names that resource.
    missingId: {
      id = R.id.fansNumTitleTv;
      TextView fansNumTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fansNumTitleTv == null) {
        break missingId;
      }

      id = R.id.fansNumTv;
      TextView fansNumTv = ViewBindings.findChildViewById(rootView, id);
      if (fansNumTv == null) {
        break missingId;
      }

      // This id comes from com.core.util.R rather than this package's R, so the image view in the
      // layout must use that resource id.
      id = com.core.util.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The view found under include_title is bound before the remaining lookups run, and the
      // constructor receives the nested binding rather than the view.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.invitationCodeTv;
      TextView invitationCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (invitationCodeTv == null) {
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

      // The cast runs only after all seven children are found; a root that is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-view error.
      return new ActivityFansBinding((ConstraintLayout) rootView, fansNumTitleTv, fansNumTv, image,
          binding_includeTitle, invitationCodeTv, tablayout, viewPager);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
