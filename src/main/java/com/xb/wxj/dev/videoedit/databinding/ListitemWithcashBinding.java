/*
 * Binds the listitem_withcash layout, exposing its ConstraintLayout root and the single required
 * TextView cashTitleTv. inflate produces the tree, and bind checks that cashTitleTv is present
 * before the private constructor runs.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;

public final class ListitemWithcashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cashTitleTv;

  private ListitemWithcashBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cashTitleTv) {
    this.rootView = rootView;
    this.cashTitleTv = cashTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemWithcashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the result is a standalone view that the caller
    // adds wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemWithcashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says; the flag takes effect through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_withcash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemWithcashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.cashTitleTv;
      TextView cashTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (cashTitleTv == null) {
        break missingId;
      }

      return new ListitemWithcashBinding((ConstraintLayout) rootView, cashTitleTv);
    }
    // Reached only when the single lookup returned null; the id is converted to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
