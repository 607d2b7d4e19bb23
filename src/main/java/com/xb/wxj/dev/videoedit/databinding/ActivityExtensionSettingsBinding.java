/*
 * Holds typed references to the extension-settings layout: two number fields with add and less
 * image buttons, three row layouts, two divider lines, a status image, a submit view, three text
 * views and a nested title binding. The inflate overloads inflate the layout and call bind. bind
 * looks up seventeen IDs in order and returns an instance only when every one is found. Otherwise
 * it throws a NullPointerException naming the first missing resource. Several field names drop the
 * underscores of their IDs, so errors report the ID's spelling.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;

public final class ActivityExtensionSettingsBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add1;

  @NonNull
  public final ImageView add2;

  /**
   * Bound from the ID bdsh_prom_num. The field name removes the underscores, so search the layout
   * for the ID form.
   */
  @NonNull
  public final EditText bdshPromNum;

  @NonNull
  public final EditText discPromNum;

  /**
   * A nested binding for the included title layout rather than a view.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final ImageView less1;

  @NonNull
  public final ImageView less2;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  /**
   * Private, so instances come only from bind once all seventeen views are found. Arguments are
   * stored unchanged.
   */
  private ActivityExtensionSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView add1, @NonNull ImageView add2, @NonNull EditText bdshPromNum,
      @NonNull EditText discPromNum, @NonNull IncludeTitleBinding includeTitle,
      @NonNull RelativeLayout layout1, @NonNull RelativeLayout layout2,
      @NonNull RelativeLayout layout3, @NonNull ImageView less1, @NonNull ImageView less2,
      @NonNull View line1, @NonNull View line2, @NonNull ImageView statusIv,
      @NonNull TextView submitBtn, @NonNull TextView t1, @NonNull TextView t2,
      @NonNull TextView t3) {
    this.rootView = rootView;
    this.add1 = add1;
    this.add2 = add2;
    this.bdshPromNum = bdshPromNum;
    this.discPromNum = discPromNum;
    this.includeTitle = includeTitle;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.less1 = less1;
    this.less2 = less2;
    this.line1 = line1;
    this.line2 = line2;
    this.statusIv = statusIv;
    this.submitBtn = submitBtn;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtensionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtensionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. A true attachToParent
    // also needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_extension_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the views below rootView in a fixed order. The first one that is absent decides
   * which name appears in the error.
   */
  @NonNull
  public static ActivityExtensionSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Every null lookup breaks out of this block to the error code after it. Only full success
    // reaches the return inside.
    missingId: {
      // The ID here is add_1, while the field is add1. A missing view is reported as add_1, the
      // resource's own spelling.
      id = R.id.add_1;
      ImageView add1 = ViewBindings.findChildViewById(rootView, id);
      if (add1 == null) {
        break missingId;
      }

      id = R.id.add_2;
      ImageView add2 = ViewBindings.findChildViewById(rootView, id);
      if (add2 == null) {
        break missingId;
      }

      id = R.id.bdsh_prom_num;
      EditText bdshPromNum = ViewBindings.findChildViewById(rootView, id);
      if (bdshPromNum == null) {
        break missingId;
      }

      id = R.id.disc_prom_num;
      EditText discPromNum = ViewBindings.findChildViewById(rootView, id);
      if (discPromNum == null) {
        break missingId;
      }

      id = R.id.include_title;
      View include_title = ViewBindings.findChildViewById(rootView, id);
      if (include_title == null) {
        break missingId;
      }
      // Builds the title's own binding before the later lookups run. Anything this call throws
      // leaves bind without the message below.
      IncludeTitleBinding includeTitle = IncludeTitleBinding.bind(include_title);

      id = R.id.layout1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      RelativeLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.less_1;
      ImageView less1 = ViewBindings.findChildViewById(rootView, id);
      if (less1 == null) {
        break missingId;
      }

      id = R.id.less_2;
      ImageView less2 = ViewBindings.findChildViewById(rootView, id);
      if (less2 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.statusIv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException instead.
      return new ActivityExtensionSettingsBinding((ConstraintLayout) rootView, add1, add2,
          bdshPromNum, discPromNum, includeTitle, layout1, layout2, layout3, less1, less2, line1,
          line2, statusIv, submitBtn, t1, t2, t3);
    }
    // Example: if less_2 is missing, id holds that ID and the message ends with the less_2
    // resource name, not less2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
