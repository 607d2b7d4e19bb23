/*
 * Binds layout dialog_clock's two children, an ImageView and a TextView, to typed fields under a
 * ConstraintLayout root. The inflate overloads inflate it detached and call bind. bind checks
 * mm_anim, then progress_tv, and throws naming the first one missing.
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

public final class DialogClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mmAnim;

  @NonNull
  public final TextView progressTv;

  /**
   * The fields take the camel-case names mmAnim and progressTv, while bind looks up the ids
   * mm_anim and progress_tv.
   */
  private DialogClockBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mmAnim,
      @NonNull TextView progressTv) {
    this.rootView = rootView;
    this.mmAnim = mmAnim;
    this.progressTv = progressTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater. addView handles attaching and needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClockBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.mm_anim;
      ImageView mmAnim = ViewBindings.findChildViewById(rootView, id);
      if (mmAnim == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      // The root is cast only after both children are found.
      return new DialogClockBinding((ConstraintLayout) rootView, mmAnim, progressTv);
    }
    // If mm_anim is missing, progress_tv is never checked and the message names mm_anim.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
