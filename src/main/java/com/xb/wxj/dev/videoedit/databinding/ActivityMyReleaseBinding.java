/*
 * Holds typed references to the my-release layout: an included title bar, a tab strip, an upload
 * task text view and a pager. inflate builds the layout and passes its root to bind, which checks
 * the four IDs in order and returns a holder only when all are present; otherwise it throws,
 * naming the first absent ID.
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
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.xb.wxj.dev.videoedit.R;

public final class ActivityMyReleaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding wrapping the included title layout rather than its root view.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final XTabLayout tablayout;

  @NonNull
  public final TextView uploadTask;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMyReleaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeTitleBinding includeTitle, @NonNull XTabLayout tablayout,
      @NonNull TextView uploadTask, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.tablayout = tablayout;
    this.uploadTask = uploadTask;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only. Attaching is done separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyReleaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Binds the include's children through its own binding; an exception here leaves this method
      // before the remaining lookups.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.tablayout;
      XTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.upload_task;
      TextView uploadTask = ViewBindings.findChildViewById(rootView, id);
      if (uploadTask == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMyReleaseBinding((ConstraintLayout) rootView, binding_includeTitle,
          tablayout, uploadTask, viewPager);
    }
    // Example: with upload_task absent, id still holds R.id.upload_task, so the message ends in
    // id/upload_task.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
