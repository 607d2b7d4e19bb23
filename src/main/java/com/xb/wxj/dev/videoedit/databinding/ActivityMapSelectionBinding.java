/*
 * Holds typed references to the views of the map selection layout so screen code can reach them
 * without its own lookups. Callers either call inflate, which builds the layout and passes its
 * root to bind, or call bind on a view tree that already exists. bind looks up each required child
 * by ID in a fixed order and constructs the holder only when all ten are found, so a built
 * instance never carries a null view. The included empty view is wrapped in its own binding rather
 * than kept as a raw view.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xb.wxj.dev.videoedit.R;

public final class ActivityMapSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final ImageView curLocation;

  /**
   * A binding for the included empty layout, not the view itself; its children are reached through
   * this object.
   */
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AutoCompleteTextView searchText;

  @NonNull
  public final SmartRefreshLayout smartrefreshLayout;

  private ActivityMapSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView clearText,
      @NonNull ImageView curLocation, @NonNull EmptyViewBinding emptyView,
      @NonNull TextView ivBack, @NonNull MapView mapView, @NonNull TextView nextTv,
      @NonNull RecyclerView recyclerview, @NonNull AutoCompleteTextView searchText,
      @NonNull SmartRefreshLayout smartrefreshLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.clearText = clearText;
    this.curLocation = curLocation;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.mapView = mapView;
    this.nextTv = nextTv;
    this.recyclerview = recyclerview;
    this.searchText = searchText;
    this.smartrefreshLayout = smartrefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned root is the layout's own root
    // rather than the parent. Attaching is done by hand below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_map_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapSelectionBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the ID of the first view not
    // found.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.clear_text;
      ImageView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.curLocation;
      ImageView curLocation = ViewBindings.findChildViewById(rootView, id);
      if (curLocation == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Fetched as a plain View, then wrapped by EmptyViewBinding.bind; an exception from that
      // call passes straight out of this method.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      EmptyViewBinding binding_emptyView = EmptyViewBinding.bind(emptyView);

      id = R.id.ivBack;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.nextTv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.searchText;
      AutoCompleteTextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.smartrefreshLayout;
      SmartRefreshLayout smartrefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityMapSelectionBinding((ConstraintLayout) rootView, bottomLayout, clearText,
          curLocation, binding_emptyView, ivBack, mapView, nextTv, recyclerview, searchText,
          smartrefreshLayout);
    }
    // Reached only through a break. Lookups run in field order, so if clear_text and mapView are
    // both absent, only clear_text is reported, as a name ending in id/clear_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
