/*
 * Binds the pup_mine_tip layout, exposing two ImageViews (closeTipTv, sjx), a nested
 * ConstraintLayout rightLayout and the TextView tipTv under a ConstraintLayout root. inflate
 * creates the tree and passes it to bind, which checks the four children in order and only then
 * builds the binding, so no field is ever null.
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

public final class PupMineTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView despite the Tv suffix; the lookup in bind assigns to ImageView, so the
   * view with this id in the layout has to be an ImageView.
   */
  @NonNull
  public final ImageView closeTipTv;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final ImageView sjx;

  @NonNull
  public final TextView tipTv;

  private PupMineTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeTipTv,
      @NonNull ConstraintLayout rightLayout, @NonNull ImageView sjx, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.closeTipTv = closeTipTv;
    this.rightLayout = rightLayout;
    this.sjx = sjx;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PupMineTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PupMineTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pup_mine_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PupMineTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // If closeTipTv and rightLayout are found but sjx is not, the break leaves id at R.id.sjx and
    // the error names it; tipTv is never looked up.
    missingId: {
      id = R.id.closeTipTv;
      ImageView closeTipTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTipTv == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      ConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.sjx;
      ImageView sjx = ViewBindings.findChildViewById(rootView, id);
      if (sjx == null) {
        break missingId;
      }

      id = R.id.tipTv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      return new PupMineTipBinding((ConstraintLayout) rootView, closeTipTv, rightLayout, sjx, tipTv);
    }
    // Converts the id to its resource name; the exception thrown is a NullPointerException even
    // though the cause is a view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
