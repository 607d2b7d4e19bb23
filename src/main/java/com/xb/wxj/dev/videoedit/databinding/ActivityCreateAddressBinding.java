/*
 * Holds typed references to the create-address layout: three edit fields, their titles, a
 * default-choice image, a save view and a nested binding for the included title bar. The inflate
 * overloads inflate the layout and pass its root to bind. bind checks thirteen IDs in order,
 * builds the nested title binding along the way, and returns a fully filled instance only if every
 * one is found. Otherwise it throws a NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;
import com.xb.wxj.dev.videoedit.weight.AutoKeyboardConstraintLayout;

public final class ActivityCreateAddressBinding implements ViewBinding {
  /**
   * Typed as AutoKeyboardConstraintLayout because bind casts the root to that class. Any other
   * root type makes bind fail with ClassCastException.
   */
  @NonNull
  private final AutoKeyboardConstraintLayout rootView;

  @NonNull
  public final EditText addressEd;

  @NonNull
  public final TextView addressTitleTv;

  @NonNull
  public final TextView areaTitleTv;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final TextView defaultTitleTv;

  /**
   * A nested binding rather than a view. It is built from the view found under the include_title
   * ID and gives access to the title layout's own children.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final EditText nameEd;

  @NonNull
  public final TextView nameTitleTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView phoneTitleTv;

  @NonNull
  public final TextView provinceTv;

  @NonNull
  public final TextView saveTv;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ActivityCreateAddressBinding(@NonNull AutoKeyboardConstraintLayout rootView,
      @NonNull EditText addressEd, @NonNull TextView addressTitleTv, @NonNull TextView areaTitleTv,
      @NonNull ConstraintLayout centerLayout, @NonNull TextView defaultTitleTv,
      @NonNull IncludeTitleBinding includeTitle, @NonNull ImageView ivDefault,
      @NonNull EditText nameEd, @NonNull TextView nameTitleTv, @NonNull EditText phoneEt,
      @NonNull TextView phoneTitleTv, @NonNull TextView provinceTv, @NonNull TextView saveTv) {
    this.rootView = rootView;
    this.addressEd = addressEd;
    this.addressTitleTv = addressTitleTv;
    this.areaTitleTv = areaTitleTv;
    this.centerLayout = centerLayout;
    this.defaultTitleTv = defaultTitleTv;
    this.includeTitle = includeTitle;
    this.ivDefault = ivDefault;
    this.nameEd = nameEd;
    this.nameTitleTv = nameTitleTv;
    this.phoneEt = phoneEt;
    this.phoneTitleTv = phoneTitleTv;
    this.provinceTv = provinceTv;
    this.saveTv = saveTv;
  }

  @Override
  @NonNull
  public AutoKeyboardConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach. The root therefore gets no
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout parameters without attaching.
    // The explicit addView then attaches only when asked, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search the views below rootView. rootView itself is only cast at the end, so a
   * root of the wrong type is caught after all lookups pass.
   */
  @NonNull
  public static ActivityCreateAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block. The statements after it build the error from
    // whatever ID was assigned last.
    missingId: {
      id = R.id.addressEd;
      EditText addressEd = ViewBindings.findChildViewById(rootView, id);
      if (addressEd == null) {
        break missingId;
      }

      id = R.id.addressTitleTv;
      TextView addressTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleTv == null) {
        break missingId;
      }

      id = R.id.areaTitleTv;
      TextView areaTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTitleTv == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.defaultTitleTv;
      TextView defaultTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultTitleTv == null) {
        break missingId;
      }

      // The include tag's ID resolves to the root of the included layout, so it is found like any
      // ordinary child view.
      id = R.id.include_title;
      View include_title = ViewBindings.findChildViewById(rootView, id);
      if (include_title == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws passes straight
      // out of this method, bypassing the message built below.
      IncludeTitleBinding includeTitle = IncludeTitleBinding.bind(include_title);

      id = R.id.ivDefault;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.nameEd;
      EditText nameEd = ViewBindings.findChildViewById(rootView, id);
      if (nameEd == null) {
        break missingId;
      }

      id = R.id.nameTitleTv;
      TextView nameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTitleTv == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phoneTitleTv;
      TextView phoneTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitleTv == null) {
        break missingId;
      }

      id = R.id.provinceTv;
      TextView provinceTv = ViewBindings.findChildViewById(rootView, id);
      if (provinceTv == null) {
        break missingId;
      }

      id = R.id.saveTv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The nested title binding is passed in
      // like any other view field.
      return new ActivityCreateAddressBinding((AutoKeyboardConstraintLayout) rootView, addressEd,
          addressTitleTv, areaTitleTv, centerLayout, defaultTitleTv, includeTitle, ivDefault,
          nameEd, nameTitleTv, phoneEt, phoneTitleTv, provinceTv, saveTv);
    }
    // Example: with phoneEt missing, id holds the phoneEt ID, so the message names phoneEt even
    // though nameEd and the earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
