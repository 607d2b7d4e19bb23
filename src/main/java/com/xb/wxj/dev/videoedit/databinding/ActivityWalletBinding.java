/*
 * Binds the views of the activity_wallet layout to typed fields, through either inflate method or
 * through bind on a tree that already exists. bind looks up eleven children in order and wraps the
 * empty_view and include_title subtrees in their own binding objects. The instance is created only
 * after the last lookup succeeds, and the first id that is not found stops bind with a
 * NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xb.wxj.dev.videoedit.R;
import com.xb.wxj.dev.videoedit.weight.CommonShapeButton;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout centerLayout;

  /**
   * A nested binding for the empty_view subtree rather than the View itself; the subtree's child
   * views are reached through this object.
   */
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed as the SmartRefreshLayout class from the com.scwang.smart library, so the layout's view
   * with this id must be that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout smartrefreshLayout;

  @NonNull
  public final TextView starBeanNumTv;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextView title;

  /**
   * Typed as the app's CommonShapeButton; the view with the withdrawalTv id must be of that class
   * for bind's assignment to hold.
   */
  @NonNull
  public final CommonShapeButton withdrawalTv;

  private ActivityWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout centerLayout, @NonNull EmptyViewBinding emptyView,
      @NonNull ImageView image, @NonNull IncludeTitleBinding includeTitle,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartrefreshLayout,
      @NonNull TextView starBeanNumTv, @NonNull TextView tips, @NonNull TextView tips2,
      @NonNull TextView title, @NonNull CommonShapeButton withdrawalTv) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.emptyView = emptyView;
    this.image = image;
    this.includeTitle = includeTitle;
    this.recyclerview = recyclerview;
    this.smartrefreshLayout = smartrefreshLayout;
    this.starBeanNumTv = starBeanNumTv;
    this.tips = tips;
    this.tips2 = tips2;
    this.title = title;
    this.withdrawalTv = withdrawalTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not the parent. A given
    // parent is still used for layout params, and the attach is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw after this block, with id holding the missing view's id.
    // The block ends in a return, so it can never simply run off its end.
    missingId: {
      id = R.id.center_layout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Built as soon as empty_view is found; if a later lookup such as title fails, this nested
      // binding is thrown away with the rest.
      EmptyViewBinding binding_emptyView = EmptyViewBinding.bind(emptyView);

      // The id comes from the com.core.util R class rather than this app's R.
      id = com.core.util.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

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

      id = R.id.starBeanNumTv;
      TextView starBeanNumTv = ViewBindings.findChildViewById(rootView, id);
      if (starBeanNumTv == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips2;
      TextView tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.withdrawalTv;
      CommonShapeButton withdrawalTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws a
      // ClassCastException, even after all eleven lookups have passed.
      return new ActivityWalletBinding((ConstraintLayout) rootView, centerLayout, binding_emptyView,
          image, binding_includeTitle, recyclerview, smartrefreshLayout, starBeanNumTv, tips,
          tips2, title, withdrawalTv);
    }
    // id is the first missing id in lookup order. For example, if every earlier view is present
    // and tips2 is missing, the message names tips2 even when withdrawalTv is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
