/*
 * Holds typed references to the dy-manager layout: an avatar, several text views, a divider line,
 * an empty-state text and a nested title binding. The inflate overloads inflate the layout and
 * call bind, which resolves eleven IDs in a fixed order. bind calls the private constructor only
 * when all eleven are found, so no public field is ever null. A missing view ends bind with a
 * NullPointerException that names its resource.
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

public final class ActivityDyManagerBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view bind received, after the ConstraintLayout cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyAuth;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final TextView dyNumber;

  @NonNull
  public final TextView emptyTv;

  /**
   * A binding for the included title layout, built from the view under include_title. It is not a
   * view itself.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final TextView isAuth;

  @NonNull
  public final TextView level;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tiktokAuthTv;

  /**
   * Private, so instances exist only after bind has found every required view.
   */
  private ActivityDyManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyAuth, @NonNull ImageView avatar,
      @NonNull ConstraintLayout centerLayout, @NonNull TextView dyNumber,
      @NonNull TextView emptyTv, @NonNull IncludeTitleBinding includeTitle,
      @NonNull TextView isAuth, @NonNull TextView level, @NonNull View line, @NonNull TextView name,
      @NonNull TextView tiktokAuthTv) {
    this.rootView = rootView;
    this.applyAuth = applyAuth;
    this.avatar = avatar;
    this.centerLayout = centerLayout;
    this.dyNumber = dyNumber;
    this.emptyTv = emptyTv;
    this.includeTitle = includeTitle;
    this.isAuth = isAuth;
    this.level = level;
    this.line = line;
    this.name = name;
    this.tiktokAuthTv = tiktokAuthTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDyManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. Attaching happens
    // through addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dy_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the views below rootView for each ID in order and stops at the first one missing.
   * Because of that order, the error always reports the earliest absent view.
   */
  @NonNull
  public static ActivityDyManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.applyAuth;
      TextView applyAuth = ViewBindings.findChildViewById(rootView, id);
      if (applyAuth == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.dyNumber;
      TextView dyNumber = ViewBindings.findChildViewById(rootView, id);
      if (dyNumber == null) {
        break missingId;
      }

      id = R.id.emptyTv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      // The include's ID refers to the included layout's root view. That view is then bound
      // separately by IncludeTitleBinding.
      id = R.id.include_title;
      View include_title = ViewBindings.findChildViewById(rootView, id);
      if (include_title == null) {
        break missingId;
      }
      // The view is wrapped in its own binding before the remaining lookups continue.
      IncludeTitleBinding includeTitle = IncludeTitleBinding.bind(include_title);

      id = R.id.isAuth;
      TextView isAuth = ViewBindings.findChildViewById(rootView, id);
      if (isAuth == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tiktokAuthTv;
      TextView tiktokAuthTv = ViewBindings.findChildViewById(rootView, id);
      if (tiktokAuthTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws.
      return new ActivityDyManagerBinding((ConstraintLayout) rootView, applyAuth, avatar,
          centerLayout, dyNumber, emptyTv, includeTitle, isAuth, level, line, name, tiktokAuthTv);
    }
    // id still holds the ID from the failed lookup. For example, if level is absent, the message
    // names level rather than isAuth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
