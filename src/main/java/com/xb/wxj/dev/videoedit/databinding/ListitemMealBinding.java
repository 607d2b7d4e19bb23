/*
 * Holds direct references to the views of the listitem_meal layout so a caller can fill a row
 * without repeated lookups. Callers either inflate the layout through one of the inflate methods
 * or pass an already inflated row to bind. Both routes end in bind, which finds the six text views
 * under the root and passes them, with the root, to the private constructor. A binding is built
 * only once every required view has been found, so all its fields are non-null afterwards.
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

public final class ListitemMealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView validityTime;

  private ListitemMealBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull TextView day, @NonNull TextView name, @NonNull TextView priceTv,
      @NonNull TextView time, @NonNull TextView validityTime) {
    this.rootView = rootView;
    this.count = count;
    this.day = day;
    this.name = name;
    this.priceTv = priceTv;
    this.time = time;
    this.validityTime = validityTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the parent only supplies layout params. Attaching happens
    // separately below, which means a null parent combined with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.listitem_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.validity_time;
      TextView validityTime = ViewBindings.findChildViewById(rootView, id);
      if (validityTime == null) {
        break missingId;
      }

      return new ListitemMealBinding((ConstraintLayout) rootView, count, day, name, priceTv, time,
          validityTime);
    }
    // Only a break reaches here, and id still holds the view that was missing first in lookup
    // order. If count and day exist but name does not, the message ends with id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
