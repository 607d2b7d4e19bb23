/*
 * Gives typed access to the four TextViews of the listitem_wallet layout (pointTv, time,
 * timeGroup, title) under a ConstraintLayout root. The static inflate overloads create the view
 * tree and hand it to bind. bind can also be called on its own for a view already inflated from
 * this layout.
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

public final class ListitemWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pointTv;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeGroup;

  @NonNull
  public final TextView title;

  private ListitemWalletBinding(@NonNull ConstraintLayout rootView, @NonNull TextView pointTv,
      @NonNull TextView time, @NonNull TextView timeGroup, @NonNull TextView title) {
    this.rootView = rootView;
    this.pointTv = pointTv;
    this.time = time;
    this.timeGroup = timeGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, using the parent only for layout params; it is added only on
    // request and bound in either case.
    View root = inflater.inflate(R.layout.listitem_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The return inside this block is the only successful exit; any null lookup skips the rest and
    // falls through to the throw.
    missingId: {
      id = R.id.pointTv;
      TextView pointTv = ViewBindings.findChildViewById(rootView, id);
      if (pointTv == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeGroup;
      TextView timeGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The arguments follow the field order, and the cast needs a ConstraintLayout root.
      return new ListitemWalletBinding((ConstraintLayout) rootView, pointTv, time, timeGroup, title);
    }
    // In a layout where pointTv and time are found but timeGroup is not, title is never looked up
    // and the message ends with the timeGroup resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
