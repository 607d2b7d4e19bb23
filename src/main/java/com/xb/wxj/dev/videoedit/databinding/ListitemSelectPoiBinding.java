/*
 * Gives typed access to the listitem_select_poi row: a TextView addrTv and an ImageView selectIv
 * under a ConstraintLayout root. inflate creates the row from the layout and calls bind, which
 * looks up both views by ID and either returns the binding or throws a NullPointerException naming
 * the first one absent.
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

import com.xb.wxj.dev.videoedit.R;

public final class ListitemSelectPoiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addrTv;

  @NonNull
  public final ImageView selectIv;

  private ListitemSelectPoiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addrTv,
      @NonNull ImageView selectIv) {
    this.rootView = rootView;
    this.addrTv = addrTv;
    this.selectIv = selectIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSelectPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller through
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSelectPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params; attaching is done by hand below and
    // fails on a null parent.
    View root = inflater.inflate(R.layout.listitem_select_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSelectPoiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and id is set first, so if both views are absent the error
      // names addrTv.
      id = R.id.addrTv;
      TextView addrTv = ViewBindings.findChildViewById(rootView, id);
      if (addrTv == null) {
        break missingId;
      }

      id = R.id.selectIv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException at this cast instead of the missing-view
      // error.
      return new ListitemSelectPoiBinding((ConstraintLayout) rootView, addrTv, selectIv);
    }
    // id still holds the ID whose lookup returned null; its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
