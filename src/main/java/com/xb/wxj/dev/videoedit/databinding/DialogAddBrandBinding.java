/*
 * Binds the views of layout dialog_add_brand to typed fields: four TextViews, one EditText and one
 * plain View, all under a ConstraintLayout root. Both inflate overloads inflate the layout
 * detached and call bind. bind looks the six ids up in a fixed order and builds the object only
 * when all are found. Otherwise it throws, naming the first id that failed.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;

public final class DialogAddBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  /**
   * An EditText, so unlike the other text fields it accepts input. bind requires the view with
   * this id to be an EditText.
   */
  @NonNull
  public final EditText contentTv;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as plain View, so any view class with the view_line id satisfies bind.
   */
  @NonNull
  public final View viewLine;

  private DialogAddBrandBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTv,
      @NonNull EditText contentTv, @NonNull TextView sureTv, @NonNull TextView tipTv,
      @NonNull TextView titleTv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.contentTv = contentTv;
    this.sureTv = sureTv;
    this.tipTv = tipTv;
    this.titleTv = titleTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false in every case. A non-null parent supplies layout params,
    // and attaching, if asked, happens through addView, which needs that parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_add_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddBrandBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      // The assignment casts the generic result to EditText. A plain TextView with this id would
      // throw a ClassCastException here.
      EditText contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.sureTv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.tipTv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The resource id is view_line while the field is viewLine. The message on failure uses the
      // resource name, not the field name.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after every child is found. The cast fails with a ClassCastException
      // if the root is not a ConstraintLayout.
      return new DialogAddBrandBinding((ConstraintLayout) rootView, cancelTv, contentTv, sureTv,
          tipTv, titleTv, viewLine);
    }
    // Reached only by a break. For example, if tipTv is absent, cancelTv, contentTv and sureTv
    // were found, id equals R.id.tipTv, and its full name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
