/*
 * Binds the item_praise layout, whose root is itself an ImageView with no child views to look up.
 * inflate builds it and passes it to bind, which only checks for null and casts.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xb.wxj.dev.videoedit.R;

public final class ItemPraiseBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Holds just the root; there are no public child fields.
   */
  private ItemPraiseBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPraiseBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null succeeds in Java, so without it bind would
    // return a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an ImageView, for example when it comes from a
    // different layout.
    return new ItemPraiseBinding((ImageView) rootView);
  }
}
