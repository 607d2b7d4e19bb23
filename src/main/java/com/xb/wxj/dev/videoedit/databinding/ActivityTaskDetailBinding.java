/*
 * Binds the activity_task_detail layout to typed fields so callers reach its views without
 * repeated findViewById calls. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up every required id beneath that root in a fixed order, then passes all
 * results to the private constructor in one call. If any lookup returns null, bind stops at that
 * id and throws a NullPointerException naming it, so a binding object only exists with every field
 * set. The title bar comes from an included layout and is exposed as its own IncludeTitleBinding
 * rather than a plain view.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.xb.wxj.dev.videoedit.R;
import com.xb.wxj.dev.videoedit.weight.PileLayout;

/**
 * Holds only final references set once in the constructor. Since the constructor is private, the
 * static bind method, reached directly or through inflate, is the only way to get an instance, and
 * each field points at a view inside the tree given to bind.
 */
public final class ActivityTaskDetailBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to ConstraintLayout; getRoot returns it, and it is the
   * ancestor every other field was found under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addrTv;

  @NonNull
  public final TextView areaStr;

  @NonNull
  public final TextView areaTipTv;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final TextView comma1;

  @NonNull
  public final TextView comma2;

  @NonNull
  public final TextView curNumTv;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final TextView dayUnit;

  /**
   * The dots are typed as plain View, so the lookup in bind accepts whatever view class the layout
   * uses for these ids; only their presence is checked.
   */
  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final View dot4;

  @NonNull
  public final TextView dotT1;

  @NonNull
  public final TextView dotT2;

  @NonNull
  public final TextView dotT3;

  @NonNull
  public final TextView dotT4;

  @NonNull
  public final TextView dyCommission;

  @NonNull
  public final TextView dyCommissionRate;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView fansTipTv;

  @NonNull
  public final TextView hourTv;

  @NonNull
  public final TextView imgNumTv;

  /**
   * Unlike the other fields, this is a nested binding for the included title layout, so its inner
   * views are reached through includeTitle rather than directly on this object.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView levelTipTv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final View lineView2;

  @NonNull
  public final View lineView3;

  @NonNull
  public final View lineView4;

  @NonNull
  public final View lineView5;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView minutesTv;

  @NonNull
  public final LinearLayoutCompat pLayout;

  @NonNull
  public final TextView payAmount;

  /**
   * Typed as the app's own PileLayout, so the layout must declare that class or a subclass for
   * this id; otherwise the assignment in bind fails with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final PileLayout pileLayout;

  @NonNull
  public final ConstraintLayout poiLayout;

  @NonNull
  public final TextView ppNum;

  @NonNull
  public final TextView priceTipTv;

  @NonNull
  public final ConstraintLayout remarkLayout;

  @NonNull
  public final View requirementDot1;

  @NonNull
  public final View requirementDot2;

  @NonNull
  public final ConstraintLayout requirementLayout;

  @NonNull
  public final TextView requirementTip2Tv;

  @NonNull
  public final TextView requirementTipTv;

  @NonNull
  public final TextView rewardAmount;

  @NonNull
  public final TextView rewardAmount2;

  @NonNull
  public final View ruleDot1;

  @NonNull
  public final View ruleDot2;

  @NonNull
  public final View ruleDot3;

  @NonNull
  public final View ruleDot4;

  @NonNull
  public final View ruleDot5;

  @NonNull
  public final ConstraintLayout ruleLayout;

  @NonNull
  public final TextView secondsTv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView storeNameTv;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView tab;

  /**
   * Declared as AppCompatTextView, unlike the neighbouring TextView fields, so a plain TextView
   * under this id would not satisfy bind.
   */
  @NonNull
  public final AppCompatTextView taskNameTv;

  @NonNull
  public final LinearLayoutCompat timeLayout;

  @NonNull
  public final TextView topic;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final TextView workTipTv;

  /**
   * Called only from bind, after every lookup has returned non-null, which is what makes the
   * NonNull annotations hold. Most parameters share the type TextView or View, so the compiler
   * cannot flag two swapped arguments; the argument list in bind must follow this order exactly.
   */
  private ActivityTaskDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addrTv,
      @NonNull TextView areaStr, @NonNull TextView areaTipTv, @NonNull ImageView bgIv,
      @NonNull ConstraintLayout centerLayout, @NonNull TextView comma1, @NonNull TextView comma2,
      @NonNull TextView curNumTv, @NonNull TextView dayTv, @NonNull TextView dayUnit,
      @NonNull View dot1, @NonNull View dot2, @NonNull View dot3, @NonNull View dot4,
      @NonNull TextView dotT1, @NonNull TextView dotT2, @NonNull TextView dotT3,
      @NonNull TextView dotT4, @NonNull TextView dyCommission, @NonNull TextView dyCommissionRate,
      @NonNull TextView endTimeTv, @NonNull TextView fansTipTv, @NonNull TextView hourTv,
      @NonNull TextView imgNumTv, @NonNull IncludeTitleBinding includeTitle,
      @NonNull TextView intro, @NonNull TextView levelTipTv, @NonNull TextView levelTv,
      @NonNull View lineView, @NonNull View lineView2, @NonNull View lineView3,
      @NonNull View lineView4, @NonNull View lineView5, @NonNull TextView locationTv,
      @NonNull TextView minutesTv, @NonNull LinearLayoutCompat pLayout,
      @NonNull TextView payAmount, @NonNull PileLayout pileLayout,
      @NonNull ConstraintLayout poiLayout, @NonNull TextView ppNum, @NonNull TextView priceTipTv,
      @NonNull ConstraintLayout remarkLayout, @NonNull View requirementDot1,
      @NonNull View requirementDot2, @NonNull ConstraintLayout requirementLayout,
      @NonNull TextView requirementTip2Tv, @NonNull TextView requirementTipTv,
      @NonNull TextView rewardAmount, @NonNull TextView rewardAmount2, @NonNull View ruleDot1,
      @NonNull View ruleDot2, @NonNull View ruleDot3, @NonNull View ruleDot4,
      @NonNull View ruleDot5, @NonNull ConstraintLayout ruleLayout, @NonNull TextView secondsTv,
      @NonNull TextView startTimeTv, @NonNull TextView statusTv, @NonNull TextView storeNameTv,
      @NonNull TextView submitBtn, @NonNull TextView tab, @NonNull AppCompatTextView taskNameTv,
      @NonNull LinearLayoutCompat timeLayout, @NonNull TextView topic, @NonNull ViewPager viewpager,
      @NonNull TextView workTipTv) {
    this.rootView = rootView;
    this.addrTv = addrTv;
    this.areaStr = areaStr;
    this.areaTipTv = areaTipTv;
    this.bgIv = bgIv;
    this.centerLayout = centerLayout;
    this.comma1 = comma1;
    this.comma2 = comma2;
    this.curNumTv = curNumTv;
    this.dayTv = dayTv;
    this.dayUnit = dayUnit;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.dotT1 = dotT1;
    this.dotT2 = dotT2;
    this.dotT3 = dotT3;
    this.dotT4 = dotT4;
    this.dyCommission = dyCommission;
    this.dyCommissionRate = dyCommissionRate;
    this.endTimeTv = endTimeTv;
    this.fansTipTv = fansTipTv;
    this.hourTv = hourTv;
    this.imgNumTv = imgNumTv;
    // Stores the nested binding built in bind, not the included view that was found under the
    // include_title id.
    this.includeTitle = includeTitle;
    this.intro = intro;
    this.levelTipTv = levelTipTv;
    this.levelTv = levelTv;
    this.lineView = lineView;
    this.lineView2 = lineView2;
    this.lineView3 = lineView3;
    this.lineView4 = lineView4;
    this.lineView5 = lineView5;
    this.locationTv = locationTv;
    this.minutesTv = minutesTv;
    this.pLayout = pLayout;
    this.payAmount = payAmount;
    this.pileLayout = pileLayout;
    this.poiLayout = poiLayout;
    this.ppNum = ppNum;
    this.priceTipTv = priceTipTv;
    this.remarkLayout = remarkLayout;
    this.requirementDot1 = requirementDot1;
    this.requirementDot2 = requirementDot2;
    this.requirementLayout = requirementLayout;
    this.requirementTip2Tv = requirementTip2Tv;
    this.requirementTipTv = requirementTipTv;
    this.rewardAmount = rewardAmount;
    this.rewardAmount2 = rewardAmount2;
    this.ruleDot1 = ruleDot1;
    this.ruleDot2 = ruleDot2;
    this.ruleDot3 = ruleDot3;
    this.ruleDot4 = ruleDot4;
    this.ruleDot5 = ruleDot5;
    this.ruleLayout = ruleLayout;
    this.secondsTv = secondsTv;
    this.startTimeTv = startTimeTv;
    this.statusTv = statusTv;
    this.storeNameTv = storeNameTv;
    this.submitBtn = submitBtn;
    this.tab = tab;
    this.taskNameTv = taskNameTv;
    this.timeLayout = timeLayout;
    this.topic = topic;
    this.viewpager = viewpager;
    this.workTipTv = workTipTv;
  }

  /**
   * Returns the same root instance on every call; this is the view to pass to setContentView or to
   * a parent, since it contains every view held by the fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the inflater has no ViewGroup to build
   * LayoutParams for the root, and the layout_ attributes on the root element are not applied at
   * this point; this suits handing the root to setContentView.
   */
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the inflated root itself rather than
   * the parent; attaching, when asked, is done afterwards with addView. A true attachToParent
   * therefore requires a non-null parent, because the addView call dereferences it.
   */
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even though attach is false still lets the inflater create LayoutParams of
    // the parent's type from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.activity_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookups as any externally inflated view, so
    // a layout lacking a required id fails here.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout. The lookups search beneath
   * it, and the final constructor call casts it. When several ids are missing, only the first one
   * in this order is reported.
   */
  @NonNull
  public static ActivityTaskDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, keeping its id for the error message.
    int id;
    missingId: {
      // For example, if addrTv is found but area_str is not, id is R.id.area_str when the block is
      // left, and that entry is what the exception names.
      id = R.id.addrTv;
      // findChildViewById returns a generic type, so the result is cast to the declared variable
      // type on assignment; a view with the right id but an incompatible class throws
      // ClassCastException here instead of breaking out.
      TextView addrTv = ViewBindings.findChildViewById(rootView, id);
      if (addrTv == null) {
        break missingId;
      }

      id = R.id.area_str;
      TextView areaStr = ViewBindings.findChildViewById(rootView, id);
      if (areaStr == null) {
        break missingId;
      }

      id = R.id.areaTipTv;
      TextView areaTipTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTipTv == null) {
        break missingId;
      }

      id = R.id.bgIv;
      // The only ImageView lookup; a different widget class under the bgIv id fails on this
      // assignment rather than through the missing-id path.
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.center_layout;
      // Container views such as this one are only checked for presence. The views inside them are
      // still resolved from rootView rather than from their container, so moving a view between
      // containers does not change its lookup.
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.comma1;
      TextView comma1 = ViewBindings.findChildViewById(rootView, id);
      if (comma1 == null) {
        break missingId;
      }

      id = R.id.comma2;
      TextView comma2 = ViewBindings.findChildViewById(rootView, id);
      if (comma2 == null) {
        break missingId;
      }

      id = R.id.curNumTv;
      TextView curNumTv = ViewBindings.findChildViewById(rootView, id);
      if (curNumTv == null) {
        break missingId;
      }

      id = R.id.dayTv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.dayUnit;
      TextView dayUnit = ViewBindings.findChildViewById(rootView, id);
      if (dayUnit == null) {
        break missingId;
      }

      // The four dot lookups ask for plain View, so no cast can fail here; a null still breaks out
      // with the matching dot id.
      id = R.id.dot1;
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      View dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      View dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot4;
      View dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      // Checked after all four dots, so if a dot and a dotT view are both missing, the dot id is
      // the one reported.
      id = R.id.dotT1;
      TextView dotT1 = ViewBindings.findChildViewById(rootView, id);
      if (dotT1 == null) {
        break missingId;
      }

      id = R.id.dotT2;
      TextView dotT2 = ViewBindings.findChildViewById(rootView, id);
      if (dotT2 == null) {
        break missingId;
      }

      id = R.id.dotT3;
      TextView dotT3 = ViewBindings.findChildViewById(rootView, id);
      if (dotT3 == null) {
        break missingId;
      }

      id = R.id.dotT4;
      TextView dotT4 = ViewBindings.findChildViewById(rootView, id);
      if (dotT4 == null) {
        break missingId;
      }

      id = R.id.dy_commission;
      TextView dyCommission = ViewBindings.findChildViewById(rootView, id);
      if (dyCommission == null) {
        break missingId;
      }

      id = R.id.dy_commission_rate;
      TextView dyCommissionRate = ViewBindings.findChildViewById(rootView, id);
      if (dyCommissionRate == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.fansTipTv;
      TextView fansTipTv = ViewBindings.findChildViewById(rootView, id);
      if (fansTipTv == null) {
        break missingId;
      }

      id = R.id.hourTv;
      TextView hourTv = ViewBindings.findChildViewById(rootView, id);
      if (hourTv == null) {
        break missingId;
      }

      id = R.id.imgNumTv;
      TextView imgNumTv = ViewBindings.findChildViewById(rootView, id);
      if (imgNumTv == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The include is fetched as a plain View because only its root is needed here; the following
      // call hands that root to IncludeTitleBinding.bind, which resolves the included layout's
      // views.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // This runs before intro and the later views are looked up, so anything this call throws
      // surfaces before those later ids are checked.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.intro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.levelTipTv;
      TextView levelTipTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTipTv == null) {
        break missingId;
      }

      id = R.id.levelTv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      // Five separator lookups in a row, all typed View; the break reports whichever of lineView
      // to lineView5 is first absent.
      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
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

      id = R.id.locationTv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.minutesTv;
      TextView minutesTv = ViewBindings.findChildViewById(rootView, id);
      if (minutesTv == null) {
        break missingId;
      }

      id = R.id.pLayout;
      // Typed LinearLayoutCompat, so the layout must use that class or a subclass for pLayout; the
      // same holds for timeLayout further down.
      LinearLayoutCompat pLayout = ViewBindings.findChildViewById(rootView, id);
      if (pLayout == null) {
        break missingId;
      }

      id = R.id.pay_amount;
      TextView payAmount = ViewBindings.findChildViewById(rootView, id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.pileLayout;
      PileLayout pileLayout = ViewBindings.findChildViewById(rootView, id);
      if (pileLayout == null) {
        break missingId;
      }

      id = R.id.poiLayout;
      ConstraintLayout poiLayout = ViewBindings.findChildViewById(rootView, id);
      if (poiLayout == null) {
        break missingId;
      }

      id = R.id.pp_num;
      TextView ppNum = ViewBindings.findChildViewById(rootView, id);
      if (ppNum == null) {
        break missingId;
      }

      id = R.id.priceTipTv;
      TextView priceTipTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTipTv == null) {
        break missingId;
      }

      id = R.id.remarkLayout;
      ConstraintLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      // The requirement dots are checked before their container requirementLayout because lookups
      // follow the alphabetical field order rather than any layout structure.
      id = R.id.requirementDot1;
      View requirementDot1 = ViewBindings.findChildViewById(rootView, id);
      if (requirementDot1 == null) {
        break missingId;
      }

      id = R.id.requirementDot2;
      View requirementDot2 = ViewBindings.findChildViewById(rootView, id);
      if (requirementDot2 == null) {
        break missingId;
      }

      id = R.id.requirementLayout;
      ConstraintLayout requirementLayout = ViewBindings.findChildViewById(rootView, id);
      if (requirementLayout == null) {
        break missingId;
      }

      id = R.id.requirementTip2Tv;
      TextView requirementTip2Tv = ViewBindings.findChildViewById(rootView, id);
      if (requirementTip2Tv == null) {
        break missingId;
      }

      id = R.id.requirementTipTv;
      TextView requirementTipTv = ViewBindings.findChildViewById(rootView, id);
      if (requirementTipTv == null) {
        break missingId;
      }

      id = R.id.reward_amount;
      TextView rewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (rewardAmount == null) {
        break missingId;
      }

      id = R.id.reward_amount2;
      TextView rewardAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (rewardAmount2 == null) {
        break missingId;
      }

      // Five rule dots come before ruleLayout; again typed View, so only their absence can fail.
      id = R.id.ruleDot1;
      View ruleDot1 = ViewBindings.findChildViewById(rootView, id);
      if (ruleDot1 == null) {
        break missingId;
      }

      id = R.id.ruleDot2;
      View ruleDot2 = ViewBindings.findChildViewById(rootView, id);
      if (ruleDot2 == null) {
        break missingId;
      }

      id = R.id.ruleDot3;
      View ruleDot3 = ViewBindings.findChildViewById(rootView, id);
      if (ruleDot3 == null) {
        break missingId;
      }

      id = R.id.ruleDot4;
      View ruleDot4 = ViewBindings.findChildViewById(rootView, id);
      if (ruleDot4 == null) {
        break missingId;
      }

      id = R.id.ruleDot5;
      View ruleDot5 = ViewBindings.findChildViewById(rootView, id);
      if (ruleDot5 == null) {
        break missingId;
      }

      id = R.id.ruleLayout;
      ConstraintLayout ruleLayout = ViewBindings.findChildViewById(rootView, id);
      if (ruleLayout == null) {
        break missingId;
      }

      id = R.id.secondsTv;
      TextView secondsTv = ViewBindings.findChildViewById(rootView, id);
      if (secondsTv == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.storeNameTv;
      TextView storeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTv == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      // Any TextView subclass, such as Button, satisfies this cast, so the layout may use either
      // for submit_btn.
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tab;
      TextView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.taskNameTv;
      // AppCompatTextView is a TextView subclass, so a plain TextView under taskNameTv fails this
      // assignment, while the TextView lookups accept an AppCompatTextView.
      AppCompatTextView taskNameTv = ViewBindings.findChildViewById(rootView, id);
      if (taskNameTv == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayoutCompat timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.topic;
      TextView topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // Typed as the androidx.viewpager ViewPager; a ViewPager2 under this id would fail the cast
      // because it does not extend this class.
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.workTipTv;
      TextView workTipTv = ViewBindings.findChildViewById(rootView, id);
      if (workTipTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no argument is null. The cast of rootView is
      // not checked until here, so a root that is not a ConstraintLayout fails only after all
      // searches have run.
      return new ActivityTaskDetailBinding((ConstraintLayout) rootView, addrTv, areaStr, areaTipTv,
          bgIv, centerLayout, comma1, comma2, curNumTv, dayTv, dayUnit, dot1, dot2, dot3, dot4,
          dotT1, dotT2, dotT3, dotT4, dyCommission, dyCommissionRate, endTimeTv, fansTipTv, hourTv,
          imgNumTv, binding_includeTitle, intro, levelTipTv, levelTv, lineView, lineView2, lineView3,
          lineView4, lineView5, locationTv, minutesTv, pLayout, payAmount, pileLayout, poiLayout,
          ppNum, priceTipTv, remarkLayout, requirementDot1, requirementDot2, requirementLayout,
          requirementTip2Tv, requirementTipTv, rewardAmount, rewardAmount2, ruleDot1, ruleDot2,
          ruleDot3, ruleDot4, ruleDot5, ruleLayout, secondsTv, startTimeTv, statusTv, storeNameTv,
          submitBtn, tab, taskNameTv, timeLayout, topic, viewpager, workTipTv);
    }
    // Reached only through a break, with id holding the first absent view; getResourceName turns
    // that int into the package:type/entry form, for example a name ending in id/submit_btn when
    // submit_btn is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an exception carrying that name, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
