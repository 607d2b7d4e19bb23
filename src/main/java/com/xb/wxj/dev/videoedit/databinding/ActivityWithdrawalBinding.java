/*
 * Binds the fifteen views of the activity_withdrawal layout to typed fields, among them an
 * EditText, a RecyclerView, a CommonShapeButton and the include_title subtree wrapped in an
 * IncludeTitleBinding. Callers use either inflate method, which builds the tree and passes its
 * root to bind, or call bind directly on a tree that already exists. bind does one lookup per
 * field in a fixed order and constructs the instance only once all of them have succeeded. The
 * first id that is not found ends bind with a NullPointerException naming that resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;
import com.xb.wxj.dev.videoedit.weight.CommonShapeButton;

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bindTv;

  /**
   * Stores the nested binding for the included title, so its inner views are reached through this
   * field rather than by id.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final TextView payTypeTv;

  /**
   * Typed as EditText, so the view with the priceEd id must be an EditText or a subclass, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final EditText priceEd;

  @NonNull
  public final TextView recordTv;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed as CommonShapeButton, so in this layout the view with the submit_btn id must be of that
   * class.
   */
  @NonNull
  public final CommonShapeButton submitBtn;

  @NonNull
  public final TextView title1Tv;

  @NonNull
  public final TextView title2Tv;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView unit2Tv;

  @NonNull
  public final TextView unitTv;

  /**
   * Typed only as View, so a view of any class with the view_line1 id satisfies the lookup.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final TextView withdrawalNameTv;

  @NonNull
  public final ImageView withdrawalTypeIco;

  /**
   * Called only from bind, after every lookup has returned non-null; the references are stored as
   * given.
   */
  private ActivityWithdrawalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bindTv,
      @NonNull IncludeTitleBinding includeTitle, @NonNull TextView payTypeTv,
      @NonNull EditText priceEd, @NonNull TextView recordTv, @NonNull RecyclerView recyclerview,
      @NonNull CommonShapeButton submitBtn, @NonNull TextView title1Tv, @NonNull TextView title2Tv,
      @NonNull ConstraintLayout topLayout, @NonNull TextView unit2Tv, @NonNull TextView unitTv,
      @NonNull View viewLine1, @NonNull TextView withdrawalNameTv,
      @NonNull ImageView withdrawalTypeIco) {
    this.rootView = rootView;
    this.bindTv = bindTv;
    this.includeTitle = includeTitle;
    this.payTypeTv = payTypeTv;
    this.priceEd = priceEd;
    this.recordTv = recordTv;
    this.recyclerview = recyclerview;
    this.submitBtn = submitBtn;
    this.title1Tv = title1Tv;
    this.title2Tv = title2Tv;
    this.topLayout = topLayout;
    this.unit2Tv = unit2Tv;
    this.unitTv = unitTv;
    this.viewLine1 = viewLine1;
    this.withdrawalNameTv = withdrawalNameTv;
    this.withdrawalTypeIco = withdrawalTypeIco;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root is inflated without parent layout params and left for the caller
    // to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than the parent,
    // which is what bind expects. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    // A true attachToParent with a null parent fails on this addView call, so callers must pass a
    // parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block to the throw below, and id is set just before each
    // lookup. For example, if bindTv, include_title and payTypeTv are present and priceEd is
    // missing, id is left as R.id.priceEd.
    missingId: {
      id = R.id.bindTv;
      TextView bindTv = ViewBindings.findChildViewById(rootView, id);
      if (bindTv == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested binding is made right away; a later failed lookup discards it along with the
      // other partial results.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.payTypeTv;
      TextView payTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (payTypeTv == null) {
        break missingId;
      }

      id = R.id.priceEd;
      EditText priceEd = ViewBindings.findChildViewById(rootView, id);
      if (priceEd == null) {
        break missingId;
      }

      id = R.id.recordTv;
      TextView recordTv = ViewBindings.findChildViewById(rootView, id);
      if (recordTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      CommonShapeButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title1Tv;
      TextView title1Tv = ViewBindings.findChildViewById(rootView, id);
      if (title1Tv == null) {
        break missingId;
      }

      id = R.id.title2Tv;
      TextView title2Tv = ViewBindings.findChildViewById(rootView, id);
      if (title2Tv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.unit2Tv;
      TextView unit2Tv = ViewBindings.findChildViewById(rootView, id);
      if (unit2Tv == null) {
        break missingId;
      }

      id = R.id.unitTv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.withdrawalNameTv;
      TextView withdrawalNameTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalNameTv == null) {
        break missingId;
      }

      id = R.id.withdrawalTypeIco;
      ImageView withdrawalTypeIco = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalTypeIco == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups were non-null; the layout's root must be a
      // ConstraintLayout, or this cast throws.
      return new ActivityWithdrawalBinding((ConstraintLayout) rootView, bindTv,
          binding_includeTitle, payTypeTv, priceEd, recordTv, recyclerview, submitBtn, title1Tv,
          title2Tv, topLayout, unit2Tv, unitTv, viewLine1, withdrawalNameTv, withdrawalTypeIco);
    }
    // getResourceName gives the full resource name of the first id that failed, so the message
    // identifies the view by name instead of by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
