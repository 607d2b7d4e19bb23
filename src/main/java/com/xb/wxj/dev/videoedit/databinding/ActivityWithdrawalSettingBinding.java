/*
 * Binds the views of layout activity_withdrawal_setting to typed fields. Both inflate overloads
 * inflate the layout detached and hand it to bind. bind checks eight ids in a fixed order and
 * stops at the first that is missing, turning its numeric id into a resource name for the
 * exception message. On success it stores seven direct views plus the binding object of one
 * included layout, and the root is returned through getRoot.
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

public final class ActivityWithdrawalSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aliImage;

  @NonNull
  public final TextView aliIsBind;

  @NonNull
  public final ConstraintLayout bindAliLayout;

  @NonNull
  public final ConstraintLayout bindWxLayout;

  @NonNull
  public final ImageView image;

  /**
   * Stores the binding of the included include_title layout, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final TextView isBind;

  @NonNull
  public final ImageView wechatAvatar;

  /**
   * Private, so the only way to get an instance is through inflate or bind, which guarantee every
   * field is non-null.
   */
  private ActivityWithdrawalSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aliImage, @NonNull TextView aliIsBind,
      @NonNull ConstraintLayout bindAliLayout, @NonNull ConstraintLayout bindWxLayout,
      @NonNull ImageView image, @NonNull IncludeTitleBinding includeTitle,
      @NonNull TextView isBind, @NonNull ImageView wechatAvatar) {
    this.rootView = rootView;
    this.aliImage = aliImage;
    this.aliIsBind = aliIsBind;
    this.bindAliLayout = bindAliLayout;
    this.bindWxLayout = bindWxLayout;
    this.image = image;
    this.includeTitle = includeTitle;
    this.isBind = isBind;
    this.wechatAvatar = wechatAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The parent, when given, only shapes the root's
    // layout params, and addView attaches it explicitly. A true flag needs a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_withdrawal_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.aliImage;
      // findChildViewById looks beneath rootView, and its generic result is cast to ImageView at
      // this assignment. A view with this id but another class throws a ClassCastException instead
      // of taking the break.
      ImageView aliImage = ViewBindings.findChildViewById(rootView, id);
      if (aliImage == null) {
        break missingId;
      }

      id = R.id.aliIsBind;
      TextView aliIsBind = ViewBindings.findChildViewById(rootView, id);
      if (aliIsBind == null) {
        break missingId;
      }

      id = R.id.bindAliLayout;
      ConstraintLayout bindAliLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindAliLayout == null) {
        break missingId;
      }

      id = R.id.bindWxLayout;
      ConstraintLayout bindWxLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindWxLayout == null) {
        break missingId;
      }

      // This id comes from com.core.util.R, not the app's own R, so the lookup matches a view
      // carrying that module's image id.
      id = com.core.util.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Fetched as a plain View because the include is only needed long enough to pass to
      // IncludeTitleBinding.bind on the next step.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.isBind;
      TextView isBind = ViewBindings.findChildViewById(rootView, id);
      if (isBind == null) {
        break missingId;
      }

      id = R.id.wechatAvatar;
      ImageView wechatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (wechatAvatar == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Several share a type (three ImageView, two
      // TextView, two ConstraintLayout), so swapping two of them would still compile.
      return new ActivityWithdrawalSettingBinding((ConstraintLayout) rootView, aliImage, aliIsBind,
          bindAliLayout, bindWxLayout, image, binding_includeTitle, isBind, wechatAvatar);
    }
    // id is the last value assigned before the break. For example, if isBind is missing, the first
    // six lookups passed and the message names R.id.isBind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
