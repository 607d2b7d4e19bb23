/*
 * Binds the views of the activity_my_release_detail layout to typed fields, so callers reach them
 * without repeated lookups. Control enters through one of the inflate methods, which builds the
 * view tree and hands its root to bind, or goes straight to bind when the tree already exists.
 * bind looks up each required child by id in a fixed order and stops at the first one it cannot
 * find, throwing with that id's resource name. Only when all are present does it call the private
 * constructor, which stores each view in a final field. The root must be a ConstraintLayout, and
 * the include_title child is wrapped in its own IncludeTitleBinding.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
 * Holds one reference per looked-up view plus the root. The constructor is private, so an instance
 * only comes from bind, either directly or through inflate. No field changes after construction,
 * so a binding stays tied to the single view tree it was built from, and inflating again yields a
 * new binding with new views.
 */
public final class ActivityMyReleaseDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and non-null, because bind passes a view on only after
   * checking it is not null and the constructor stores it once. The declared type matters: bind
   * assigns each lookup to a local of this type, so a view of another class under the same id
   * fails there with ClassCastException before any field is set.
   */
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
  public final TextView checkDetailTv;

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
   * Declared as a plain View, so the layout may use any view class under this id, but only View
   * methods are available without a cast; the same holds for the other dot, line and rule fields.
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
   * Holds a binding, not a View: bind wraps the include_title view with IncludeTitleBinding.bind,
   * so its children are reached through this object rather than through fields of this class.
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
  public final View lineView6;

  @NonNull
  public final View lineView7;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView minutesTv;

  @NonNull
  public final TextView openTv;

  @NonNull
  public final LinearLayoutCompat pLayout;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final PileLayout pileLayout;

  @NonNull
  public final PileLayout pileLayout2;

  @NonNull
  public final ConstraintLayout poiLayout;

  @NonNull
  public final TextView ppNum;

  @NonNull
  public final TextView priceTipTv;

  @NonNull
  public final ProgressBar progressBar;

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
  public final ConstraintLayout rewardProLayout;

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

  /**
   * Declared as AppCompatTextView, unlike the other text fields, so the layout element with id
   * taskNameTv must be an AppCompatTextView or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView taskNameTv;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final LinearLayoutCompat timeLayout;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final TextView topic;

  @NonNull
  public final TextView totalNumTv;

  /**
   * A ViewPager from the androidx viewpager library; changing the pager class in the layout
   * requires the field type, the constructor parameter and the local in bind to change together.
   */
  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final TextView workTipTv;

  /**
   * Private and called only from bind, after every argument has been checked for null. Parameters
   * follow the field order, which is also the lookup order in bind. Many parameters share the type
   * TextView or View, so a swapped argument still compiles and silently binds the wrong view; a
   * new view has to go in at the same position in all three places.
   */
  private ActivityMyReleaseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addrTv, @NonNull TextView areaStr, @NonNull TextView areaTipTv,
      @NonNull ImageView bgIv, @NonNull ConstraintLayout centerLayout,
      @NonNull TextView checkDetailTv, @NonNull TextView comma1, @NonNull TextView comma2,
      @NonNull TextView curNumTv, @NonNull TextView dayTv, @NonNull TextView dayUnit,
      @NonNull View dot1, @NonNull View dot2, @NonNull View dot3, @NonNull View dot4,
      @NonNull TextView dotT1, @NonNull TextView dotT2, @NonNull TextView dotT3,
      @NonNull TextView dotT4, @NonNull TextView dyCommission, @NonNull TextView dyCommissionRate,
      @NonNull TextView endTimeTv, @NonNull TextView fansTipTv, @NonNull TextView hourTv,
      @NonNull TextView imgNumTv, @NonNull IncludeTitleBinding includeTitle,
      @NonNull TextView intro, @NonNull TextView levelTipTv, @NonNull TextView levelTv,
      @NonNull View lineView, @NonNull View lineView2, @NonNull View lineView3,
      @NonNull View lineView4, @NonNull View lineView5, @NonNull View lineView6,
      @NonNull View lineView7, @NonNull TextView locationTv, @NonNull TextView minutesTv,
      @NonNull TextView openTv, @NonNull LinearLayoutCompat pLayout, @NonNull TextView payAmount,
      @NonNull PileLayout pileLayout, @NonNull PileLayout pileLayout2,
      @NonNull ConstraintLayout poiLayout, @NonNull TextView ppNum, @NonNull TextView priceTipTv,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout remarkLayout,
      @NonNull View requirementDot1, @NonNull View requirementDot2,
      @NonNull ConstraintLayout requirementLayout, @NonNull TextView requirementTip2Tv,
      @NonNull TextView requirementTipTv, @NonNull TextView rewardAmount,
      @NonNull TextView rewardAmount2, @NonNull ConstraintLayout rewardProLayout,
      @NonNull View ruleDot1, @NonNull View ruleDot2, @NonNull View ruleDot3, @NonNull View ruleDot4,
      @NonNull View ruleDot5, @NonNull ConstraintLayout ruleLayout, @NonNull TextView secondsTv,
      @NonNull TextView startTimeTv, @NonNull TextView statusTv, @NonNull TextView storeNameTv,
      @NonNull AppCompatTextView taskNameTv, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull LinearLayoutCompat timeLayout, @NonNull TextView tip1,
      @NonNull TextView tip2, @NonNull TextView tip3, @NonNull TextView topic,
      @NonNull TextView totalNumTv, @NonNull ViewPager viewpager, @NonNull TextView workTipTv) {
    // Plain assignments with no checks; the non-null guarantee comes from bind, not from this
    // constructor.
    this.rootView = rootView;
    this.addrTv = addrTv;
    this.areaStr = areaStr;
    this.areaTipTv = areaTipTv;
    this.bgIv = bgIv;
    this.centerLayout = centerLayout;
    this.checkDetailTv = checkDetailTv;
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
    this.includeTitle = includeTitle;
    this.intro = intro;
    this.levelTipTv = levelTipTv;
    this.levelTv = levelTv;
    this.lineView = lineView;
    this.lineView2 = lineView2;
    this.lineView3 = lineView3;
    this.lineView4 = lineView4;
    this.lineView5 = lineView5;
    this.lineView6 = lineView6;
    this.lineView7 = lineView7;
    this.locationTv = locationTv;
    this.minutesTv = minutesTv;
    this.openTv = openTv;
    this.pLayout = pLayout;
    this.payAmount = payAmount;
    this.pileLayout = pileLayout;
    this.pileLayout2 = pileLayout2;
    this.poiLayout = poiLayout;
    this.ppNum = ppNum;
    this.priceTipTv = priceTipTv;
    this.progressBar = progressBar;
    this.remarkLayout = remarkLayout;
    this.requirementDot1 = requirementDot1;
    this.requirementDot2 = requirementDot2;
    this.requirementLayout = requirementLayout;
    this.requirementTip2Tv = requirementTip2Tv;
    this.requirementTipTv = requirementTipTv;
    this.rewardAmount = rewardAmount;
    this.rewardAmount2 = rewardAmount2;
    this.rewardProLayout = rewardProLayout;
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
    this.taskNameTv = taskNameTv;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.timeLayout = timeLayout;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.topic = topic;
    this.totalNumTv = totalNumTv;
    this.viewpager = viewpager;
    this.workTipTv = workTipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call; the view tree is never rebuilt.
    return rootView;
  }

  /**
   * Suits screens that set the result as their content view: the root gets no parent and therefore
   * no layout params derived from one.
   */
  @NonNull
  public static ActivityMyReleaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). With a null parent the attach flag has to stay
    // false, because the three-argument form would otherwise call addView on null.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityMyReleaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build the root's layout params from the parent's
    // type, while false stops LayoutInflater from attaching the view itself. Attaching happens
    // below, so the view passed to bind is the inflated layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_my_release_detail, parent, false);
    // When true, the root is added as the parent's last child; a null parent combined with true
    // throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, which must be a ConstraintLayout for the final constructor
    // call in bind to succeed.
    return bind(root);
  }

  /**
   * Can be used on its own for a view tree inflated elsewhere, with one lookup per field. Throws
   * NullPointerException naming the first missing id, or ClassCastException if a child or the root
   * has a different class than its field expects.
   */
  @NonNull
  public static ActivityMyReleaseDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A labeled block used as a forward jump: any break leaves it with id still holding the
    // failing id and skips the return, so falling out of the block always means a lookup returned
    // null.
    missingId: {
      // Lookups run in field order. If several views are missing, only the first in this order is
      // reported, so after that one is added to the layout the next missing id shows up on the
      // following run.
      id = R.id.addrTv;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id; its generic result is cast to the local's declared type on assignment.
      TextView addrTv = ViewBindings.findChildViewById(rootView, id);
      if (addrTv == null) {
        break missingId;
      }

      // The id is area_str while the field is areaStr. Ids containing underscores are looked up in
      // that form, and the same mapping applies to dy_commission, pay_amount, pp_num and
      // reward_amount.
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
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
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

      id = R.id.endTimeTv;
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

      // Looked up as a plain View because the included layout is represented by its own binding
      // rather than by a single widget type.
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Binding the include happens partway through the sequence, so any exception raised inside
      // IncludeTitleBinding.bind propagates from here before the remaining lookups run.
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

      id = R.id.lineView6;
      View lineView6 = ViewBindings.findChildViewById(rootView, id);
      if (lineView6 == null) {
        break missingId;
      }

      id = R.id.lineView7;
      View lineView7 = ViewBindings.findChildViewById(rootView, id);
      if (lineView7 == null) {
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

      id = R.id.openTv;
      TextView openTv = ViewBindings.findChildViewById(rootView, id);
      if (openTv == null) {
        break missingId;
      }

      id = R.id.pLayout;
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
      // Assigning to a PileLayout local is where a class mismatch in the layout surfaces, as a
      // ClassCastException rather than the missing-view exception below.
      PileLayout pileLayout = ViewBindings.findChildViewById(rootView, id);
      if (pileLayout == null) {
        break missingId;
      }

      id = R.id.pileLayout2;
      PileLayout pileLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (pileLayout2 == null) {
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remarkLayout;
      ConstraintLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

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

      id = R.id.rewardProLayout;
      ConstraintLayout rewardProLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardProLayout == null) {
        break missingId;
      }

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

      id = R.id.startTimeTv;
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

      id = R.id.taskNameTv;
      AppCompatTextView taskNameTv = ViewBindings.findChildViewById(rootView, id);
      if (taskNameTv == null) {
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

      id = R.id.timeLayout;
      LinearLayoutCompat timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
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

      id = R.id.topic;
      TextView topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      id = R.id.totalNumTv;
      TextView totalNumTv = ViewBindings.findChildViewById(rootView, id);
      if (totalNumTv == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The last lookup; getting past this check means every field has a non-null view.
      id = R.id.workTipTv;
      TextView workTipTv = ViewBindings.findChildViewById(rootView, id);
      if (workTipTv == null) {
        break missingId;
      }

      // The lookups above do not check the root's class, so a root that is not a ConstraintLayout
      // fails here with ClassCastException even though every child was found.
      return new ActivityMyReleaseDetailBinding((ConstraintLayout) rootView, addrTv, areaStr,
          areaTipTv, bgIv, centerLayout, checkDetailTv, comma1, comma2, curNumTv, dayTv, dayUnit,
          dot1, dot2, dot3, dot4, dotT1, dotT2, dotT3, dotT4, dyCommission, dyCommissionRate,
          endTimeTv, fansTipTv, hourTv, imgNumTv, binding_includeTitle, intro, levelTipTv, levelTv,
          lineView, lineView2, lineView3, lineView4, lineView5, lineView6, lineView7, locationTv,
          minutesTv, openTv, pLayout, payAmount, pileLayout, pileLayout2, poiLayout, ppNum,
          priceTipTv, progressBar, remarkLayout, requirementDot1, requirementDot2, requirementLayout,
          requirementTip2Tv, requirementTipTv, rewardAmount, rewardAmount2, rewardProLayout,
          ruleDot1, ruleDot2, ruleDot3, ruleDot4, ruleDot5, ruleLayout, secondsTv, startTimeTv,
          statusTv, storeNameTv, taskNameTv, text1, text2, text3, timeLayout, tip1, tip2, tip3,
          topic, totalNumTv, viewpager, workTipTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name so the message identifies the view; for example, a missing
    // include_title yields a name ending in id/include_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object. concat
    // needs a non-null argument, which getResourceName supplies or else throws its own
    // Resources.NotFoundException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
