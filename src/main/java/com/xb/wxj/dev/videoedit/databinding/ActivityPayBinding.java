/*
 * Gives typed access to the views of the activity_pay layout, so callers need no id lookups of
 * their own. Both inflate methods build the view tree and pass its root to bind. bind finds each
 * required child by id in a fixed order, wraps the included title view in its own binding, and
 * only then calls the private constructor. If any view is missing, bind stops and throws a
 * NullPointerException that names that view's resource entry, so a finished binding never holds a
 * null field.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat amountLayout;

  @NonNull
  public final TextView amountTitleTv;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final TextView payTimeTitleTv;

  @NonNull
  public final TextView payTimeTv;

  @NonNull
  public final TextView payTypeTitleTv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final LinearLayoutCompat timeLayout;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind calls it only
   * after all ten lookups return non-null.
   */
  private ActivityPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat amountLayout, @NonNull TextView amountTitleTv,
      @NonNull TextView amountTv, @NonNull IncludeTitleBinding includeTitle,
      @NonNull TextView payTimeTitleTv, @NonNull TextView payTimeTv, @NonNull TextView payTypeTitleTv,
      @NonNull RecyclerView recyclerview, @NonNull TextView submitBtn,
      @NonNull LinearLayoutCompat timeLayout) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.amountTitleTv = amountTitleTv;
    this.amountTv = amountTv;
    this.includeTitle = includeTitle;
    this.payTimeTitleTv = payTimeTitleTv;
    this.payTimeTv = payTimeTv;
    this.payTypeTitleTv = payTypeTitleTv;
    this.recyclerview = recyclerview;
    this.submitBtn = submitBtn;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, so the inflater returns the layout's own root
    // rather than parent, and bind receives the tree it expects; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is a ConstraintLayout and it
   * contains every id looked up below.
   */
  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw. Because id is assigned before each lookup, it names the view that was missing.
    // For example, if amountLayout is found but amountTitleTv is not, the message names
    // amountTitleTv.
    missingId: {
      id = R.id.amountLayout;
      LinearLayoutCompat amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amountTitleTv;
      TextView amountTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTitleTv == null) {
        break missingId;
      }

      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.include_title;
      View include_title = ViewBindings.findChildViewById(rootView, id);
      if (include_title == null) {
        break missingId;
      }
      // The include is first fetched as a plain View and wrapped only after the null check, so
      // IncludeTitleBinding.bind is never passed null.
      IncludeTitleBinding includeTitle = IncludeTitleBinding.bind(include_title);

      id = R.id.payTimeTitleTv;
      TextView payTimeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (payTimeTitleTv == null) {
        break missingId;
      }

      id = R.id.payTimeTv;
      TextView payTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (payTimeTv == null) {
        break missingId;
      }

      id = R.id.payTypeTitleTv;
      TextView payTypeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (payTypeTitleTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayoutCompat timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout. That failure
      // can only happen after every child lookup has succeeded.
      return new ActivityPayBinding((ConstraintLayout) rootView, amountLayout, amountTitleTv,
          amountTv, includeTitle, payTimeTitleTv, payTimeTv, payTypeTitleTv, recyclerview,
          submitBtn, timeLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
