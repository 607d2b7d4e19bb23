/*
 * Binds the activity_check_withdrawal_setting layout. It exposes two EditTexts, several labelling
 * TextViews, two inner ConstraintLayouts, an included title bar and a CommonShapeButton from the
 * app's weight package. inflate produces the view tree and calls bind, which walks eleven ids in
 * field order, builds a nested binding for the include and passes every result to the private
 * constructor. If any of the eleven children is missing, binding stops at the first one and throws
 * a NullPointerException with its resource name, so no partly filled binding is ever returned.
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
import com.xb.wxj.dev.videoedit.weight.CommonShapeButton;

public final class ActivityCheckWithdrawalSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText aliCodeEd;

  @NonNull
  public final TextView aliCodeTitleTv;

  @NonNull
  public final EditText aliNameEd;

  /**
   * centerLayout2 and topLayout are ConstraintLayouts found under the root. They are separate from
   * the root ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout centerLayout2;

  @NonNull
  public final TextView companyAliNameTitleTv;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  /**
   * Typed as the app's CommonShapeButton. The view with this id must be that class, or the generic
   * lookup's result fails with ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final CommonShapeButton submitBtn;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView withdrawalTypeTv;

  @NonNull
  public final TextView xing4;

  @NonNull
  public final TextView xing5;

  private ActivityCheckWithdrawalSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText aliCodeEd, @NonNull TextView aliCodeTitleTv, @NonNull EditText aliNameEd,
      @NonNull ConstraintLayout centerLayout2, @NonNull TextView companyAliNameTitleTv,
      @NonNull IncludeTitleBinding includeTitle, @NonNull CommonShapeButton submitBtn,
      @NonNull ConstraintLayout topLayout, @NonNull TextView withdrawalTypeTv,
      @NonNull TextView xing4, @NonNull TextView xing5) {
    this.rootView = rootView;
    this.aliCodeEd = aliCodeEd;
    this.aliCodeTitleTv = aliCodeTitleTv;
    this.aliNameEd = aliNameEd;
    this.centerLayout2 = centerLayout2;
    this.companyAliNameTitleTv = companyAliNameTitleTv;
    this.includeTitle = includeTitle;
    this.submitBtn = submitBtn;
    this.topLayout = topLayout;
    this.withdrawalTypeTv = withdrawalTypeTv;
    this.xing4 = xing4;
    this.xing5 = xing5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckWithdrawalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckWithdrawalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root. addView below does
    // the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_check_withdrawal_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckWithdrawalSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.aliCodeEd;
      EditText aliCodeEd = ViewBindings.findChildViewById(rootView, id);
      if (aliCodeEd == null) {
        break missingId;
      }

      id = R.id.aliCodeTitleTv;
      TextView aliCodeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (aliCodeTitleTv == null) {
        break missingId;
      }

      id = R.id.aliNameEd;
      EditText aliNameEd = ViewBindings.findChildViewById(rootView, id);
      if (aliNameEd == null) {
        break missingId;
      }

      id = R.id.centerLayout2;
      ConstraintLayout centerLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout2 == null) {
        break missingId;
      }

      id = R.id.companyAliNameTitleTv;
      TextView companyAliNameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (companyAliNameTitleTv == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Only the include's root is checked here; the views inside it are left to
      // IncludeTitleBinding.bind.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.submitBtn;
      CommonShapeButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.withdrawalTypeTv;
      TextView withdrawalTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalTypeTv == null) {
        break missingId;
      }

      id = R.id.xing4;
      TextView xing4 = ViewBindings.findChildViewById(rootView, id);
      if (xing4 == null) {
        break missingId;
      }

      id = R.id.xing5;
      TextView xing5 = ViewBindings.findChildViewById(rootView, id);
      if (xing5 == null) {
        break missingId;
      }

      // The twelve arguments must match the constructor's parameter order exactly. Adding a view
      // means updating the field, the constructor and this call together.
      return new ActivityCheckWithdrawalSettingBinding((ConstraintLayout) rootView, aliCodeEd,
          aliCodeTitleTv, aliNameEd, centerLayout2, companyAliNameTitleTv, binding_includeTitle,
          submitBtn, topLayout, withdrawalTypeTv, xing4, xing5);
    }
    // The id left in place by the break identifies the missing view. For example, if only xing5 is
    // absent, all ten earlier lookups succeed and the message names xing5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
