/*
 * Gives typed access to the fragment_fans layout: a ConstraintLayout root with the view under id
 * empty_view, a RecyclerView and a SmartRefreshLayout. Either inflate overload ends in bind, which
 * looks up each id beneath the root in turn and, at the first one absent, throws naming that id;
 * otherwise it builds the instance through the private constructor, so each field is non-null.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xb.wxj.dev.videoedit.R;

public final class FragmentFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores the EmptyViewBinding that bind creates from the view found under empty_view, not that
   * view itself.
   */
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartrefreshLayout;

  private FragmentFansBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyViewBinding emptyView, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartrefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerview = recyclerview;
    this.smartrefreshLayout = smartrefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a given parent only supplies layout params. attachToParent
    // true with a null parent throws NullPointerException at addView, and the root stays attached
    // if bind then fails.
    View root = inflater.inflate(R.layout.fragment_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Wrapping happens before recyclerview and smartrefreshLayout are looked up, so a failure
      // inside EmptyViewBinding.bind is raised first.
      EmptyViewBinding binding_emptyView = EmptyViewBinding.bind(emptyView);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartrefreshLayout;
      SmartRefreshLayout smartrefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshLayout == null) {
        break missingId;
      }

      return new FragmentFansBinding((ConstraintLayout) rootView, binding_emptyView, recyclerview,
          smartrefreshLayout);
    }
    // Only a break gets here: id still holds the failed id, and getResourceName turns it into its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
