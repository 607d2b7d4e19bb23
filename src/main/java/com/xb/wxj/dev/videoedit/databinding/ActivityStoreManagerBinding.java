/*
 * Inflates the activity_store_manager layout and keeps typed references to its root
 * ConstraintLayout and to the 44 child views it has fields for, so callers can use fields instead
 * of repeated lookups. Both inflate overloads end in bind. bind looks each id up under the root in
 * a fixed order, and only when every one is found does it pass them to the private constructor. A
 * missing view stops the lookups at the first gap and raises a NullPointerException naming that
 * id, so a returned binding never holds a null field. The fields are final, and the class keeps no
 * other state.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.xb.wxj.dev.videoedit.R;

public final class ActivityStoreManagerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot; it is typed as
   * ConstraintLayout because bind casts the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once in the constructor from a view that bind has already
   * found, so it is never null after construction; a view with the same id but another class fails
   * in bind at the assignment, not here.
   */
  @NonNull
  public final TextView amountTv;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayoutCompat buyDosageLayout;

  @NonNull
  public final TextView buyDosageTv;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final TextView command;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView count;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dottedLine;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final TextView poster;

  @NonNull
  public final TextView quanLeft;

  @NonNull
  public final ConstraintLayout reLayout;

  @NonNull
  public final TextView rechargeBtn;

  @NonNull
  public final LinearLayoutCompat rechargeLayout;

  @NonNull
  public final TextView rewardDayAdmout;

  @NonNull
  public final ConstraintLayout rewardLayout;

  @NonNull
  public final TextView rewardMonthAdmout;

  @NonNull
  public final TextView rewardTitleTv;

  @NonNull
  public final TextView rewardTotalAdmout;

  @NonNull
  public final TextView rewardYesterdayAdmout;

  @NonNull
  public final ImageView settingTv;

  /**
   * Typed as the XTabLayout from the com.androidkun.xtablayout library rather than a platform or
   * Material tab view.
   */
  @NonNull
  public final XTabLayout tab;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip11;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip22;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final TextView tip33;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private so that instances only come from bind, which guarantees every argument is non-null;
   * the parameter order must match the argument order in bind's return statement, and swapping two
   * parameters of the same type would compile but wire views to the wrong fields.
   */
  private ActivityStoreManagerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountTv,
      @NonNull AppBarLayout appbarLayout, @NonNull LinearLayoutCompat buyDosageLayout,
      @NonNull TextView buyDosageTv, @NonNull TextView buyTv,
      @NonNull ConstraintLayout centerLayout, @NonNull TextView command, @NonNull TextView copyTv,
      @NonNull TextView count, @NonNull View dottedLine, @NonNull ImageView image,
      @NonNull ImageView imageBg, @NonNull ImageView ivBack, @NonNull ConstraintLayout layout1,
      @NonNull ConstraintLayout layout2, @NonNull ConstraintLayout layout3, @NonNull TextView name,
      @NonNull TextView num1, @NonNull TextView num2, @NonNull TextView num3,
      @NonNull TextView poster, @NonNull TextView quanLeft, @NonNull ConstraintLayout reLayout,
      @NonNull TextView rechargeBtn, @NonNull LinearLayoutCompat rechargeLayout,
      @NonNull TextView rewardDayAdmout, @NonNull ConstraintLayout rewardLayout,
      @NonNull TextView rewardMonthAdmout, @NonNull TextView rewardTitleTv,
      @NonNull TextView rewardTotalAdmout, @NonNull TextView rewardYesterdayAdmout,
      @NonNull ImageView settingTv, @NonNull XTabLayout tab, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView tip1,
      @NonNull TextView tip11, @NonNull TextView tip2, @NonNull TextView tip22,
      @NonNull TextView tip3, @NonNull TextView tip33, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.appbarLayout = appbarLayout;
    this.buyDosageLayout = buyDosageLayout;
    this.buyDosageTv = buyDosageTv;
    this.buyTv = buyTv;
    this.centerLayout = centerLayout;
    this.command = command;
    this.copyTv = copyTv;
    this.count = count;
    this.dottedLine = dottedLine;
    this.image = image;
    this.imageBg = imageBg;
    this.ivBack = ivBack;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.name = name;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.poster = poster;
    this.quanLeft = quanLeft;
    this.reLayout = reLayout;
    this.rechargeBtn = rechargeBtn;
    this.rechargeLayout = rechargeLayout;
    this.rewardDayAdmout = rewardDayAdmout;
    this.rewardLayout = rewardLayout;
    this.rewardMonthAdmout = rewardMonthAdmout;
    this.rewardTitleTv = rewardTitleTv;
    this.rewardTotalAdmout = rewardTotalAdmout;
    this.rewardYesterdayAdmout = rewardYesterdayAdmout;
    this.settingTv = settingTv;
    this.tab = tab;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.tip1 = tip1;
    this.tip11 = tip11;
    this.tip2 = tip2;
    this.tip22 = tip22;
    this.tip3 = tip3;
    this.tip33 = tip33;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  /**
   * Returns the root held since construction, not a fresh lookup, so repeated calls give the same
   * instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a parent and is
   * attached nowhere; placing it is left to the caller.
   */
  @NonNull
  public static ActivityStoreManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's XML layout attributes become LayoutParams for that
   * parent, but attaches only when attachToParent is true; parent must be non-null in that case,
   * or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityStoreManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and adds the view itself below, so inflate returns the layout's own root
    // rather than parent, which is the view bind must search and cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_store_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated view and inflates nothing itself; the view must be a
   * ConstraintLayout whose descendants hold every id looked up below.
   */
  @NonNull
  public static ActivityStoreManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is written before every lookup, so it is definitely assigned at each break and holds the
    // id that failed; the label and the later local String, both named missingId, live in separate
    // Java namespaces and do not clash.
    missingId: {
      // Each step sets id, searches the root's descendants for it and breaks on null;
      // findChildViewById returns a generic type, so a view with the right id but the wrong class
      // throws ClassCastException at the assignment instead of breaking.
      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      // For example, if amountTv is found but appbarLayout is not, id keeps R.id.appbarLayout, the
      // lookups from buyDosageLayout onward never run, and the exception names appbarLayout.
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.buyDosageLayout;
      LinearLayoutCompat buyDosageLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyDosageLayout == null) {
        break missingId;
      }

      id = R.id.buyDosageTv;
      TextView buyDosageTv = ViewBindings.findChildViewById(rootView, id);
      if (buyDosageTv == null) {
        break missingId;
      }

      id = R.id.buyTv;
      TextView buyTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.center_layout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.command;
      TextView command = ViewBindings.findChildViewById(rootView, id);
      if (command == null) {
        break missingId;
      }

      id = R.id.copyTv;
      TextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.dotted_line;
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      // The id comes from the com.core.util R class instead of the app's R, so if this view is
      // missing the resource name in the message belongs to that package.
      id = com.core.util.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      TextView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.poster;
      TextView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.quanLeft;
      TextView quanLeft = ViewBindings.findChildViewById(rootView, id);
      if (quanLeft == null) {
        break missingId;
      }

      id = R.id.reLayout;
      ConstraintLayout reLayout = ViewBindings.findChildViewById(rootView, id);
      if (reLayout == null) {
        break missingId;
      }

      id = R.id.rechargeBtn;
      TextView rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.rechargeLayout;
      LinearLayoutCompat rechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLayout == null) {
        break missingId;
      }

      id = R.id.reward_day_admout;
      TextView rewardDayAdmout = ViewBindings.findChildViewById(rootView, id);
      if (rewardDayAdmout == null) {
        break missingId;
      }

      id = R.id.rewardLayout;
      ConstraintLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.reward_month_admout;
      TextView rewardMonthAdmout = ViewBindings.findChildViewById(rootView, id);
      if (rewardMonthAdmout == null) {
        break missingId;
      }

      id = R.id.rewardTitleTv;
      TextView rewardTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitleTv == null) {
        break missingId;
      }

      id = R.id.reward_total_admout;
      TextView rewardTotalAdmout = ViewBindings.findChildViewById(rootView, id);
      if (rewardTotalAdmout == null) {
        break missingId;
      }

      id = R.id.reward_yesterday_admout;
      TextView rewardYesterdayAdmout = ViewBindings.findChildViewById(rootView, id);
      if (rewardYesterdayAdmout == null) {
        break missingId;
      }

      id = R.id.settingTv;
      ImageView settingTv = ViewBindings.findChildViewById(rootView, id);
      if (settingTv == null) {
        break missingId;
      }

      id = R.id.tab;
      XTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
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

      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip11;
      TextView tip11 = ViewBindings.findChildViewById(rootView, id);
      if (tip11 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip22;
      TextView tip22 = ViewBindings.findChildViewById(rootView, id);
      if (tip22 == null) {
        break missingId;
      }

      id = R.id.tip3;
      TextView tip3 = ViewBindings.findChildViewById(rootView, id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.tip33;
      TextView tip33 = ViewBindings.findChildViewById(rootView, id);
      if (tip33 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout, even though all children were found.
      return new ActivityStoreManagerBinding((ConstraintLayout) rootView, amountTv, appbarLayout,
          buyDosageLayout, buyDosageTv, buyTv, centerLayout, command, copyTv, count, dottedLine,
          image, imageBg, ivBack, layout1, layout2, layout3, name, num1, num2, num3, poster,
          quanLeft, reLayout, rechargeBtn, rechargeLayout, rewardDayAdmout, rewardLayout,
          rewardMonthAdmout, rewardTitleTv, rewardTotalAdmout, rewardYesterdayAdmout, settingTv, tab,
          text1, text2, text3, tip1, tip11, tip2, tip22, tip3, tip33, toolbar, viewpager);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the earlier
    // example ends in id/appbarLayout; only the first missing id is reported even when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
