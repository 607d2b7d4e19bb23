/*
 * Binds the activity_select_region layout to typed fields: two RecyclerViews, a FastIndexView, a
 * TextView and the included title layout. inflate builds the tree and passes its root to bind.
 * bind finds the five children in a fixed order, wraps the include in IncludeTitleBinding, and
 * only then constructs the binding. If any lookup fails it throws naming that id, so callers never
 * see a partly filled object.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;
import com.xb.wxj.dev.videoedit.weight.FastIndexView;

public final class ActivitySelectRegionBinding implements ViewBinding {
  /**
   * Top view of the layout, handed out by getRoot. bind casts the given view to ConstraintLayout,
   * so another root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of two RecyclerView fields. They are told apart only by their ids, cityListView and
   * recyclerview, so each is bound to whichever view carries that id.
   */
  @NonNull
  public final RecyclerView cityListView;

  @NonNull
  public final FastIndexView fastIndexView;

  /**
   * Binding of the included title layout; its own views are fields of that object.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView selectedCityTitleTv;

  private ActivitySelectRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cityListView, @NonNull FastIndexView fastIndexView,
      @NonNull IncludeTitleBinding includeTitle, @NonNull RecyclerView recyclerview,
      @NonNull TextView selectedCityTitleTv) {
    this.rootView = rootView;
    this.cityListView = cityListView;
    this.fastIndexView = fastIndexView;
    this.includeTitle = includeTitle;
    this.recyclerview = recyclerview;
    this.selectedCityTitleTv = selectedCityTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_region, parent, false);
    // Only reached with attachToParent true, which needs a non-null parent. The root was inflated
    // unattached, so it is added once here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectRegionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // The lookups run cityListView, fastIndexView, include_title, recyclerview,
    // selectedCityTitleTv. The first null ends the block with id still set to it.
    missingId: {
      id = R.id.cityListView;
      RecyclerView cityListView = ViewBindings.findChildViewById(rootView, id);
      if (cityListView == null) {
        break missingId;
      }

      id = R.id.fastIndexView;
      FastIndexView fastIndexView = ViewBindings.findChildViewById(rootView, id);
      if (fastIndexView == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested title binding is built immediately after its root is found, before the
      // remaining lookups run.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.selectedCityTitleTv;
      TextView selectedCityTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedCityTitleTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The two RecyclerViews are passed in
      // declaration order, cityListView first.
      return new ActivitySelectRegionBinding((ConstraintLayout) rootView, cityListView,
          fastIndexView, binding_includeTitle, recyclerview, selectedCityTitleTv);
    }
    // For instance, if fastIndexView is absent, the break happens before include_title is even
    // searched, and the exception names R.id.fastIndexView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
