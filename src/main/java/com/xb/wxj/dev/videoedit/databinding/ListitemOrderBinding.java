/*
 * Binds the six text views of the listitem_order layout to named fields so a list row can be
 * filled directly. The inflate pair and bind share one route. inflate creates the view tree,
 * attaches it only on request, then calls bind, which checks each required view in turn and builds
 * the binding only when all are present.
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

public final class ListitemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyTimeTv;

  @NonNull
  public final TextView checkDetailTv;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind after every reference has been checked for null.
   */
  private ListitemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buyTimeTv,
      @NonNull TextView checkDetailTv, @NonNull TextView day, @NonNull TextView priceTv,
      @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.buyTimeTv = buyTimeTv;
    this.checkDetailTv = checkDetailTv;
    this.day = day;
    this.priceTv = priceTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the row while the parent's params still
    // apply; attachToParent must only be true with a non-null parent.
    View root = inflater.inflate(R.layout.listitem_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.buyTimeTv;
      TextView buyTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTimeTv == null) {
        break missingId;
      }

      // The lookups run in the constructor's field order; that order decides only which missing
      // view gets reported.
      id = R.id.checkDetailTv;
      TextView checkDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (checkDetailTv == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ListitemOrderBinding((ConstraintLayout) rootView, buyTimeTv, checkDetailTv, day,
          priceTv, timeTv, titleTv);
    }
    // The thrown exception is a NullPointerException carrying the resource name. For example, it
    // ends in id/checkDetailTv when buyTimeTv exists but checkDetailTv does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
