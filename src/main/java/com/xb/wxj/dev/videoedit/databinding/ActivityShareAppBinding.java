/*
 * Gives callers typed, non-null references to the views of the activity_share_app layout, so they
 * need no id lookups of their own. Both inflate overloads end in bind. bind resolves each required
 * view under the root, wraps the included title layout in its own IncludeTitleBinding, and only
 * then calls the private constructor, which sets every field once. If any lookup fails, bind stops
 * at the first missing id and throws a NullPointerException that names it.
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

public final class ActivityShareAppBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind casts the root passed to it to ConstraintLayout, so
   * a root of any other type ends bind with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout centerLayout;

  /**
   * Holds a nested binding for the included title layout rather than a View; the title's own views
   * are reached through it.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final LinearLayoutCompat saveImg;

  @NonNull
  public final LinearLayoutCompat share;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final TextView tipTv;

  /**
   * Private, so bind is the only path to an instance, and bind reaches this call only after every
   * lookup has returned non-null.
   */
  private ActivityShareAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout centerLayout, @NonNull IncludeTitleBinding includeTitle,
      @NonNull TextView nameTv, @NonNull ImageView qrcode, @NonNull LinearLayoutCompat saveImg,
      @NonNull LinearLayoutCompat share, @NonNull ConstraintLayout shareLayout,
      @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.includeTitle = includeTitle;
    this.nameTv = nameTv;
    this.qrcode = qrcode;
    this.saveImg = saveImg;
    this.share = share;
    this.shareLayout = shareLayout;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand below, so a given parent still supplies
    // layout params; attachToParent true requires a non-null parent because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_share_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks straight out of this labeled block to the throw below, skipping the
    // constructor; the successful path returns from inside the block.
    missingId: {
      id = R.id.centerLayout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included layout's root is turned into its own binding as soon as it is found, before
      // nameTv and the later views are checked.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.saveImg;
      LinearLayoutCompat saveImg = ViewBindings.findChildViewById(rootView, id);
      if (saveImg == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayoutCompat share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      ConstraintLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tipTv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      return new ActivityShareAppBinding((ConstraintLayout) rootView, centerLayout,
          binding_includeTitle, nameTv, qrcode, saveImg, share, shareLayout, tipTv);
    }
    // id still holds the lookup that failed. For example, if qrcode is absent, centerLayout,
    // include_title and nameTv have passed, id equals R.id.qrcode, and the message ends with that
    // id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
