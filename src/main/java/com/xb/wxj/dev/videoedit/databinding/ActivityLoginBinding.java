/*
 * Gives typed access to thirteen children of activity_login plus the root. bind checks the
 * children one by one in field order. It stores two EditText inputs, six TextViews, three
 * ImageViews and two plain View references. If a child is missing, it throws a
 * NullPointerException carrying the resource name of the first missing id. Both inflate overloads
 * end in bind, so inflating and binding an existing view go through the same checks.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreementTv;

  /**
   * check is a TextView and checkIv an ImageView under separate ids; the two are easy to confuse
   * but are not interchangeable.
   */
  @NonNull
  public final TextView check;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final ImageView close;

  /**
   * code and phone are the only EditText fields, and the only ones whose declared type is an
   * editable input widget.
   */
  @NonNull
  public final EditText code;

  @NonNull
  public final TextView loginTv;

  /**
   * Looked up through the fully qualified package R, which is the same class as the imported R.
   */
  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final TextView sendcode;

  /**
   * viewLine and viewLine2 are typed as plain View, so a view of any class under those ids
   * satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Several parameters share a type (six TextViews, three ImageViews), so a swapped argument in
   * bind would still compile and bind the wrong view; keep the argument order in step with the
   * parameter list.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreementTv,
      @NonNull TextView check, @NonNull ImageView checkIv, @NonNull ImageView close,
      @NonNull EditText code, @NonNull TextView loginTv, @NonNull ImageView logo,
      @NonNull TextView name, @NonNull EditText phone, @NonNull TextView privacyTv,
      @NonNull TextView sendcode, @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.agreementTv = agreementTv;
    this.check = check;
    this.checkIv = checkIv;
    this.close = close;
    this.code = code;
    this.loginTv = loginTv;
    this.logo = logo;
    this.name = name;
    this.phone = phone;
    this.privacyTv = privacyTv;
    this.sendcode = sendcode;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout bind received; this is the view to attach, not any of the child
    // fields.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each of the thirteen lookups writes its id first, so a break leaves id naming the first
    // missing view. If agreementTv, check and checkIv are present but close is not, the message
    // names the close resource and later ids are never checked.
    missingId: {
      id = R.id.agreementTv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.check;
      TextView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.checkIv;
      ImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.code;
      // The generic lookup is checked at this assignment, so a non-EditText view under code throws
      // ClassCastException instead of reaching the constructor.
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.loginTv;
      TextView loginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
        break missingId;
      }

      id = com.xb.wxj.dev.videoedit.R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = com.xb.wxj.dev.videoedit.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.privacyTv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.sendcode;
      TextView sendcode = ViewBindings.findChildViewById(rootView, id);
      if (sendcode == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // A null here means no view with this id exists below the root, whatever its class.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root cast runs only after
      // all thirteen lookups succeed.
      return new ActivityLoginBinding((ConstraintLayout) rootView, agreementTv, check, checkIv,
          close, code, loginTv, logo, name, phone, privacyTv, sendcode, viewLine, viewLine2);
    }
    // Reached only by a break, with id still set to the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
