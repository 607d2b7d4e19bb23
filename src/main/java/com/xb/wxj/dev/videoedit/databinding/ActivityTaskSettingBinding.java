/*
 * Gives typed access to the views of the task-setting layout, so callers use fields instead of
 * repeated ID lookups. A caller either inflates R.layout.activity_task_setting through an inflate
 * method, which passes the new tree to bind, or calls bind on a tree it already inflated. bind
 * looks up 39 IDs in a fixed order and stops at the first one it cannot find, throwing with that
 * ID's resource name. An instance therefore exists only when every lookup succeeded. The private
 * constructor sets every field once, and the root is reached only through getRoot.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;

/**
 * Implementing ViewBinding lets generic code that knows only the interface still reach the root
 * through getRoot.
 */
public final class ActivityTaskSettingBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts it to ConstraintLayout, so a layout whose root is another
   * class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add1;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final TextView checkTv;

  @NonNull
  public final View circle1;

  @NonNull
  public final View circle2;

  @NonNull
  public final ImageView deleteTv;

  @NonNull
  public final TextView imgTv;

  @NonNull
  public final TextView imgTv2;

  /**
   * Unlike the other fields, this holds a nested binding built from the view with ID
   * include_title, so the included layout's views are reached through it.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView less1;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  @NonNull
  public final View lineView3;

  @NonNull
  public final View lineView4;

  @NonNull
  public final View lineView5;

  /**
   * ppNum, rewardAmount, taskTopicTimeTv and taskWorkTv are the only fields typed as EditText;
   * reading and checking their text is left to the caller.
   */
  @NonNull
  public final EditText ppNum;

  @NonNull
  public final EditText rewardAmount;

  @NonNull
  public final ImageView storeImage;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView taskAddrTitleTv;

  @NonNull
  public final TextView taskAddrTv;

  @NonNull
  public final TextView taskInfoTv;

  @NonNull
  public final TextView taskLevelTv;

  @NonNull
  public final TextView taskNum2Tv;

  @NonNull
  public final TextView taskNumTv;

  @NonNull
  public final EditText taskTopicTimeTv;

  @NonNull
  public final TextView taskTopicTitleTv;

  @NonNull
  public final TextView taskWorkTitleTv;

  @NonNull
  public final EditText taskWorkTv;

  @NonNull
  public final TextView tasklevelTitleTv;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView unit2;

  @NonNull
  public final LinearLayoutCompat xxLayout;

  /**
   * Private, so bind is the only way to build an instance, and it passes a non-null value for
   * every parameter, as the annotations promise.
   */
  private ActivityTaskSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView add1, @NonNull TextView agreementTv,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout centerLayout,
      @NonNull TextView checkTv, @NonNull View circle1, @NonNull View circle2,
      @NonNull ImageView deleteTv, @NonNull TextView imgTv, @NonNull TextView imgTv2,
      @NonNull IncludeTitleBinding includeTitle, @NonNull ImageView less1, @NonNull View line1,
      @NonNull View line2, @NonNull View lineView1, @NonNull View lineView2, @NonNull View lineView3,
      @NonNull View lineView4, @NonNull View lineView5, @NonNull EditText ppNum,
      @NonNull EditText rewardAmount, @NonNull ImageView storeImage, @NonNull TextView submitBtn,
      @NonNull TextView taskAddrTitleTv, @NonNull TextView taskAddrTv, @NonNull TextView taskInfoTv,
      @NonNull TextView taskLevelTv, @NonNull TextView taskNum2Tv, @NonNull TextView taskNumTv,
      @NonNull EditText taskTopicTimeTv, @NonNull TextView taskTopicTitleTv,
      @NonNull TextView taskWorkTitleTv, @NonNull EditText taskWorkTv,
      @NonNull TextView tasklevelTitleTv, @NonNull ConstraintLayout topLayout,
      @NonNull TextView totalPriceTv, @NonNull TextView unit, @NonNull TextView unit2,
      @NonNull LinearLayoutCompat xxLayout) {
    this.rootView = rootView;
    this.add1 = add1;
    this.agreementTv = agreementTv;
    this.bottomLayout = bottomLayout;
    this.centerLayout = centerLayout;
    this.checkTv = checkTv;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.deleteTv = deleteTv;
    this.imgTv = imgTv;
    this.imgTv2 = imgTv2;
    this.includeTitle = includeTitle;
    this.less1 = less1;
    this.line1 = line1;
    this.line2 = line2;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.lineView3 = lineView3;
    this.lineView4 = lineView4;
    this.lineView5 = lineView5;
    this.ppNum = ppNum;
    this.rewardAmount = rewardAmount;
    this.storeImage = storeImage;
    this.submitBtn = submitBtn;
    this.taskAddrTitleTv = taskAddrTitleTv;
    this.taskAddrTv = taskAddrTv;
    this.taskInfoTv = taskInfoTv;
    this.taskLevelTv = taskLevelTv;
    this.taskNum2Tv = taskNum2Tv;
    this.taskNumTv = taskNumTv;
    this.taskTopicTimeTv = taskTopicTimeTv;
    this.taskTopicTitleTv = taskTopicTitleTv;
    this.taskWorkTitleTv = taskWorkTitleTv;
    this.taskWorkTv = taskWorkTv;
    this.tasklevelTitleTv = tasklevelTitleTv;
    this.topLayout = topLayout;
    this.totalPriceTv = totalPriceTv;
    this.unit = unit;
    this.unit2 = unit2;
    this.xxLayout = xxLayout;
  }

  /**
   * Returns the same root view that bind received, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater builds no layout params for the root and its layout_
   * attributes are not applied. The result is not attached to anything.
   */
  @NonNull
  public static ActivityTaskSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only to build the root's layout
    // params. Attaching is done separately below, which keeps the return value the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_task_setting, parent, false);
    // If attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose descendants carry the required IDs, including one inflated elsewhere.
   * Each call builds a new instance and does not cache anything.
   */
  @NonNull
  public static ActivityTaskSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, for use in the error message.
    int id;
    // Every failed check breaks out of this block, skipping the constructor call and falling
    // through to the throw. Only a run in which all 39 lookups succeed reaches the return.
    missingId: {
      id = R.id.add_1;
      // findChildViewById searches below rootView. Its generic result is cast to the declared type
      // at this assignment, so a view with the right ID but the wrong class throws a
      // ClassCastException here rather than being reported as missing.
      ImageView add1 = ViewBindings.findChildViewById(rootView, id);
      if (add1 == null) {
        break missingId;
      }

      id = R.id.agreementTv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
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

      id = R.id.checkTv;
      TextView checkTv = ViewBindings.findChildViewById(rootView, id);
      if (checkTv == null) {
        break missingId;
      }

      id = R.id.circle1;
      View circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle2;
      View circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.deleteTv;
      ImageView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.imgTv;
      TextView imgTv = ViewBindings.findChildViewById(rootView, id);
      if (imgTv == null) {
        break missingId;
      }

      id = R.id.imgTv2;
      TextView imgTv2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTv2 == null) {
        break missingId;
      }

      // The included layout is fetched as a plain View because only its ID is checked here; its
      // inner views are handled by IncludeTitleBinding.
      id = R.id.include_title;
      View include_title = ViewBindings.findChildViewById(rootView, id);
      if (include_title == null) {
        break missingId;
      }
      // Built before the remaining lookups, so if a later ID such as less_1 is missing, this
      // nested binding is discarded along with everything else found so far.
      IncludeTitleBinding includeTitle = IncludeTitleBinding.bind(include_title);

      id = R.id.less_1;
      ImageView less1 = ViewBindings.findChildViewById(rootView, id);
      if (less1 == null) {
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

      id = R.id.lineView1;
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.lineView2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.lineView3;
      View lineView3 = ViewBindings.findChildViewById(rootView, id);
      if (lineView3 == null) {
        break missingId;
      }

      id = R.id.lineView4;
      View lineView4 = ViewBindings.findChildViewById(rootView, id);
      if (lineView4 == null) {
        break missingId;
      }

      id = R.id.lineView5;
      View lineView5 = ViewBindings.findChildViewById(rootView, id);
      if (lineView5 == null) {
        break missingId;
      }

      // Resource IDs written with underscores, such as pp_num, reward_amount, add_1 and less_1,
      // map to camel-case fields, so renaming in the XML changes both the ID and the field.
      id = R.id.pp_num;
      EditText ppNum = ViewBindings.findChildViewById(rootView, id);
      if (ppNum == null) {
        break missingId;
      }

      id = R.id.reward_amount;
      EditText rewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (rewardAmount == null) {
        break missingId;
      }

      id = R.id.storeImage;
      ImageView storeImage = ViewBindings.findChildViewById(rootView, id);
      if (storeImage == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.taskAddrTitleTv;
      TextView taskAddrTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (taskAddrTitleTv == null) {
        break missingId;
      }

      id = R.id.taskAddrTv;
      TextView taskAddrTv = ViewBindings.findChildViewById(rootView, id);
      if (taskAddrTv == null) {
        break missingId;
      }

      id = R.id.taskInfoTv;
      TextView taskInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTv == null) {
        break missingId;
      }

      id = R.id.taskLevelTv;
      TextView taskLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (taskLevelTv == null) {
        break missingId;
      }

      id = R.id.taskNum2Tv;
      TextView taskNum2Tv = ViewBindings.findChildViewById(rootView, id);
      if (taskNum2Tv == null) {
        break missingId;
      }

      id = R.id.taskNumTv;
      TextView taskNumTv = ViewBindings.findChildViewById(rootView, id);
      if (taskNumTv == null) {
        break missingId;
      }

      id = R.id.taskTopicTimeTv;
      EditText taskTopicTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (taskTopicTimeTv == null) {
        break missingId;
      }

      id = R.id.taskTopicTitleTv;
      TextView taskTopicTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (taskTopicTitleTv == null) {
        break missingId;
      }

      id = R.id.taskWorkTitleTv;
      TextView taskWorkTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (taskWorkTitleTv == null) {
        break missingId;
      }

      id = R.id.taskWorkTv;
      EditText taskWorkTv = ViewBindings.findChildViewById(rootView, id);
      if (taskWorkTv == null) {
        break missingId;
      }

      id = R.id.tasklevelTitleTv;
      TextView tasklevelTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tasklevelTitleTv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.totalPriceTv;
      TextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.unit2;
      TextView unit2 = ViewBindings.findChildViewById(rootView, id);
      if (unit2 == null) {
        break missingId;
      }

      id = R.id.xxLayout;
      LinearLayoutCompat xxLayout = ViewBindings.findChildViewById(rootView, id);
      if (xxLayout == null) {
        break missingId;
      }

      // The cast is checked only after every ID has been found, so a tree whose root is not a
      // ConstraintLayout fails with a ClassCastException, not the missing-view error.
      return new ActivityTaskSettingBinding((ConstraintLayout) rootView, add1, agreementTv,
          bottomLayout, centerLayout, checkTv, circle1, circle2, deleteTv, imgTv, imgTv2,
          includeTitle, less1, line1, line2, lineView1, lineView2, lineView3, lineView4, lineView5,
          ppNum, rewardAmount, storeImage, submitBtn, taskAddrTitleTv, taskAddrTv, taskInfoTv,
          taskLevelTv, taskNum2Tv, taskNumTv, taskTopicTimeTv, taskTopicTitleTv, taskWorkTitleTv,
          taskWorkTv, tasklevelTitleTv, topLayout, totalPriceTv, unit, unit2, xxLayout);
    }
    // Example: if circle2 is absent, id still holds R.id.circle2 and the seven views found before
    // it are dropped. The message then ends with the package-qualified name ending in id/circle2.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported. If several are absent, adding that one to the layout
    // can expose the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
