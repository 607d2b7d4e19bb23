/*
 * Binds the include_title layout, whose root is a RelativeLayout, to one ImageView and two
 * TextViews found by id, plus a second reference to the root. inflate builds the layout and hands
 * its root to bind, which checks ivBack, nextTv and titleTv in that order and throws naming the
 * first one that is absent.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;

public final class IncludeTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Refers to the same object as rootView, so top and getRoot() return the identical
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout top;

  private IncludeTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView nextTv, @NonNull TextView titleTv, @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.nextTv = nextTv;
    this.titleTv = titleTv;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's root; attaching happens
    // separately below, and only when asked.
    View root = inflater.inflate(R.layout.include_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so after a break it names the failed view. If both nextTv
    // and titleTv are missing, only nextTv is reported, because it is checked first.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nextTv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // top is not looked up by id. The root is cast again here, and both casts fail with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout top = (RelativeLayout) rootView;

      return new IncludeTitleBinding((RelativeLayout) rootView, ivBack, nextTv, titleTv, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
