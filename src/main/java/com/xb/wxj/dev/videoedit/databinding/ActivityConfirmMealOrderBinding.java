/*
 * Holds typed references to the views of the confirm-meal-order layout, so callers do not have to
 * look each one up. Both inflate overloads inflate that layout and hand its root to bind. bind
 * finds thirteen child views by ID in a fixed order and only then calls the private constructor,
 * so every public field is set once and is never null. If a lookup fails, bind stops at that view
 * and throws a NullPointerException naming its resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;
import com.xb.wxj.dev.videoedit.weight.NoScrollWebView;

public final class ActivityConfirmMealOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat buyDosageLayout;

  @NonNull
  public final TextView buyDosageTv;

  @NonNull
  public final TextView buyRecordTv;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView detailTitleTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View viewLine;

  @NonNull
  public final NoScrollWebView webView;

  /**
   * Private, so instances come only from bind, after every view has been found. It stores each
   * argument as given and does no checking of its own.
   */
  private ActivityConfirmMealOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat buyDosageLayout, @NonNull TextView buyDosageTv,
      @NonNull TextView buyRecordTv, @NonNull ConstraintLayout centerLayout,
      @NonNull TextView contentTv, @NonNull TextView detailTitleTv, @NonNull ImageView image,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerview, @NonNull TextView submitBtn,
      @NonNull TextView titleTv, @NonNull View viewLine, @NonNull NoScrollWebView webView) {
    this.rootView = rootView;
    this.buyDosageLayout = buyDosageLayout;
    this.buyDosageTv = buyDosageTv;
    this.buyRecordTv = buyRecordTv;
    this.centerLayout = centerLayout;
    this.contentTv = contentTv;
    this.detailTitleTv = detailTitleTv;
    this.image = image;
    this.ivBack = ivBack;
    this.recyclerview = recyclerview;
    this.submitBtn = submitBtn;
    this.titleTv = titleTv;
    this.viewLine = viewLine;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmMealOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmMealOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the parent only supplies layout
    // parameters; the attach is done by addView below. A true attachToParent needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_confirm_meal_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a view is missing, the exception is thrown while the root
    // is already in the parent.
    return bind(root);
  }

  /**
   * Also binds a root that was inflated elsewhere, as long as the views below it carry the
   * expected IDs. The lookups search below rootView, while the final cast requires rootView itself
   * to be a ConstraintLayout.
   */
  @NonNull
  public static ActivityConfirmMealOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labelled block lets every failed lookup leave with a single break. The code after the
    // block runs only when a view is missing, because success returns from inside it.
    missingId: {
      id = R.id.buyDosageLayout;
      LinearLayoutCompat buyDosageLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyDosageLayout == null) {
        break missingId;
      }

      id = R.id.buyDosageTv;
      TextView buyDosageTv = ViewBindings.findChildViewById(rootView, id);
      if (buyDosageTv == null) {
        break missingId;
      }

      id = R.id.buyRecordTv;
      TextView buyRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (buyRecordTv == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.detailTitleTv;
      TextView detailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTitleTv == null) {
        break missingId;
      }

      // Unlike the other IDs, this one is taken from the com.core.util package, so the layout's
      // image view must carry that ID.
      id = com.core.util.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.webView;
      NoScrollWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded. If the root has another type, the
      // cast throws ClassCastException instead of the missing-view error.
      return new ActivityConfirmMealOrderBinding((ConstraintLayout) rootView, buyDosageLayout,
          buyDosageTv, buyRecordTv, centerLayout, contentTv, detailTitleTv, image, ivBack,
          recyclerview, submitBtn, titleTv, viewLine, webView);
    }
    // Example: if recyclerview is absent, id still holds the recyclerview ID that was set just
    // before the failed lookup, so the message names that view and none of the earlier ones.
    // getResourceName returns the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
