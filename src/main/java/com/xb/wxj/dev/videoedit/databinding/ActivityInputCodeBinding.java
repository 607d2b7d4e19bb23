/*
 * Wraps the activity_input_code layout. inflate builds the root, and bind looks up six children
 * beneath it, turning the included title into an IncludeTitleBinding. The private constructor then
 * stores the results in public final fields. Lookups follow a fixed order, and the first absent
 * one aborts with a NullPointerException naming that id, so callers never receive a partly filled
 * binding.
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
import com.xb.wxj.dev.videoedit.weight.VerifyCodeView;

public final class ActivityInputCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  /**
   * Typed as TextView, so only TextView members are available on it without a cast.
   */
  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView reCode;

  @NonNull
  public final TextView topTitleTv;

  /**
   * Typed as the project's VerifyCodeView; if the layout puts another class under this id, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final VerifyCodeView verifyCodeView;

  private ActivityInputCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeTitleBinding includeTitle, @NonNull TextView nextBtn,
      @NonNull TextView phoneTv, @NonNull TextView reCode, @NonNull TextView topTitleTv,
      @NonNull VerifyCodeView verifyCodeView) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.nextBtn = nextBtn;
    this.phoneTv = phoneTv;
    this.reCode = reCode;
    this.topTitleTv = topTitleTv;
    this.verifyCodeView = verifyCodeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching, if asked, is done by addView; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_input_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputCodeBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup is what lets the code after the block name the missing view.
    // With include_title and nextBtn found but phoneTv absent, the break leaves id at
    // R.id.phoneTv.
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included title is bound immediately, before the other five lookups.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.nextBtn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.reCode;
      TextView reCode = ViewBindings.findChildViewById(rootView, id);
      if (reCode == null) {
        break missingId;
      }

      id = R.id.topTitleTv;
      TextView topTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (topTitleTv == null) {
        break missingId;
      }

      // The fully qualified R is the same class as the imported R.
      id = com.xb.wxj.dev.videoedit.R.id.verifyCodeView;
      VerifyCodeView verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every child is found.
      return new ActivityInputCodeBinding((ConstraintLayout) rootView, binding_includeTitle,
          nextBtn, phoneTv, reCode, topTitleTv, verifyCodeView);
    }
    // getResourceName turns the stored numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
