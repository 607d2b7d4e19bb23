/*
 * Gives typed access to the listitem_selected_city row: a TextView cityNameTv and an ImageView
 * deleteCity. Unlike the other rows, its root is a LinearLayoutCompat. inflate creates the row
 * from the layout and calls bind, which looks up both views by ID and returns the binding or
 * throws a NullPointerException naming the first absent view.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;

public final class ListitemSelectedCityBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so the layout's root element must be that class or a subclass.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView cityNameTv;

  @NonNull
  public final ImageView deleteCity;

  private ListitemSelectedCityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView cityNameTv, @NonNull ImageView deleteCity) {
    this.rootView = rootView;
    this.cityNameTv = cityNameTv;
    this.deleteCity = deleteCity;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSelectedCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach; the caller adds getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSelectedCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_selected_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSelectedCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so if both views are absent the error names cityNameTv.
      id = R.id.cityNameTv;
      TextView cityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cityNameTv == null) {
        break missingId;
      }

      id = R.id.deleteCity;
      ImageView deleteCity = ViewBindings.findChildViewById(rootView, id);
      if (deleteCity == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here rather than the
      // missing-view error.
      return new ListitemSelectedCityBinding((LinearLayoutCompat) rootView, cityNameTv, deleteCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
