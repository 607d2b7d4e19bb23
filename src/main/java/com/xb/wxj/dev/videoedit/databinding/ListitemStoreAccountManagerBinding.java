/*
 * Wraps one listitem_store_account_manager view tree: the root ConstraintLayout and ten children,
 * namely text views, image views, two LinearLayoutCompat containers and one plain View. The
 * inflate overloads produce the root and then call bind. bind resolves each child by id in
 * declaration order and either throws naming the first absent id or returns an instance built by
 * the private constructor. Every field is final and non-null after construction, so callers can
 * read any field without a null check.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;

public final class ListitemStoreAccountManagerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns this same object each time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayoutCompat leftLayout;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayoutCompat rightLayout;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView todayNumTv;

  @NonNull
  public final TextView totalNumTv;

  /**
   * The parameter order must match the argument order in bind's final call, because several
   * parameters share the same type and a swap would still compile.
   */
  private ListitemStoreAccountManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull LinearLayoutCompat leftLayout, @NonNull View line1,
      @NonNull ImageView more, @NonNull TextView name, @NonNull TextView phone,
      @NonNull LinearLayoutCompat rightLayout, @NonNull TextView status, @NonNull TextView todayNumTv,
      @NonNull TextView totalNumTv) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.leftLayout = leftLayout;
    this.line1 = line1;
    this.more = more;
    this.name = name;
    this.phone = phone;
    this.rightLayout = rightLayout;
    this.status = status;
    this.todayNumTv = todayNumTv;
    this.totalNumTv = totalNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemStoreAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemStoreAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves attaching to the next step, while parent still provides layout
    // parameters. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.listitem_store_account_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemStoreAccountManagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found. With avatar and status both absent, the message names avatar because it is checked
    // first.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      // The typed local makes the unchecked result of findChildViewById cast at assignment, so a
      // view with this id but of another class throws ClassCastException here.
      LinearLayoutCompat leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      LinearLayoutCompat rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.todayNumTv;
      TextView todayNumTv = ViewBindings.findChildViewById(rootView, id);
      if (todayNumTv == null) {
        break missingId;
      }

      id = R.id.totalNumTv;
      TextView totalNumTv = ViewBindings.findChildViewById(rootView, id);
      if (totalNumTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast throws if the layout's root is
      // not a ConstraintLayout.
      return new ListitemStoreAccountManagerBinding((ConstraintLayout) rootView, avatar, leftLayout,
          line1, more, name, phone, rightLayout, status, todayNumTv, totalNumTv);
    }
    // The exception carries the resource name of the absent id, e.g. one ending in ":id/phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
