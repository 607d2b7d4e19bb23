/*
 * Binds the city selection view: a search EditText, a FastIndexView, a RecyclerView, an ImageView
 * and a TextView, all under a ConstraintLayout root. inflate inflates
 * R.layout.layout_city_select_view, optionally adds it to a parent, and calls bind. bind checks
 * each id in turn and returns the binding only when all five children exist. Otherwise it reports
 * the first missing id through a NullPointerException.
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
import com.xb.wxj.dev.videoedit.weight.FastIndexView;

/**
 * A view binding class for the layout 'R.layout.layout_city_select_view'.
 */
@SuppressWarnings("unused")
public final class LayoutCitySelectViewBinding implements ViewBinding {
  /**
   * The view represented by this view binding class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Ids written with underscores in the layout, such as ed_search, tv_cancel and tv_index, are
   * exposed here in camel case.
   */
  @NonNull
  public final EditText edSearch;

  @NonNull
  public final FastIndexView fastIndexView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Despite its tv prefix, tvCancel is bound as an ImageView, so the element behind R.id.tv_cancel
   * must be an ImageView or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvIndex;

  private LayoutCitySelectViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edSearch, @NonNull FastIndexView fastIndexView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView tvCancel, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.fastIndexView = fastIndexView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCitySelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCitySelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.layout_city_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCitySelectViewBinding bind(@NonNull View rootView) {
    int id;
    // The first child whose lookup returns null ends the block, and id keeps that child's id. For
    // example, if ed_search and fastIndexView exist but recyclerView does not, the message names
    // recyclerView.
    missingId: {
      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.fastIndexView;
      // FastIndexView is a project class; the lookup result is cast to it, so a layout element of
      // any other class fails here.
      FastIndexView fastIndexView = ViewBindings.findChildViewById(rootView, id);
      if (fastIndexView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      return new LayoutCitySelectViewBinding((ConstraintLayout) rootView, edSearch, fastIndexView,
          recyclerView, tvCancel, tvIndex);
    }
    // The int id is turned into its resource name so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
