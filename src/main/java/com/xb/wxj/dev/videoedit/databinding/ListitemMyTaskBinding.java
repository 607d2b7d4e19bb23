/*
 * Exposes the ten child views of the listitem_my_task layout as final fields on one object built
 * over a ConstraintLayout root. Either inflate method creates the row, optionally adds it to a
 * parent, and delegates to bind. bind resolves every view by id, stops at the first one that is
 * absent, and otherwise calls the private constructor.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;

public final class ListitemMyTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkDetailTv;

  @NonNull
  public final TextView estimate;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View line;

  @NonNull
  public final TextView overTimeTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView serviceCharge;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tTimeTv;

  /**
   * titleTv is typed as AppCompatTextView, not TextView, so the view found under R.id.titleTv must
   * be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView titleTv;

  private ListitemMyTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkDetailTv, @NonNull TextView estimate, @NonNull ImageView image,
      @NonNull View line, @NonNull TextView overTimeTv, @NonNull TextView priceTv,
      @NonNull TextView serviceCharge, @NonNull TextView statusTv, @NonNull TextView tTimeTv,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.checkDetailTv = checkDetailTv;
    this.estimate = estimate;
    this.image = image;
    this.line = line;
    this.overTimeTv = overTimeTv;
    this.priceTv = priceTv;
    this.serviceCharge = serviceCharge;
    this.statusTv = statusTv;
    this.tTimeTv = tTimeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the row is built without a container's
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; if attachToParent is true, the explicit addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_my_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMyTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.checkDetailTv;
      TextView checkDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (checkDetailTv == null) {
        break missingId;
      }

      id = R.id.estimate;
      TextView estimate = ViewBindings.findChildViewById(rootView, id);
      if (estimate == null) {
        break missingId;
      }

      // The image id is taken from com.core.util.R rather than this app's R, unlike every other
      // lookup in this method.
      id = com.core.util.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.overTimeTv;
      TextView overTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (overTimeTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // The resource id service_charge is what feeds the serviceCharge field.
      id = R.id.service_charge;
      TextView serviceCharge = ViewBindings.findChildViewById(rootView, id);
      if (serviceCharge == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tTimeTv;
      TextView tTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (tTimeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ListitemMyTaskBinding((ConstraintLayout) rootView, checkDetailTv, estimate, image,
          line, overTimeTv, priceTv, serviceCharge, statusTv, tTimeTv, titleTv);
    }
    // id still holds the id of the view whose lookup failed. For a row with everything but tTimeTv
    // it is R.id.tTimeTv, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
