/*
 * Binds the activity_city_select layout, whose only required child is a CitySelectView from the
 * app's city package. inflate creates the tree, and bind looks that one id up. bind then returns a
 * binding that pairs the view with the ConstraintLayout root, or throws if the view is absent.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;
import com.xb.wxj.dev.videoedit.weight.city.CitySelectView;

public final class ActivityCitySelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CitySelectView citySelectView;

  private ActivityCitySelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CitySelectView citySelectView) {
    this.rootView = rootView;
    this.citySelectView = citySelectView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below so that bind receives the root, not the parent.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_city_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitySelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.citySelectView;
      CitySelectView citySelectView = ViewBindings.findChildViewById(rootView, id);
      if (citySelectView == null) {
        break missingId;
      }

      // With one lookup, the missingId block only guards citySelectView. The cast requires a
      // ConstraintLayout root.
      return new ActivityCitySelectBinding((ConstraintLayout) rootView, citySelectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
