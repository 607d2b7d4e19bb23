/*
 * Binds activity_main, whose root ConstraintLayout also serves as the constrainLayout field, and
 * its one required EasyNavigationBar child. inflate produces the root, and bind checks for the
 * navigation bar, throwing a NullPointerException naming its id if it is absent.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.easynavigation.view.EasyNavigationBar;
import com.xb.wxj.dev.videoedit.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object that getRoot() returns, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout constrainLayout;

  @NonNull
  public final EasyNavigationBar navigationBar;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainLayout, @NonNull EasyNavigationBar navigationBar) {
    this.rootView = rootView;
    this.constrainLayout = constrainLayout;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching uses addView and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The root view itself is the constrainLayout field.
    ConstraintLayout constrainLayout = (ConstraintLayout) rootView;

    // The root cast above runs before this block, so a root of another class throws
    // ClassCastException before the navigation bar is looked up.
    int id;
    missingId: {
      // With only one required child, a break here always leaves id at R.id.navigationBar.
      id = R.id.navigationBar;
      EasyNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, constrainLayout, navigationBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the navigation bar's resource name, the only id that can be missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
