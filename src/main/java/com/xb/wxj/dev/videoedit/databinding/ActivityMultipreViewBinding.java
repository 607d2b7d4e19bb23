/*
 * Holds typed references to the two views of the multi-preview layout, a text view and a
 * MultiViewPager. inflate builds the layout and hands it to bind, which builds the holder only
 * when both IDs resolve.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;
import com.xb.wxj.dev.videoedit.weight.MultiViewPager;

public final class ActivityMultipreViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final MultiViewPager vpPager;

  private ActivityMultipreViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView numTv,
      @NonNull MultiViewPager vpPager) {
    this.rootView = rootView;
    this.numTv = numTv;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; attachToParent true with a null
    // parent throws on the next lines.
    View root = inflater.inflate(R.layout.activity_multipre_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipreViewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here to the exception, keeping id as the ID that was missing.
    missingId: {
      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      MultiViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ActivityMultipreViewBinding((ConstraintLayout) rootView, numTv, vpPager);
    }
    // If num_tv is missing, vp_pager is never looked up and the message names num_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
