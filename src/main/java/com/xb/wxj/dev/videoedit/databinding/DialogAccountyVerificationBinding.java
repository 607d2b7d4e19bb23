/*
 * Binds the views of layout dialog_accounty_verification: a ConstraintLayout root and three
 * TextViews. The inflate overloads produce a detached root and defer to bind. bind fetches each
 * TextView by id, throwing a NullPointerException with the first missing id's resource name if any
 * is absent.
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

public final class DialogAccountyVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView pass;

  @NonNull
  public final TextView peject;

  /**
   * All three text views share one type, so the order of the deleteTv, pass and peject arguments
   * is not checked by the compiler.
   */
  private DialogAccountyVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteTv, @NonNull TextView pass, @NonNull TextView peject) {
    this.rootView = rootView;
    this.deleteTv = deleteTv;
    this.pass = pass;
    this.peject = peject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountyVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountyVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, never by the inflater, so a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_accounty_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountyVerificationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.deleteTv;
      // The generic lookup is cast to TextView here. A matching id on a view of another class
      // throws a ClassCastException rather than breaking out.
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.pass;
      TextView pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.peject;
      TextView peject = ViewBindings.findChildViewById(rootView, id);
      if (peject == null) {
        break missingId;
      }

      // The root cast happens last, so a non-ConstraintLayout root is reported only after all
      // three ids are found.
      return new DialogAccountyVerificationBinding((ConstraintLayout) rootView, deleteTv, pass,
          peject);
    }
    // id holds whichever of the three lookups broke out. For example, if only peject is absent,
    // the name of R.id.peject is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
