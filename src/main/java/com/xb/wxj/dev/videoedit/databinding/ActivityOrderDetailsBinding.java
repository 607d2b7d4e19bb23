/*
 * Holds typed references to the views of the activity_order_details layout. The inflate overloads
 * build the view tree from that resource and hand its root to bind, which fetches each child by id
 * in a fixed order, wraps the include_title child in its nested binding, and calls the private
 * constructor only when all lookups found a view. Every public field is therefore non-null once an
 * instance exists, and getRoot returns the layout root for the caller to display.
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

import com.xb.wxj.dev.videoedit.R;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot; bind casts the incoming root to
   * ConstraintLayout, which fixes this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final ConstraintLayout corfimLayout;

  @NonNull
  public final TextView expressCodeTv;

  @NonNull
  public final TextView expressNameTv;

  /**
   * Looked up with an id from com.core.util.R rather than this package's R, so the layout's view
   * must use that id.
   */
  @NonNull
  public final ImageView image;

  /**
   * Holds the nested binding made from the include_title view rather than the view itself.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final TextView logisticsTitleTv;

  @NonNull
  public final TextView logisticsTv;

  @NonNull
  public final TextView payPriceTitleTv;

  @NonNull
  public final TextView payPriceTv;

  @NonNull
  public final TextView payTimeTitleTv;

  @NonNull
  public final TextView payTimeTv;

  @NonNull
  public final TextView payTypeTitleTv;

  @NonNull
  public final TextView payTypeTv;

  @NonNull
  public final TextView priceTv;

  /**
   * Typed as RecyclerView, so the view with this id must be a RecyclerView or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleNameTv;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * A plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind after all lookups succeed; several neighbouring
   * parameters are TextViews, so a reordering would compile yet attach the wrong view to a field.
   */
  private ActivityOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout centerLayout,
      @NonNull TextView copyTv, @NonNull ConstraintLayout corfimLayout,
      @NonNull TextView expressCodeTv, @NonNull TextView expressNameTv, @NonNull ImageView image,
      @NonNull IncludeTitleBinding includeTitle, @NonNull TextView logisticsTitleTv,
      @NonNull TextView logisticsTv, @NonNull TextView payPriceTitleTv,
      @NonNull TextView payPriceTv, @NonNull TextView payTimeTitleTv, @NonNull TextView payTimeTv,
      @NonNull TextView payTypeTitleTv, @NonNull TextView payTypeTv, @NonNull TextView priceTv,
      @NonNull RecyclerView recyclerview, @NonNull TextView sureTv, @NonNull TextView timeTv,
      @NonNull TextView titleNameTv, @NonNull ConstraintLayout topLayout,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.centerLayout = centerLayout;
    this.copyTv = copyTv;
    this.corfimLayout = corfimLayout;
    this.expressCodeTv = expressCodeTv;
    this.expressNameTv = expressNameTv;
    this.image = image;
    this.includeTitle = includeTitle;
    this.logisticsTitleTv = logisticsTitleTv;
    this.logisticsTv = logisticsTv;
    this.payPriceTitleTv = payPriceTitleTv;
    this.payPriceTv = payPriceTv;
    this.payTimeTitleTv = payTimeTitleTv;
    this.payTimeTv = payTimeTv;
    this.payTypeTitleTv = payTypeTitleTv;
    this.payTypeTv = payTypeTv;
    this.priceTv = priceTv;
    this.recyclerview = recyclerview;
    this.sureTv = sureTv;
    this.timeTv = timeTv;
    this.titleNameTv = titleNameTv;
    this.topLayout = topLayout;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_* attributes get no container to produce layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; it returns the layout root, which is what
    // bind expects, while parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    // Lookups run from bottomLayout to viewLine and the id is set before each one, so if both
    // copyTv and sureTv are absent the thrown message names copyTv only.
    missingId: {
      id = R.id.bottomLayout;
      // The found view is cast to the local's type; a view with this id but another class raises
      // ClassCastException rather than a missing-view error.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.copyTv;
      TextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.corfimLayout;
      ConstraintLayout corfimLayout = ViewBindings.findChildViewById(rootView, id);
      if (corfimLayout == null) {
        break missingId;
      }

      id = R.id.expressCodeTv;
      TextView expressCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (expressCodeTv == null) {
        break missingId;
      }

      id = R.id.expressNameTv;
      TextView expressNameTv = ViewBindings.findChildViewById(rootView, id);
      if (expressNameTv == null) {
        break missingId;
      }

      // Same id source as the image field: com.core.util.R.
      id = com.core.util.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Searched as a plain View, then given to IncludeTitleBinding.bind only after the null
      // check.
      View include_title = ViewBindings.findChildViewById(rootView, id);
      if (include_title == null) {
        break missingId;
      }
      IncludeTitleBinding includeTitle = IncludeTitleBinding.bind(include_title);

      id = R.id.logisticsTitleTv;
      TextView logisticsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (logisticsTitleTv == null) {
        break missingId;
      }

      id = R.id.logisticsTv;
      TextView logisticsTv = ViewBindings.findChildViewById(rootView, id);
      if (logisticsTv == null) {
        break missingId;
      }

      id = R.id.payPriceTitleTv;
      TextView payPriceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (payPriceTitleTv == null) {
        break missingId;
      }

      id = R.id.payPriceTv;
      TextView payPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (payPriceTv == null) {
        break missingId;
      }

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

      id = R.id.payTypeTv;
      TextView payTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (payTypeTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.sureTv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleNameTv;
      TextView titleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (titleNameTv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only if no lookup broke out, so all arguments are non-null.
      return new ActivityOrderDetailsBinding((ConstraintLayout) rootView, bottomLayout,
          centerLayout, copyTv, corfimLayout, expressCodeTv, expressNameTv, image, includeTitle,
          logisticsTitleTv, logisticsTv, payPriceTitleTv, payPriceTv, payTimeTitleTv, payTimeTv,
          payTypeTitleTv, payTypeTv, priceTv, recyclerview, sureTv, timeTv, titleNameTv, topLayout,
          viewLine);
    }
    // Converts the stored id to its package:type/entry name so the message names the view, for
    // example ending in id/bottomLayout when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps callers from ever holding a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
