/*
 * Inflates the activity_store_setting layout and binds three TextViews and an included title
 * layout into final fields under a ConstraintLayout root. inflate passes the root to bind, which
 * checks the ids in order and throws a NullPointerException naming the first missing one, so only
 * a fully found set is constructed.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;

public final class ActivityStoreSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView extensionSetting;

  /**
   * Binding of the included title layout, built by IncludeTitleBinding.bind from the view found
   * under include_title; its views are reached through that binding.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final TextView poiSetting;

  @NonNull
  public final TextView storeSetting;

  private ActivityStoreSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView extensionSetting, @NonNull IncludeTitleBinding includeTitle,
      @NonNull TextView poiSetting, @NonNull TextView storeSetting) {
    this.rootView = rootView;
    this.extensionSetting = extensionSetting;
    this.includeTitle = includeTitle;
    this.poiSetting = poiSetting;
    this.storeSetting = storeSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.extensionSetting;
      TextView extensionSetting = ViewBindings.findChildViewById(rootView, id);
      if (extensionSetting == null) {
        break missingId;
      }

      // Checked in the same order as the other ids; anything thrown by IncludeTitleBinding.bind
      // propagates before poiSetting and storeSetting are looked up.
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.poiSetting;
      TextView poiSetting = ViewBindings.findChildViewById(rootView, id);
      if (poiSetting == null) {
        break missingId;
      }

      id = R.id.storeSetting;
      TextView storeSetting = ViewBindings.findChildViewById(rootView, id);
      if (storeSetting == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise, even after all ids were found.
      return new ActivityStoreSettingBinding((ConstraintLayout) rootView, extensionSetting,
          binding_includeTitle, poiSetting, storeSetting);
    }
    // If only poiSetting is absent, id holds R.id.poiSetting at the break and the message ends
    // with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
