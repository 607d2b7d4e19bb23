/*
 * Holds typed references to the views of the activity_my_task_detail layout. Both inflate
 * overloads turn that layout resource into a view tree and pass its root to bind, which looks up
 * each child by id in a fixed order, wraps the include_title child in its own nested binding, and
 * only then calls the private constructor. Because the constructor is reached only after every
 * lookup has returned a view, each public field is non-null for the life of the object. The
 * instance has no other state: every field is final and set once.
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

import com.xb.wxj.dev.videoedit.R;

public final class ActivityMyTaskDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; it is typed
   * ConstraintLayout because bind casts the root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final TextView checkDetailTv;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView fansTv;

  /**
   * Bound through an id taken from com.core.util.R rather than this package's R, so the view in
   * the layout must carry that id for the lookup to succeed.
   */
  @NonNull
  public final ImageView image;

  /**
   * Stores the nested binding built from the include_title view, not the raw view, so its children
   * are reached through this object's own fields.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView levelTv;

  /**
   * Declared as a plain View, so any view class carrying this id satisfies the lookup; line2 works
   * the same way.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView overTimeTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView storeNameTv;

  @NonNull
  public final TextView tTimeTv;

  @NonNull
  public final TextView tTitleTv;

  @NonNull
  public final TextView tab;

  @NonNull
  public final TextView taskNumTv;

  @NonNull
  public final TextView taskStatusTv;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final ImageView topBg;

  /**
   * Filled from the id video_url; the field name and the id name differ, so a search of the layout
   * for videoUrl finds nothing.
   */
  @NonNull
  public final TextView videoUrl;

  /**
   * Private, so bind is the only way an instance is made, and it calls this only after every
   * lookup succeeded. Many parameters share the TextView type, so a swapped argument or assignment
   * would still compile while binding the wrong view.
   */
  private ActivityMyTaskDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout centerLayout,
      @NonNull TextView checkDetailTv, @NonNull TextView copyTv, @NonNull TextView endTimeTv,
      @NonNull TextView fansTv, @NonNull ImageView image, @NonNull IncludeTitleBinding includeTitle,
      @NonNull TextView level, @NonNull TextView levelTv, @NonNull View line, @NonNull View line2,
      @NonNull TextView nickNameTv, @NonNull TextView overTimeTv, @NonNull TextView priceTv,
      @NonNull TextView status, @NonNull TextView storeNameTv, @NonNull TextView tTimeTv,
      @NonNull TextView tTitleTv, @NonNull TextView tab, @NonNull TextView taskNumTv,
      @NonNull TextView taskStatusTv, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView textView1, @NonNull TextView textView3,
      @NonNull TextView timeTv, @NonNull TextView tip1, @NonNull TextView tip2,
      @NonNull TextView tip3, @NonNull TextView tipTv, @NonNull ImageView topBg,
      @NonNull TextView videoUrl) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bottomLayout = bottomLayout;
    this.centerLayout = centerLayout;
    this.checkDetailTv = checkDetailTv;
    this.copyTv = copyTv;
    this.endTimeTv = endTimeTv;
    this.fansTv = fansTv;
    this.image = image;
    this.includeTitle = includeTitle;
    this.level = level;
    this.levelTv = levelTv;
    this.line = line;
    this.line2 = line2;
    this.nickNameTv = nickNameTv;
    this.overTimeTv = overTimeTv;
    this.priceTv = priceTv;
    this.status = status;
    this.storeNameTv = storeNameTv;
    this.tTimeTv = tTimeTv;
    this.tTitleTv = tTitleTv;
    this.tab = tab;
    this.taskNumTv = taskNumTv;
    this.taskStatusTv = taskStatusTv;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.textView1 = textView1;
    this.textView3 = textView3;
    this.timeTv = timeTv;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.tipTv = tipTv;
    this.topBg = topBg;
    this.videoUrl = videoUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the root have no container to build
   * layout params from; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityMyTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent, and bind then searches the right tree; passing parent still lets the inflater
    // build layout params for the root.
    View root = inflater.inflate(R.layout.activity_my_task_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly and null would throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding or throws; rootView must be a ConstraintLayout, because the
   * constructor call casts it and any other class raises ClassCastException.
   */
  @NonNull
  public static ActivityMyTaskDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    // Each step stores the id before its lookup, so after a break the id still names the failing
    // lookup and only the first gap in this order is reported; for example a layout lacking both
    // copyTv and tipTv yields a message naming copyTv.
    missingId: {
      id = R.id.avatar;
      // The lookup result is cast to the declared local type, so a view with this id but of
      // another class fails with ClassCastException instead of producing null.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.checkDetailTv;
      TextView checkDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (checkDetailTv == null) {
        break missingId;
      }

      id = R.id.copyTv;
      TextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.endTimeTv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.fansTv;
      TextView fansTv = ViewBindings.findChildViewById(rootView, id);
      if (fansTv == null) {
        break missingId;
      }

      // Same id source as the image field: com.core.util.R, not this package's R.
      id = com.core.util.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Found as a plain View and passed to IncludeTitleBinding.bind only after the null check, so
      // the nested bind never receives null.
      View include_title = ViewBindings.findChildViewById(rootView, id);
      if (include_title == null) {
        break missingId;
      }
      IncludeTitleBinding includeTitle = IncludeTitleBinding.bind(include_title);

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.levelTv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.nickNameTv;
      TextView nickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.overTimeTv;
      TextView overTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (overTimeTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.storeNameTv;
      TextView storeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTv == null) {
        break missingId;
      }

      id = R.id.tTimeTv;
      TextView tTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (tTimeTv == null) {
        break missingId;
      }

      id = R.id.tTitleTv;
      TextView tTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tTitleTv == null) {
        break missingId;
      }

      id = R.id.tab;
      TextView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.taskNumTv;
      TextView taskNumTv = ViewBindings.findChildViewById(rootView, id);
      if (taskNumTv == null) {
        break missingId;
      }

      id = R.id.taskStatusTv;
      TextView taskStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (taskStatusTv == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip3;
      TextView tip3 = ViewBindings.findChildViewById(rootView, id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.tipTv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.topBg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // The id here is video_url while the local and field are named videoUrl.
      id = R.id.video_url;
      TextView videoUrl = ViewBindings.findChildViewById(rootView, id);
      if (videoUrl == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument passed here is
      // non-null.
      return new ActivityMyTaskDetailBinding((ConstraintLayout) rootView, avatar, bottomLayout,
          centerLayout, checkDetailTv, copyTv, endTimeTv, fansTv, image, includeTitle, level,
          levelTv, line, line2, nickNameTv, overTimeTv, priceTv, status, storeNameTv, tTimeTv,
          tTitleTv, tab, taskNumTv, taskStatusTv, text1, text2, text3, textView1, textView3, timeTv,
          tip1, tip2, tip3, tipTv, topBg, videoUrl);
    }
    // Turns the numeric id into its package:type/entry resource name, so if the first lookup fails
    // the message ends with id/avatar rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers get either a fully bound object or
    // an exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
