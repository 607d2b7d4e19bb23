/*
 * Gives typed access to the nine required child views of the listitem_recommend row, whose root is
 * a ConstraintLayout. inflate creates the row from the layout and hands it to bind. bind looks up
 * each view by ID in a fixed order, stops at the first one it cannot find and throws with that
 * ID's resource name. A returned binding therefore never holds a null field.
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

public final class ListitemRecommendBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout; getRoot returns it, and it is the view to
   * attach to a list or container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * Typed as a plain View, so any widget with this ID satisfies the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView phone;

  /**
   * The field name follows the R.id.recommentTitleTv identifier used in bind, so a rename must
   * change both together.
   */
  @NonNull
  public final TextView recommentTitleTv;

  @NonNull
  public final TextView rewardTimeTv;

  @NonNull
  public final TextView rewardTv;

  @NonNull
  public final ImageView storeImg;

  @NonNull
  public final TextView storeName;

  private ListitemRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull View line, @NonNull TextView nickName, @NonNull TextView phone,
      @NonNull TextView recommentTitleTv, @NonNull TextView rewardTimeTv, @NonNull TextView rewardTv,
      @NonNull ImageView storeImg, @NonNull TextView storeName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.line = line;
    this.nickName = nickName;
    this.phone = phone;
    this.recommentTitleTv = recommentTitleTv;
    this.rewardTimeTv = rewardTimeTv;
    this.rewardTv = rewardTv;
    this.storeImg = storeImg;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the row has no container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params; the row is attached by hand below, so
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.listitem_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id and then breaks out on null, so the order of the
    // checks decides which ID the error reports when several are absent: with both phone and
    // storeName gone, phone is named.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.recommentTitleTv;
      TextView recommentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (recommentTitleTv == null) {
        break missingId;
      }

      id = R.id.rewardTimeTv;
      TextView rewardTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardTimeTv == null) {
        break missingId;
      }

      id = R.id.rewardTv;
      TextView rewardTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv == null) {
        break missingId;
      }

      id = R.id.storeImg;
      ImageView storeImg = ViewBindings.findChildViewById(rootView, id);
      if (storeImg == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // The cast means a root of any other type throws ClassCastException rather than the
      // missing-view error.
      return new ListitemRecommendBinding((ConstraintLayout) rootView, avatar, line, nickName,
          phone, recommentTitleTv, rewardTimeTv, rewardTv, storeImg, storeName);
    }
    // getResourceName returns the full package:type/entry form of the ID, which is appended to the
    // message so the absent view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
