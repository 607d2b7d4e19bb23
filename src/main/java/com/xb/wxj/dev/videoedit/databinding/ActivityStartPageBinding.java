/*
 * Gives typed access to the single required image view of the activity_start_page layout. inflate
 * builds the view tree and hands it to bind. bind throws a NullPointerException naming update_bg
 * if that view is absent; otherwise it casts the root to ConstraintLayout and stores both
 * references.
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

public final class ActivityStartPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id update_bg; the field carries the camel-case form of that id.
   */
  @NonNull
  public final ImageView updateBg;

  private ActivityStartPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView updateBg) {
    this.rootView = rootView;
    this.updateBg = updateBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true flag adds the root here instead and therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_start_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only one lookup runs inside this block, so leaving it early always means id is
    // R.id.update_bg.
    missingId: {
      id = R.id.update_bg;
      ImageView updateBg = ViewBindings.findChildViewById(rootView, id);
      if (updateBg == null) {
        break missingId;
      }

      return new ActivityStartPageBinding((ConstraintLayout) rootView, updateBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
