/*
 * Holds typed references to the nine child views of the account statistics header so callers don't
 * have to look them up by id themselves. Either inflate overload inflates
 * R.layout.layout_account_statistics_header and passes the root to bind. bind looks up each
 * required child by id in a fixed order and builds the binding through the private constructor.
 * bind can also be called directly on a view that was inflated elsewhere. All fields are final and
 * set once, so a binding keeps pointing at the tree it was built from.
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

/**
 * A view binding class for the layout 'R.layout.layout_account_statistics_header'.
 */
@SuppressWarnings("unused")
public final class LayoutAccountStatisticsHeaderBinding implements ViewBinding {
  /**
   * The view represented by this view binding class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is filled from the id of the same name in bind: three ConstraintLayout
   * containers and six TextViews, named num1 to num3 and tip1 to tip3.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  private LayoutAccountStatisticsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull ConstraintLayout layout3, @NonNull TextView num1, @NonNull TextView num2,
      @NonNull TextView num3, @NonNull TextView tip1, @NonNull TextView tip2,
      @NonNull TextView tip3) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountStatisticsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to build layout params from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountStatisticsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // is done by addView. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_account_statistics_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountStatisticsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out while id still holds the id just searched, so the error below
    // names the first missing view in lookup order. Example: if layout1 and layout2 are found but
    // layout3 is absent, id equals R.id.layout3 on exit. The generic lookup result is cast to the
    // local's type, so a layout element of another class throws ClassCastException.
    missingId: {
      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.num1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      TextView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip3;
      TextView tip3 = ViewBindings.findChildViewById(rootView, id);
      if (tip3 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new LayoutAccountStatisticsHeaderBinding((ConstraintLayout) rootView, layout1, layout2,
          layout3, num1, num2, num3, tip1, tip2, tip3);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry, for
    // example one ending in id/layout3, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
