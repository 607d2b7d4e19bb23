/*
 * Gives typed access to the activity_location layout: an address icon and text, an included title,
 * a com.amap MapView, a navigation text and a store name text. Both inflate overloads end in bind.
 * bind looks up the six children in a fixed order, binds the included title, and builds the object
 * only when every lookup succeeds. Otherwise it throws a NullPointerException naming the first
 * missing resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.xb.wxj.dev.videoedit.R;

public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addrIco;

  @NonNull
  public final TextView addrTv;

  /**
   * Nested binding for the included title layout rather than the included view itself.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  /**
   * This class only stores the map view and calls none of its methods; any calls the map needs
   * must come from the code that holds the binding.
   */
  @NonNull
  public final MapView mMapView;

  @NonNull
  public final TextView navigation;

  @NonNull
  public final TextView storeNameTv;

  private ActivityLocationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addrIco,
      @NonNull TextView addrTv, @NonNull IncludeTitleBinding includeTitle,
      @NonNull MapView mMapView, @NonNull TextView navigation, @NonNull TextView storeNameTv) {
    this.rootView = rootView;
    this.addrIco = addrIco;
    this.addrTv = addrTv;
    this.includeTitle = includeTitle;
    this.mMapView = mMapView;
    this.navigation = navigation;
    this.storeNameTv = storeNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view bind was given; attach this view to display the layout.
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no parent layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching is a separate addView step that needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores its id before searching, so the throw after the block names the first
    // child found missing, in the order addrIco, addrTv, include_title, mMapView, navigation,
    // storeNameTv.
    missingId: {
      id = R.id.addrIco;
      ImageView addrIco = ViewBindings.findChildViewById(rootView, id);
      if (addrIco == null) {
        break missingId;
      }

      id = R.id.addrTv;
      TextView addrTv = ViewBindings.findChildViewById(rootView, id);
      if (addrTv == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The view found under include_title is bound right away, and the nested binding, not the
      // view, goes to the constructor.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.mMapView;
      // The generic lookup is checked only at this assignment; a view of another class under
      // mMapView throws ClassCastException.
      MapView mMapView = ViewBindings.findChildViewById(rootView, id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.navigation;
      TextView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.storeNameTv;
      TextView storeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children are found.
      return new ActivityLocationBinding((ConstraintLayout) rootView, addrIco, addrTv,
          binding_includeTitle, mMapView, navigation, storeNameTv);
    }
    // getResourceName converts the numeric id left by the break into a full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
