/*
 * Exposes the five child views of the listitem_logistics layout as final fields: two image views,
 * two text views and one plain View. inflate turns the layout resource into a tree and passes it
 * to bind. bind checks the ids dot, iv_line, iv_line2, time and title in that order and throws on
 * the first one missing.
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

public final class ListitemLogisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final ImageView ivLine;

  /**
   * Declared as a plain View, unlike ivLine, so only View methods are available and bind accepts
   * any view class under iv_line2.
   */
  @NonNull
  public final View ivLine2;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ListitemLogisticsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dot,
      @NonNull ImageView ivLine, @NonNull View ivLine2, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.dot = dot;
    this.ivLine = ivLine;
    this.ivLine2 = ivLine2;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemLogisticsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it naming the missing view. For example,
    // if iv_line2 is absent after dot and iv_line passed, the message names iv_line2.
    missingId: {
      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_line2;
      View ivLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine2 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five children exist at this point; only the cast of the root to ConstraintLayout can
      // still fail.
      return new ListitemLogisticsBinding((ConstraintLayout) rootView, dot, ivLine, ivLine2, time,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
