/*
 * Gives typed access to the listitem_reward_progress row: two avatar images, two plain line views,
 * a LinearLayoutCompat price container and twelve TextViews, plus the root ConstraintLayout
 * exposed a second time as centerLayout. inflate creates the row from the layout and calls bind.
 * bind resolves each child by ID in a fixed order and breaks out at the first absent one, throwing
 * a NullPointerException with that ID's resource name. centerLayout needs no lookup because it is
 * the root itself. A returned binding therefore has all seventeen public fields set.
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

public final class ListitemRewardProgressBinding implements ViewBinding {
  /**
   * Holds the same object as centerLayout; getRoot returns it for the caller to attach.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatar2;

  /**
   * Refers to the very same object as rootView, so any change made through centerLayout acts on
   * the whole row.
   */
  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView fansTv;

  @NonNull
  public final TextView levelTv;

  /**
   * line and line2 are typed as plain View, so any widget with these IDs passes; only their
   * presence is checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView overTimeTv;

  /**
   * Typed as LinearLayoutCompat, so the view with this ID in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final LinearLayoutCompat priceLayout;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tTimeTv;

  @NonNull
  public final TextView textView1;

  /**
   * Looked up with R.id.video_url; the field takes the camel-case form of that ID.
   */
  @NonNull
  public final TextView videoUrl;

  private ListitemRewardProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull ImageView avatar2, @NonNull ConstraintLayout centerLayout,
      @NonNull TextView copyTv, @NonNull TextView fansTv, @NonNull TextView levelTv,
      @NonNull View line, @NonNull View line2, @NonNull TextView nickName,
      @NonNull TextView nickNameTv, @NonNull TextView overTimeTv,
      @NonNull LinearLayoutCompat priceLayout, @NonNull TextView priceTv, @NonNull TextView statusTv,
      @NonNull TextView tTimeTv, @NonNull TextView textView1, @NonNull TextView videoUrl) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatar2 = avatar2;
    this.centerLayout = centerLayout;
    this.copyTv = copyTv;
    this.fansTv = fansTv;
    this.levelTv = levelTv;
    this.line = line;
    this.line2 = line2;
    this.nickName = nickName;
    this.nickNameTv = nickNameTv;
    this.overTimeTv = overTimeTv;
    this.priceLayout = priceLayout;
    this.priceTv = priceTv;
    this.statusTv = statusTv;
    this.tTimeTv = tTimeTv;
    this.textView1 = textView1;
    this.videoUrl = videoUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemRewardProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() where it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemRewardProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.listitem_reward_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemRewardProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id on the first absent
    // view: if avatar and avatar2 resolve but copyTv does not, the error names copyTv.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar2;
      ImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      // The root view itself is the center layout
      ConstraintLayout centerLayout = (ConstraintLayout) rootView;

      // centerLayout above takes no lookup, so it never triggers the missing-view error; a root
      // that is not a ConstraintLayout fails with ClassCastException at that cast instead.
      id = R.id.copyTv;
      TextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.fansTv;
      TextView fansTv = ViewBindings.findChildViewById(rootView, id);
      if (fansTv == null) {
        break missingId;
      }

      id = R.id.levelTv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.nickNameTv;
      TextView nickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.overTimeTv;
      TextView overTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (overTimeTv == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      // The generic result is cast at this assignment, so a view of another class carrying this ID
      // throws ClassCastException rather than the missing-view error.
      LinearLayoutCompat priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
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

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.video_url;
      TextView videoUrl = ViewBindings.findChildViewById(rootView, id);
      if (videoUrl == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; rootView and centerLayout
      // are the same reference here, giving eighteen arguments for seventeen distinct lookups plus
      // the root.
      return new ListitemRewardProgressBinding((ConstraintLayout) rootView, avatar, avatar2,
          centerLayout, copyTv, fansTv, levelTv, line, line2, nickName, nickNameTv, overTimeTv,
          priceLayout, priceTv, statusTv, tTimeTv, textView1, videoUrl);
    }
    // getResourceName gives the package:type/entry form of the first ID not found, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
