/*
 * Binds the activity_clock_in layout: five ImageViews, a LinearLayoutCompat, two TextViews and an
 * included title bar, all required. inflate inflates the layout and passes its root to bind. bind
 * checks nine ids in order, nests a binding for the include and fails on the first gap with the
 * missing id's resource name. One id is taken from the com.core.util R class rather than this
 * app's R.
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

public final class ActivityClockInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adBgIv;

  @NonNull
  public final LinearLayoutCompat centerLayout;

  @NonNull
  public final ImageView clockBg;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView image;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final TextView storeTitleTv;

  /**
   * In this layout submitBtn is bound as an ImageView, while the withdrawal setting binding treats
   * its submitBtn as a CommonShapeButton. Each binding casts to its own type.
   */
  @NonNull
  public final ImageView submitBtn;

  @NonNull
  public final TextView tipTv;

  private ActivityClockInBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adBgIv,
      @NonNull LinearLayoutCompat centerLayout, @NonNull ImageView clockBg,
      @NonNull ImageView cover, @NonNull ImageView image, @NonNull IncludeTitleBinding includeTitle,
      @NonNull TextView storeTitleTv, @NonNull ImageView submitBtn, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.adBgIv = adBgIv;
    this.centerLayout = centerLayout;
    this.clockBg = clockBg;
    this.cover = cover;
    this.image = image;
    this.includeTitle = includeTitle;
    this.storeTitleTv = storeTitleTv;
    this.submitBtn = submitBtn;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value as the layout root. The manual addView
    // below then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_clock_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adBgIv;
      ImageView adBgIv = ViewBindings.findChildViewById(rootView, id);
      if (adBgIv == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      LinearLayoutCompat centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.clockBg;
      ImageView clockBg = ViewBindings.findChildViewById(rootView, id);
      if (clockBg == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // This id comes from com.core.util.R rather than the app's R, so this lookup depends on that
      // library's resource id.
      id = com.core.util.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include is found as a plain View and only then wrapped. A missing include is therefore
      // reported by its own id before IncludeTitleBinding.bind is called.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.storeTitleTv;
      TextView storeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (storeTitleTv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      ImageView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tipTv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      // Argument order must follow the constructor. image and cover are both ImageViews, so
      // swapping them would still compile and go unnoticed.
      return new ActivityClockInBinding((ConstraintLayout) rootView, adBgIv, centerLayout, clockBg,
          cover, image, binding_includeTitle, storeTitleTv, submitBtn, tipTv);
    }
    // For example, when the first six views exist but storeTitleTv does not, id holds storeTitleTv
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
