/*
 * Gives typed access to the five views of R.layout.activity_update_phone in the same way as the
 * task-setting binding. inflate builds the tree and hands it to bind. bind looks up edCode,
 * include_title, nextBtn, phoneNum and sendCodeTv in that order and throws at the first one it
 * cannot find. include_title is wrapped in a nested IncludeTitleBinding rather than kept as a
 * plain view.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;

public final class ActivityUpdatePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final TextView sendCodeTv;

  private ActivityUpdatePhoneBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edCode,
      @NonNull IncludeTitleBinding includeTitle, @NonNull TextView nextBtn,
      @NonNull EditText phoneNum, @NonNull TextView sendCodeTv) {
    this.rootView = rootView;
    this.edCode = edCode;
    this.includeTitle = includeTitle;
    this.nextBtn = nextBtn;
    this.phoneNum = phoneNum;
    this.sendCodeTv = sendCodeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_update_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding bind(@NonNull View rootView) {
    int id;
    // Example: if phoneNum is missing, id still holds R.id.phoneNum, the found edCode and the
    // nested title binding are discarded, and the exception names id/phoneNum.
    missingId: {
      id = R.id.edCode;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.include_title;
      View include_title = ViewBindings.findChildViewById(rootView, id);
      if (include_title == null) {
        break missingId;
      }
      IncludeTitleBinding includeTitle = IncludeTitleBinding.bind(include_title);

      id = R.id.nextBtn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.phoneNum;
      EditText phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.sendCodeTv;
      TextView sendCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with a ClassCastException here, after all five
      // lookups have passed.
      return new ActivityUpdatePhoneBinding((ConstraintLayout) rootView, edCode, includeTitle,
          nextBtn, phoneNum, sendCodeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
