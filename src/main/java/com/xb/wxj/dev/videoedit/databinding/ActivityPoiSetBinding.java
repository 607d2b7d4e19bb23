/*
 * Gives typed access to the views of the activity_poi_set layout: an editable store-name field, an
 * empty-state text, a list, several labels, a submit view and a nested top layout. inflate creates
 * the tree without attaching it and passes the root to bind. bind resolves twelve ids one after
 * another and builds the instance only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first id that was not found.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;

public final class ActivityPoiSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edStoreName;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  /**
   * Typed as a plain View, so any widget with the line id is accepted without a narrower cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView poiTitleTv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView selectAddrTv;

  @NonNull
  public final TextView storeAddrT;

  @NonNull
  public final TextView storeNameT;

  @NonNull
  public final TextView storeNameTitleTv;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Only bind calls this constructor, after all twelve lookups have been checked for null, so no
   * public field can ever be null.
   */
  private ActivityPoiSetBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edStoreName,
      @NonNull TextView emptyTv, @NonNull IncludeTitleBinding includeTitle, @NonNull View line,
      @NonNull TextView poiTitleTv, @NonNull RecyclerView recyclerview,
      @NonNull TextView selectAddrTv, @NonNull TextView storeAddrT, @NonNull TextView storeNameT,
      @NonNull TextView storeNameTitleTv, @NonNull TextView submitBtn,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.edStoreName = edStoreName;
    this.emptyTv = emptyTv;
    this.includeTitle = includeTitle;
    this.line = line;
    this.poiTitleTv = poiTitleTv;
    this.recyclerview = recyclerview;
    this.selectAddrTv = selectAddrTv;
    this.storeAddrT = storeAddrT;
    this.storeNameT = storeNameT;
    this.storeNameTitleTv = storeNameTitleTv;
    this.submitBtn = submitBtn;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoiSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the result is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoiSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, because attaching there would make it return
    // parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_poi_set, parent, false);
    // Passing true with a null parent fails at addView; callers that want the view attached must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root whose tree has already been inflated; the root must be a ConstraintLayout for the
   * final cast to succeed.
   */
  @NonNull
  public static ActivityPoiSetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookups run in the same order as the fields, and id is overwritten before each one. A
    // break therefore leaves id on the first view not found. For example, if edStoreName and
    // emptyTv exist but include_title does not, the message names include_title.
    missingId: {
      id = R.id.edStoreName;
      EditText edStoreName = ViewBindings.findChildViewById(rootView, id);
      if (edStoreName == null) {
        break missingId;
      }

      id = R.id.emptyTv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.include_title;
      View include_title = ViewBindings.findChildViewById(rootView, id);
      if (include_title == null) {
        break missingId;
      }
      // Wrapped only after include_title is known to be non-null; the nested binding then does its
      // own lookups inside that subtree.
      IncludeTitleBinding includeTitle = IncludeTitleBinding.bind(include_title);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.poiTitleTv;
      TextView poiTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (poiTitleTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.selectAddrTv;
      TextView selectAddrTv = ViewBindings.findChildViewById(rootView, id);
      if (selectAddrTv == null) {
        break missingId;
      }

      id = R.id.storeAddrT;
      TextView storeAddrT = ViewBindings.findChildViewById(rootView, id);
      if (storeAddrT == null) {
        break missingId;
      }

      id = R.id.storeNameT;
      TextView storeNameT = ViewBindings.findChildViewById(rootView, id);
      if (storeNameT == null) {
        break missingId;
      }

      id = R.id.storeNameTitleTv;
      TextView storeNameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTitleTv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.topLayout;
      // Looked up like the other children, even though it has the same type as the root; finding
      // it does not depend on the cast of rootView below.
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast happens here, after all lookups, so a root of the wrong type is reported only
      // once every child id has been found.
      return new ActivityPoiSetBinding((ConstraintLayout) rootView, edStoreName, emptyTv,
          includeTitle, line, poiTitleTv, recyclerview, selectAddrTv, storeAddrT, storeNameT,
          storeNameTitleTv, submitBtn, topLayout);
    }
    // Runs only when a break left the labeled block, with id holding the unresolved resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
