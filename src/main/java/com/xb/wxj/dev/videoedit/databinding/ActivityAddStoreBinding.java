/*
 * Turns an inflated activity_add_store view tree into typed, final handles for each form view.
 * Both inflate overloads end in bind, so inflating and binding an existing root give the same
 * checks. bind finds every ID below the given root in a fixed order and wraps the title include in
 * its own IncludeTitleBinding. It builds an instance only when every lookup succeeds; otherwise it
 * throws, naming the first ID it could not find. The constructor is private, so bind is the only
 * way to get an instance.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;

/**
 * Handles for activity_add_store, the store form shared by the add and edit screens. The root is
 * a LinearLayout; the form rows sit in a ScrollView above the submit button. No field is ever null
 * after bind returns.
 */
public final class ActivityAddStoreBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * Starts out gone; it is shown over the avatar once a logo has been picked.
   */
  @NonNull
  public final TextView deleteTv;

  /**
   * A nested binding rather than a View, so the title bar's children are reached through its own
   * fields.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  /**
   * A TextView, not an EditText: the address is only filled in from the map picker.
   */
  @NonNull
  public final TextView mapSelectTv;

  @NonNull
  public final TextView selectType;

  @NonNull
  public final EditText storeNameTv;

  @NonNull
  public final TextView storePhoneTitleTv;

  @NonNull
  public final EditText storePhoneTv;

  @NonNull
  public final TextView storeTypeTitle;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView uploadAvatarTipTv;

  @NonNull
  public final TextView uploadAvatarTitleTv;

  /**
   * viewLine3 to viewLine6 are held as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine6;

  @NonNull
  public final TextView yjblTitleTv;

  /**
   * Commission rate in percent. Callers set its InputFilter bounds, not the layout.
   */
  @NonNull
  public final EditText yjblTv;

  @NonNull
  public final TextView yjjeTitleTv;

  @NonNull
  public final EditText yjjeTv;

  /**
   * Stores each argument unchanged. bind calls it only after every lookup has returned non-null,
   * which is what keeps every field non-null.
   */
  private ActivityAddStoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView deleteTv, @NonNull IncludeTitleBinding includeTitle,
      @NonNull TextView mapSelectTv, @NonNull TextView selectType, @NonNull EditText storeNameTv,
      @NonNull TextView storePhoneTitleTv, @NonNull EditText storePhoneTv,
      @NonNull TextView storeTypeTitle, @NonNull TextView submitBtn,
      @NonNull TextView uploadAvatarTipTv, @NonNull TextView uploadAvatarTitleTv,
      @NonNull View viewLine3, @NonNull View viewLine4, @NonNull View viewLine5,
      @NonNull View viewLine6, @NonNull TextView yjblTitleTv, @NonNull EditText yjblTv,
      @NonNull TextView yjjeTitleTv, @NonNull EditText yjjeTv) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.deleteTv = deleteTv;
    this.includeTitle = includeTitle;
    this.mapSelectTv = mapSelectTv;
    this.selectType = selectType;
    this.storeNameTv = storeNameTv;
    this.storePhoneTitleTv = storePhoneTitleTv;
    this.storePhoneTv = storePhoneTv;
    this.storeTypeTitle = storeTypeTitle;
    this.submitBtn = submitBtn;
    this.uploadAvatarTipTv = uploadAvatarTipTv;
    this.uploadAvatarTitleTv = uploadAvatarTitleTv;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
    this.yjblTitleTv = yjblTitleTv;
    this.yjblTv = yjblTv;
    this.yjjeTitleTv = yjjeTitleTv;
    this.yjjeTv = yjjeTv;
  }

  /**
   * The covariant return type lets callers use LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root stays detached until the caller adds it, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the layout itself, so bind always searches the layout root.
   * Attaching with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityAddStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the throw below. The only way to leave this block
    // without returning is a failed lookup, so id then holds the ID that was missing.
    missingId: {
      id = R.id.avatar;
      // findChildViewById returns null when no view under rootView has the ID. Its generic result
      // is cast to the declared type at this assignment, so a view of another class fails here
      // with ClassCastException.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.deleteTv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // include_title gets its own binding before the form rows are looked up.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      // The lookups run in a fixed sequence, so when several views are missing, only the earliest
      // one is reported. For example, if both mapSelectTv and yjjeTv are absent, the message names
      // mapSelectTv and yjjeTv is never looked up.
      id = R.id.mapSelectTv;
      TextView mapSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (mapSelectTv == null) {
        break missingId;
      }

      id = R.id.selectType;
      TextView selectType = ViewBindings.findChildViewById(rootView, id);
      if (selectType == null) {
        break missingId;
      }

      id = R.id.storeNameTv;
      // storeNameTv, storePhoneTv, yjblTv and yjjeTv are the only EditText fields. The other text
      // fields are TextView and are typed that way here.
      EditText storeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTv == null) {
        break missingId;
      }

      id = R.id.storePhoneTitleTv;
      TextView storePhoneTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (storePhoneTitleTv == null) {
        break missingId;
      }

      id = R.id.storePhoneTv;
      EditText storePhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (storePhoneTv == null) {
        break missingId;
      }

      id = R.id.storeTypeTitle;
      TextView storeTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (storeTypeTitle == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.uploadAvatarTipTv;
      TextView uploadAvatarTipTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadAvatarTipTv == null) {
        break missingId;
      }

      id = R.id.uploadAvatarTitleTv;
      TextView uploadAvatarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadAvatarTitleTv == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.viewLine4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      id = R.id.viewLine5;
      View viewLine5 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine5 == null) {
        break missingId;
      }

      id = R.id.viewLine6;
      View viewLine6 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine6 == null) {
        break missingId;
      }

      id = R.id.yjblTitleTv;
      TextView yjblTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (yjblTitleTv == null) {
        break missingId;
      }

      id = R.id.yjblTv;
      EditText yjblTv = ViewBindings.findChildViewById(rootView, id);
      if (yjblTv == null) {
        break missingId;
      }

      id = R.id.yjjeTitleTv;
      TextView yjjeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (yjjeTitleTv == null) {
        break missingId;
      }

      id = R.id.yjjeTv;
      EditText yjjeTv = ViewBindings.findChildViewById(rootView, id);
      if (yjjeTv == null) {
        break missingId;
      }

      // The root cast is the last step, so a wrong root type is only reported when all children
      // exist.
      return new ActivityAddStoreBinding((LinearLayout) rootView, avatar, deleteTv,
          binding_includeTitle, mapSelectTv, selectType, storeNameTv, storePhoneTitleTv,
          storePhoneTv, storeTypeTitle, submitBtn, uploadAvatarTipTv, uploadAvatarTitleTv,
          viewLine3, viewLine4, viewLine5, viewLine6, yjblTitleTv, yjblTv, yjjeTitleTv, yjjeTv);
    }
    // getResourceName gives the full resource name in package:type/entry form, so the message
    // identifies the layout ID rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // When BaseActivity.bind calls this method through reflection, the NullPointerException
    // arrives wrapped in InvocationTargetException. That is a ReflectiveOperationException, so
    // BaseActivity rethrows it as IllegalStateException with this exception as the cause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
