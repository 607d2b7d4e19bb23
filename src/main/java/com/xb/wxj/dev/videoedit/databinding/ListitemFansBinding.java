/*
 * Wraps the listitem_fans layout: two image views, four text views and a LinearLayoutCompat, each
 * reached through a final field. inflate produces the tree and hands it to bind, and bind can also
 * be used on a view that already exists. bind finds the seven children in a fixed order and stops
 * at the first missing one, reporting it by resource name in a NullPointerException. Otherwise it
 * returns an instance whose references never change.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;

public final class ListitemFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final ImageView level;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final LinearLayoutCompat nickLayout;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView updateTimeTv;

  private ListitemFansBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView createTimeTv, @NonNull ImageView level, @NonNull TextView mobileTv,
      @NonNull LinearLayoutCompat nickLayout, @NonNull TextView nickNameTv,
      @NonNull TextView updateTimeTv) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.createTimeTv = createTimeTv;
    this.level = level;
    this.mobileTv = mobileTv;
    this.nickLayout = nickLayout;
    this.nickNameTv = nickNameTv;
    this.updateTimeTv = updateTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching. With no container to
    // read them against, the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still given so layout params come from it, but attaching is left to the check
    // below. Either way, bind gets the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.listitem_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFansBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failures: each break skips the constructor call
    // and goes straight to the error path, with id set to the view just tried.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.createTimeTv;
      TextView createTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTv == null) {
        break missingId;
      }

      // level is an ImageView; a view of another class under this id would throw
      // ClassCastException at the assignment instead of the missing-view error.
      id = R.id.level;
      ImageView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.mobileTv;
      TextView mobileTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.nickLayout;
      LinearLayoutCompat nickLayout = ViewBindings.findChildViewById(rootView, id);
      if (nickLayout == null) {
        break missingId;
      }

      id = R.id.nickNameTv;
      TextView nickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.updateTimeTv;
      TextView updateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTimeTv == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups returned non-null, which is what lets every
      // field be marked @NonNull.
      return new ListitemFansBinding((ConstraintLayout) rootView, avatar, createTimeTv, level,
          mobileTv, nickLayout, nickNameTv, updateTimeTv);
    }
    // Example: a layout lacking mobileTv but having the rest passes avatar, createTimeTv and
    // level, then fails with a message naming the mobileTv id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
