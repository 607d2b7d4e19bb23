package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;

/**
 * Views of R.layout.activity_about. The root is a plain LinearLayout, and the title bar is an
 * include wrapped in its own binding. Every field is non-null once bind returns.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView cancellationTv;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final TextView privacyTv;

  /**
   * A framework Switch, so isChecked and setOnCheckedChangeListener come from CompoundButton.
   */
  @NonNull
  public final Switch recommendSwitch;

  @NonNull
  public final TextView versionCodeTv;

  @NonNull
  public final TextView versionNameTv;

  @NonNull
  public final TextView versionTitleTv;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView agreementTv,
      @NonNull TextView appName, @NonNull TextView cancellationTv,
      @NonNull IncludeTitleBinding includeTitle, @NonNull TextView privacyTv,
      @NonNull Switch recommendSwitch, @NonNull TextView versionCodeTv,
      @NonNull TextView versionNameTv, @NonNull TextView versionTitleTv) {
    this.rootView = rootView;
    this.agreementTv = agreementTv;
    this.appName = appName;
    this.cancellationTv = cancellationTv;
    this.includeTitle = includeTitle;
    this.privacyTv = privacyTv;
    this.recommendSwitch = recommendSwitch;
    this.versionCodeTv = versionCodeTv;
    this.versionNameTv = versionNameTv;
    this.versionTitleTv = versionTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; parent only lends its LayoutParams.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order. The first absent ID is named in the NullPointerException;
   * a view of another class fails with ClassCastException instead.
   */
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agreementTv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.cancellationTv;
      TextView cancellationTv = ViewBindings.findChildViewById(rootView, id);
      if (cancellationTv == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include's id replaces the id of its root, so the lookup above finds the title root.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.privacyTv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.recommendSwitch;
      Switch recommendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (recommendSwitch == null) {
        break missingId;
      }

      id = R.id.versionCodeTv;
      TextView versionCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (versionCodeTv == null) {
        break missingId;
      }

      id = R.id.versionNameTv;
      TextView versionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (versionNameTv == null) {
        break missingId;
      }

      id = R.id.versionTitleTv;
      TextView versionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTitleTv == null) {
        break missingId;
      }

      // The root cast comes last, after every child was found.
      return new ActivityAboutBinding((LinearLayout) rootView, agreementTv, appName,
          cancellationTv, binding_includeTitle, privacyTv, recommendSwitch, versionCodeTv,
          versionNameTv, versionTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
