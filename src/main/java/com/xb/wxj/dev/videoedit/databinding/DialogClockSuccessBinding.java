/*
 * Binds layout dialog_clock_success's two ImageViews to typed fields under a ConstraintLayout
 * root. Both inflate overloads inflate the layout detached and pass it to bind. bind resolves the
 * image id, then submitBtn, and builds the object only when both are found, otherwise throwing
 * with the first missing id's name.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;

public final class DialogClockSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * An ImageView despite the name, and bind casts the view with id submitBtn to ImageView.
   */
  @NonNull
  public final ImageView submitBtn;

  private DialogClockSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView submitBtn) {
    this.rootView = rootView;
    this.image = image;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClockSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClockSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_clock_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClockSuccessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The id comes from com.core.util.R rather than the app's R, so that module's image id must
      // be present in this layout.
      id = com.core.util.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      ImageView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root of another type throws a
      // ClassCastException only when both images exist.
      return new DialogClockSuccessBinding((ConstraintLayout) rootView, image, submitBtn);
    }
    // If only submitBtn is absent, id equals R.id.submitBtn and its full resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
