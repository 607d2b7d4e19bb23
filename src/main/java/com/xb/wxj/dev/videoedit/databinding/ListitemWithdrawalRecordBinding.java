/*
 * Wraps the listitem_withdrawal_record layout: a ConstraintLayout root with the ico ImageView and
 * five TextViews (price, time, timeGroup, title, withdrawalStatusTv). Callers get an instance from
 * inflate, which inflates and then binds, or by passing an existing root to bind directly. bind
 * resolves the six children in field order and builds the binding only after all are found, so the
 * final public fields are never null.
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

public final class ListitemWithdrawalRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ico;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView withdrawalStatusTv;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked.
   */
  private ListitemWithdrawalRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ico, @NonNull TextView price, @NonNull TextView time,
      @NonNull TextView timeGroup, @NonNull TextView title,
      @NonNull TextView withdrawalStatusTv) {
    this.rootView = rootView;
    this.ico = ico;
    this.price = price;
    this.time = time;
    this.timeGroup = timeGroup;
    this.title = title;
    this.withdrawalStatusTv = withdrawalStatusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_withdrawal_record, parent, false);
    // When this is true, parent must not be null; the view is added with the layout params the
    // inflater derived from that same parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemWithdrawalRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The first null lookup leaves the block and skips the rest. With ico, price and time present
    // but timeGroup absent, three lookups pass, the fourth breaks out, and the error names
    // timeGroup.
    missingId: {
      id = R.id.ico;
      ImageView ico = ViewBindings.findChildViewById(rootView, id);
      if (ico == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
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

      id = R.id.withdrawalStatusTv;
      TextView withdrawalStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalStatusTv == null) {
        break missingId;
      }

      return new ListitemWithdrawalRecordBinding((ConstraintLayout) rootView, ico, price, time,
          timeGroup, title, withdrawalStatusTv);
    }
    // getResourceName gives the full package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
