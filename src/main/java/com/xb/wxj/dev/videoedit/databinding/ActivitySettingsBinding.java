/*
 * Binds the activity_settings layout to typed fields: a long list of TextViews, four nested
 * ConstraintLayouts and the included title layout. inflate builds the tree and passes its root to
 * bind. bind looks up eighteen children by id in a fixed, mostly alphabetical order, with the
 * include wrapped in IncludeTitleBinding. It builds the binding only when every lookup succeeds;
 * otherwise it throws naming the first id not found.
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

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind casts its argument to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutTv;

  @NonNull
  public final TextView addrTv;

  /**
   * bottomLayout, centerLayout, centerLayout2 and centerLayout3 are containers inside the root,
   * found by id like the text fields. They are separate from rootView even though they share its
   * type.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final ConstraintLayout centerLayout2;

  @NonNull
  public final ConstraintLayout centerLayout3;

  @NonNull
  public final TextView clearCache;

  @NonNull
  public final TextView clearDouyinTv;

  @NonNull
  public final TextView clearTiktok;

  @NonNull
  public final TextView customerServiceTv;

  /**
   * Nested binding for the included title layout rather than a View, so its child views come
   * already bound.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final TextView informationTv;

  @NonNull
  public final TextView loginOutTv;

  @NonNull
  public final TextView orderTv;

  /**
   * shtg and shz are plain TextViews bound by those ids, the same way as the other text fields.
   */
  @NonNull
  public final TextView shtg;

  @NonNull
  public final TextView shz;

  @NonNull
  public final TextView withdrawal;

  /**
   * Private and reached only from bind. Its nineteen parameters must stay in the same order as the
   * arguments bind passes, or views would land in the wrong fields without any compile error
   * wherever two adjacent parameters share a type.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutTv,
      @NonNull TextView addrTv, @NonNull ConstraintLayout bottomLayout,
      @NonNull TextView cacheSize, @NonNull ConstraintLayout centerLayout,
      @NonNull ConstraintLayout centerLayout2, @NonNull ConstraintLayout centerLayout3,
      @NonNull TextView clearCache, @NonNull TextView clearDouyinTv, @NonNull TextView clearTiktok,
      @NonNull TextView customerServiceTv, @NonNull IncludeTitleBinding includeTitle,
      @NonNull TextView informationTv, @NonNull TextView loginOutTv, @NonNull TextView orderTv,
      @NonNull TextView shtg, @NonNull TextView shz, @NonNull TextView withdrawal) {
    this.rootView = rootView;
    this.aboutTv = aboutTv;
    this.addrTv = addrTv;
    this.bottomLayout = bottomLayout;
    this.cacheSize = cacheSize;
    this.centerLayout = centerLayout;
    this.centerLayout2 = centerLayout2;
    this.centerLayout3 = centerLayout3;
    this.clearCache = clearCache;
    this.clearDouyinTv = clearDouyinTv;
    this.clearTiktok = clearTiktok;
    this.customerServiceTv = customerServiceTv;
    this.includeTitle = includeTitle;
    this.informationTv = informationTv;
    this.loginOutTv = loginOutTv;
    this.orderTv = orderTv;
    this.shtg = shtg;
    this.shz = shz;
    this.withdrawal = withdrawal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater only uses the parent for
    // layout params. Attaching is done by the check below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here, after inflation
      // but before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // id is declared before the labeled block so that after any of the eighteen breaks it still
    // holds the failing id for the message below.
    missingId: {
      id = R.id.aboutTv;
      TextView aboutTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutTv == null) {
        break missingId;
      }

      id = R.id.addrTv;
      TextView addrTv = ViewBindings.findChildViewById(rootView, id);
      if (addrTv == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // cacheSize and clearCache are separate views with separate ids, and both must exist for
      // bind to succeed.
      id = R.id.cacheSize;
      TextView cacheSize = ViewBindings.findChildViewById(rootView, id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.centerLayout2;
      ConstraintLayout centerLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout2 == null) {
        break missingId;
      }

      id = R.id.centerLayout3;
      ConstraintLayout centerLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout3 == null) {
        break missingId;
      }

      id = R.id.clearCache;
      TextView clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.clearDouyinTv;
      TextView clearDouyinTv = ViewBindings.findChildViewById(rootView, id);
      if (clearDouyinTv == null) {
        break missingId;
      }

      id = R.id.clearTiktok;
      TextView clearTiktok = ViewBindings.findChildViewById(rootView, id);
      if (clearTiktok == null) {
        break missingId;
      }

      id = R.id.customerServiceTv;
      TextView customerServiceTv = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceTv == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Bound right after the include root is found, so a missing view later in the list still
      // discards this nested binding.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.informationTv;
      TextView informationTv = ViewBindings.findChildViewById(rootView, id);
      if (informationTv == null) {
        break missingId;
      }

      id = R.id.loginOutTv;
      TextView loginOutTv = ViewBindings.findChildViewById(rootView, id);
      if (loginOutTv == null) {
        break missingId;
      }

      id = R.id.orderTv;
      TextView orderTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTv == null) {
        break missingId;
      }

      // The last three lookups, shtg, shz and withdrawal, run only if every earlier view was
      // found.
      id = R.id.shtg;
      TextView shtg = ViewBindings.findChildViewById(rootView, id);
      if (shtg == null) {
        break missingId;
      }

      id = R.id.shz;
      TextView shz = ViewBindings.findChildViewById(rootView, id);
      if (shz == null) {
        break missingId;
      }

      id = R.id.withdrawal;
      TextView withdrawal = ViewBindings.findChildViewById(rootView, id);
      if (withdrawal == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. Arguments follow the constructor's
      // parameter order, with the nested title binding in place of the raw included view.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, aboutTv, addrTv, bottomLayout,
          cacheSize, centerLayout, centerLayout2, centerLayout3, clearCache, clearDouyinTv,
          clearTiktok, customerServiceTv, binding_includeTitle, informationTv, loginOutTv, orderTv,
          shtg, shz, withdrawal);
    }
    // Example: if both cacheSize and orderTv are absent, the break comes at cacheSize, the fourth
    // lookup, so the message names R.id.cacheSize (in the form package:id/cacheSize) and orderTv
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name appended. If the
    // id has no resource name, getResourceName itself throws Resources.NotFoundException first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
