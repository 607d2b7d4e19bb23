/*
 * Holds typed references to the five child views of the listitem_poi layout, including gou, an
 * ImageView, and selectLayout, a RelativeLayout. Creation runs through bind whether the caller
 * inflates via inflate or supplies an existing root. bind checks each view by id and type before
 * the private constructor stores them. Fields are final and set once, so a binding always refers
 * to the row it was built for.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;

public final class ListitemPoiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView defaultTv;

  @NonNull
  public final ImageView gou;

  @NonNull
  public final TextView namtTv;

  /**
   * Typed as RelativeLayout; if the view with id selectLayout is of another class, bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout selectLayout;

  private ListitemPoiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressTv,
      @NonNull TextView defaultTv, @NonNull ImageView gou, @NonNull TextView namtTv,
      @NonNull RelativeLayout selectLayout) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.defaultTv = defaultTv;
    this.gou = gou;
    this.namtTv = namtTv;
    this.selectLayout = selectLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned row has no parent and
    // no inherited layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemPoiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.defaultTv;
      TextView defaultTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultTv == null) {
        break missingId;
      }

      id = R.id.gou;
      ImageView gou = ViewBindings.findChildViewById(rootView, id);
      if (gou == null) {
        break missingId;
      }

      id = R.id.namtTv;
      TextView namtTv = ViewBindings.findChildViewById(rootView, id);
      if (namtTv == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      RelativeLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast of the root to ConstraintLayout is
      // not checked until this point.
      return new ListitemPoiBinding((ConstraintLayout) rootView, addressTv, defaultTv, gou, namtTv,
          selectLayout);
    }
    // The failed lookup's id names the view in the message; if gou is missing, the message ends
    // with id/gou.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
