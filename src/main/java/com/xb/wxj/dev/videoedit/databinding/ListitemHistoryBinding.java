/*
 * Connects the listitem_history layout to six typed fields: five text views and a
 * LinearLayoutCompat. inflate builds the tree from the resource and delegates to bind. bind finds
 * each child by id in declaration order and throws on the first one missing. getRoot returns the
 * ConstraintLayout root that the caller places in its container.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;

public final class ListitemHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderNumTv;

  /**
   * The only child that is not a TextView; bind requires the view under this id to be a
   * LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat priceLayout;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tipTv1;

  @NonNull
  public final TextView tipTv2;

  private ListitemHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView orderNumTv,
      @NonNull LinearLayoutCompat priceLayout, @NonNull TextView priceTv, @NonNull TextView time,
      @NonNull TextView tipTv1, @NonNull TextView tipTv2) {
    this.rootView = rootView;
    this.orderNumTv = orderNumTv;
    this.priceLayout = priceLayout;
    this.priceTv = priceTv;
    this.time = time;
    this.tipTv1 = tipTv1;
    this.tipTv2 = tipTv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root's layout_ attributes are not applied, and the caller
    // must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_history, parent, false);
    // attachToParent true requires a non-null parent; a null one fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the message. If orderNumTv and tipTv2 are both absent, the error
    // names orderNumTv, because the first failed lookup ends the block.
    missingId: {
      id = R.id.orderNumTv;
      TextView orderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayoutCompat priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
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

      id = R.id.tipTv1;
      TextView tipTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tipTv1 == null) {
        break missingId;
      }

      id = R.id.tipTv2;
      TextView tipTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tipTv2 == null) {
        break missingId;
      }

      // All six children were found by this point; the cast still requires the layout root to be a
      // ConstraintLayout.
      return new ListitemHistoryBinding((ConstraintLayout) rootView, orderNumTv, priceLayout,
          priceTv, time, tipTv1, tipTv2);
    }
    // The resource name, not the raw integer id, goes into the message, so the missing view can be
    // identified in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
