/*
 * Wraps one listitem_task view tree: the root ConstraintLayout and eighteen children, among them a
 * PileLayout from the app's weight package, a ProgressBar, an AppCompatTextView title, a plain
 * View and many TextViews. The inflate overloads inflate the layout and then pass the root to
 * bind. bind resolves each child by id in field order, stops with an exception at the first absent
 * id, and otherwise builds an instance through the private constructor. Each field is final and
 * set once, so an instance keeps pointing at the same views.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;
import com.xb.wxj.dev.videoedit.weight.PileLayout;

public final class ListitemTaskBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the layout's root to ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView level;

  /**
   * Declared as plain View, so whatever class the layout uses for this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView numTv;

  /**
   * A custom view class, so the layout must use PileLayout for this id or the typed lookup fails
   * with ClassCastException.
   */
  @NonNull
  public final PileLayout pileLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView rewardNumTv;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView tab;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  /**
   * Typed as AppCompatTextView, narrower than the other text fields, so a plain TextView with this
   * id would not be accepted.
   */
  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Eleven consecutive-ish TextView parameters share one type, so the argument order in bind must
   * match this list exactly. A swap would compile and silently bind the wrong views.
   */
  private ListitemTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView level, @NonNull View line, @NonNull TextView numTv,
      @NonNull PileLayout pileLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView rewardNumTv, @NonNull TextView status, @NonNull TextView submitBtn,
      @NonNull TextView tab, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView timeTv, @NonNull TextView tip1,
      @NonNull TextView tip2, @NonNull TextView tip3, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.image = image;
    this.level = level;
    this.line = line;
    this.numTv = numTv;
    this.pileLayout = pileLayout;
    this.progressBar = progressBar;
    this.rewardNumTv = rewardNumTv;
    this.status = status;
    this.submitBtn = submitBtn;
    this.tab = tab;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.timeTv = timeTv;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, letting parent supply only layout parameters. Attaching
    // follows via addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemTaskBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // One id variable is reused for all eighteen lookups, so the value left at a break is the
    // failing id. If tip2 and tip3 were both absent, the message would name tip2, since it is
    // checked first.
    missingId: {
      // This id comes from com.core.util's R class, unlike the rest, which use the app's R.
      id = com.core.util.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.numTv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.pileLayout;
      // The result of findChildViewById is cast on assignment, so a view with this id but another
      // class throws ClassCastException here rather than breaking out.
      PileLayout pileLayout = ViewBindings.findChildViewById(rootView, id);
      if (pileLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rewardNumTv;
      TextView rewardNumTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardNumTv == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tab;
      TextView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip3;
      TextView tip3 = ViewBindings.findChildViewById(rootView, id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      // Same cast-on-assignment rule: this id must be an AppCompatTextView or a subclass of it.
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return non-null. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      return new ListitemTaskBinding((ConstraintLayout) rootView, image, level, line, numTv,
          pileLayout, progressBar, rewardNumTv, status, submitBtn, tab, text1, text2, text3, timeTv,
          tip1, tip2, tip3, titleTv);
    }
    // Converts the failing integer id into its package:id/entry name, e.g. ending in
    // ":id/submitBtn", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
