/*
 * Gives typed access to the eight child views of the listitem_home_new_new layout, including a
 * LottieAnimationView from the Lottie library. The static inflate methods build the tree and pass
 * its root to bind, which resolves each child by id. bind aborts with a NullPointerException
 * naming the first missing id, or returns an instance holding the root and all eight views.
 * Nothing is looked up again after construction, so the fields keep pointing at the same views.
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

import com.airbnb.lottie.LottieAnimationView;
import com.xb.wxj.dev.videoedit.R;

public final class ListitemHomeNewNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView dyCommission;

  @NonNull
  public final TextView dyCommissionRate;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayoutCompat jLayout;

  /**
   * Typed as LottieAnimationView, so callers can drive the animation through this field without
   * casting.
   */
  @NonNull
  public final LottieAnimationView jsonAnim;

  @NonNull
  public final TextView rewardAmount;

  @NonNull
  public final TextView titleTv;

  private ListitemHomeNewNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView distance,
      @NonNull TextView dyCommission, @NonNull TextView dyCommissionRate, @NonNull ImageView image,
      @NonNull LinearLayoutCompat jLayout, @NonNull LottieAnimationView jsonAnim,
      @NonNull TextView rewardAmount, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.distance = distance;
    this.dyCommission = dyCommission;
    this.dyCommissionRate = dyCommissionRate;
    this.image = image;
    this.jLayout = jLayout;
    this.jsonAnim = jsonAnim;
    this.rewardAmount = rewardAmount;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemHomeNewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): the result is detached, and its root has no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemHomeNewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true; the explicit addView below attaches
    // instead. The inflater therefore always returns the layout root that bind expects, and a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_home_new_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemHomeNewNewBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eight steps assigns id, searches, and breaks on null. The last assigned id
    // therefore identifies the failure when control falls out of the block.
    missingId: {
      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      // The id dy_commission is stored in the field dyCommission; dy_commission_rate and
      // reward_amount map the same way.
      id = R.id.dy_commission;
      TextView dyCommission = ViewBindings.findChildViewById(rootView, id);
      if (dyCommission == null) {
        break missingId;
      }

      id = R.id.dy_commission_rate;
      TextView dyCommissionRate = ViewBindings.findChildViewById(rootView, id);
      if (dyCommissionRate == null) {
        break missingId;
      }

      // Unlike the other ids here, the image id is taken from com.core.util.R.
      id = com.core.util.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.jLayout;
      LinearLayoutCompat jLayout = ViewBindings.findChildViewById(rootView, id);
      if (jLayout == null) {
        break missingId;
      }

      // A view with this id that is not a LottieAnimationView makes the assignment throw
      // ClassCastException, not the missing-view error.
      id = R.id.jsonAnim;
      LottieAnimationView jsonAnim = ViewBindings.findChildViewById(rootView, id);
      if (jsonAnim == null) {
        break missingId;
      }

      id = R.id.reward_amount;
      TextView rewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (rewardAmount == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ListitemHomeNewNewBinding((ConstraintLayout) rootView, distance, dyCommission,
          dyCommissionRate, image, jLayout, jsonAnim, rewardAmount, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only reward_amount is absent, the first six lookups pass and the seventh breaks.
    // The message then ends with the resource name of reward_amount.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
