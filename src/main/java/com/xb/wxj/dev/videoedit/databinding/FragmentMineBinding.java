/*
 * Binds the views of the fragment_mine layout to typed final fields, so callers can reach each
 * view without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated tree straight to bind.
 * bind looks up every required id under the root one after another. Only when all of them are
 * found does it call the private constructor, which stores each reference once; the object holds
 * no other state. The first id that cannot be found stops the lookups and becomes a
 * NullPointerException naming that resource, and the pup_mine_tip view is wrapped in its own
 * PupMineTipBinding rather than stored as a plain view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;

/**
 * Exposes every view reference as a public final field, set only in the constructor. Since bind is
 * the only caller of that constructor and checks each argument against null first, no field is
 * null once an instance exists.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it with its concrete ConstraintLayout
   * type instead of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatar2;

  @NonNull
  public final TextView awardAmount;

  @NonNull
  public final ImageView businessesLable;

  @NonNull
  public final TextView buyStoreVipBtn;

  /**
   * Container fields come in two types, ConstraintLayout and LinearLayoutCompat, and the type
   * declared here is the one the lookup in bind casts to. If the element type changes in the
   * layout, the declaration here and the local variable in bind must change with it.
   */
  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final TextView changeIdTv;

  @NonNull
  public final TextView checkDetail;

  @NonNull
  public final TextView createModelTv;

  @NonNull
  public final TextView invitationCodeTv;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView ljjl;

  @NonNull
  public final TextView ljjl2;

  @NonNull
  public final TextView membershiDesc;

  @NonNull
  public final TextView membershiTitle;

  @NonNull
  public final ImageView mineMembershi;

  @NonNull
  public final TextView mineStoreDesc;

  @NonNull
  public final ImageView mineStoreIc;

  @NonNull
  public final TextView mineStoreTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView profitLeftAmountTv;

  @NonNull
  public final ConstraintLayout profitLeftLayout;

  @NonNull
  public final TextView profitLeftTitleTv;

  @NonNull
  public final TextView profitRightAmountTv;

  @NonNull
  public final ConstraintLayout profitRightLayout;

  @NonNull
  public final TextView profitRightTitleTv;

  /**
   * Unlike the other fields, this one is a binding object of its own, built by
   * PupMineTipBinding.bind over the view found under pup_mine_tip. The views inside that subtree
   * are reached through this object, not through fields of this class.
   */
  @NonNull
  public final PupMineTipBinding pupMineTip;

  @NonNull
  public final TextView recommend2Tv;

  @NonNull
  public final ConstraintLayout recommendLayout;

  @NonNull
  public final ConstraintLayout recommendTipLayout;

  @NonNull
  public final TextView recommendTitleTv;

  @NonNull
  public final TextView recommendTv;

  @NonNull
  public final TextView recommendedTitle2Tv;

  @NonNull
  public final TextView recommendedTitleTv;

  /**
   * Stored exactly as found; nothing in this class sets an adapter or layout manager on it, so
   * that is left to the code using the binding.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView res1;

  @NonNull
  public final LinearLayoutCompat res1Layout;

  @NonNull
  public final LinearLayoutCompat res2Layout;

  @NonNull
  public final LinearLayoutCompat res3Layout;

  @NonNull
  public final TextView res4Tv;

  @NonNull
  public final TextView res5Tv;

  @NonNull
  public final TextView res6Tv;

  @NonNull
  public final ConstraintLayout resLayout;

  @NonNull
  public final LinearLayoutCompat reward2Layout;

  @NonNull
  public final TextView reward2Tv;

  @NonNull
  public final LinearLayoutCompat reward3Layout;

  @NonNull
  public final ConstraintLayout rewardLayout;

  @NonNull
  public final ConstraintLayout rewardTipLayout;

  @NonNull
  public final TextView rewardTitleTv;

  @NonNull
  public final TextView rewardTv;

  @NonNull
  public final ImageView rightImg;

  /**
   * Declared as ImageView even though its name ends in Tv. bind enforces the declared type at
   * assignment, so the layout element with this id must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView settingTv;

  @NonNull
  public final ConstraintLayout storeVipLayout;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final LinearLayoutCompat tip1Layout;

  @NonNull
  public final ConstraintLayout tip23Layout;

  @NonNull
  public final LinearLayoutCompat tip2Layout;

  @NonNull
  public final LinearLayoutCompat tip3Layout;

  @NonNull
  public final TextView tip4;

  @NonNull
  public final LinearLayoutCompat tip4Layout;

  @NonNull
  public final TextView tip5;

  @NonNull
  public final LinearLayoutCompat tip5Layout;

  @NonNull
  public final TextView tip6;

  @NonNull
  public final LinearLayoutCompat tip6Layout;

  @NonNull
  public final ConstraintLayout tipLayout;

  @NonNull
  public final TextView toolTitleTv;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final ImageView vipBg;

  @NonNull
  public final ConstraintLayout vipLayout;

  @NonNull
  public final TextView vipTime;

  @NonNull
  public final TextView vipTv;

  @NonNull
  public final TextView yesterdayAwardAmount;

  /**
   * Private, so instances come only from bind, which has already rejected every null. Many
   * neighbouring parameters share a type (TextView, ImageView, ConstraintLayout), so the argument
   * list in bind must match this order exactly. A swap between two parameters of the same type
   * would still compile but would wire a field to the wrong view.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView avatar2, @NonNull TextView awardAmount, @NonNull ImageView businessesLable,
      @NonNull TextView buyStoreVipBtn, @NonNull ConstraintLayout centerLayout,
      @NonNull TextView changeIdTv, @NonNull TextView checkDetail, @NonNull TextView createModelTv,
      @NonNull TextView invitationCodeTv, @NonNull ImageView leftImg, @NonNull TextView ljjl,
      @NonNull TextView ljjl2, @NonNull TextView membershiDesc, @NonNull TextView membershiTitle,
      @NonNull ImageView mineMembershi, @NonNull TextView mineStoreDesc,
      @NonNull ImageView mineStoreIc, @NonNull TextView mineStoreTitle,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView nickName,
      @NonNull TextView profitLeftAmountTv, @NonNull ConstraintLayout profitLeftLayout,
      @NonNull TextView profitLeftTitleTv, @NonNull TextView profitRightAmountTv,
      @NonNull ConstraintLayout profitRightLayout, @NonNull TextView profitRightTitleTv,
      @NonNull PupMineTipBinding pupMineTip, @NonNull TextView recommend2Tv,
      @NonNull ConstraintLayout recommendLayout, @NonNull ConstraintLayout recommendTipLayout,
      @NonNull TextView recommendTitleTv, @NonNull TextView recommendTv,
      @NonNull TextView recommendedTitle2Tv, @NonNull TextView recommendedTitleTv,
      @NonNull RecyclerView recyclerview, @NonNull TextView res1,
      @NonNull LinearLayoutCompat res1Layout, @NonNull LinearLayoutCompat res2Layout,
      @NonNull LinearLayoutCompat res3Layout, @NonNull TextView res4Tv,
      @NonNull TextView res5Tv, @NonNull TextView res6Tv, @NonNull ConstraintLayout resLayout,
      @NonNull LinearLayoutCompat reward2Layout, @NonNull TextView reward2Tv,
      @NonNull LinearLayoutCompat reward3Layout, @NonNull ConstraintLayout rewardLayout,
      @NonNull ConstraintLayout rewardTipLayout, @NonNull TextView rewardTitleTv,
      @NonNull TextView rewardTv, @NonNull ImageView rightImg, @NonNull ImageView settingTv,
      @NonNull ConstraintLayout storeVipLayout, @NonNull TextView tip1,
      @NonNull LinearLayoutCompat tip1Layout, @NonNull ConstraintLayout tip23Layout,
      @NonNull LinearLayoutCompat tip2Layout, @NonNull LinearLayoutCompat tip3Layout,
      @NonNull TextView tip4, @NonNull LinearLayoutCompat tip4Layout, @NonNull TextView tip5,
      @NonNull LinearLayoutCompat tip5Layout, @NonNull TextView tip6,
      @NonNull LinearLayoutCompat tip6Layout, @NonNull ConstraintLayout tipLayout,
      @NonNull TextView toolTitleTv, @NonNull ConstraintLayout top, @NonNull ImageView topBg,
      @NonNull ImageView vipBg, @NonNull ConstraintLayout vipLayout,
      @NonNull TextView vipTime, @NonNull TextView vipTv,
      @NonNull TextView yesterdayAwardAmount) {
    // The root is stored apart from the looked-up children; it is the object getRoot hands back
    // and the parent of every other view held here.
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatar2 = avatar2;
    this.awardAmount = awardAmount;
    this.businessesLable = businessesLable;
    this.buyStoreVipBtn = buyStoreVipBtn;
    this.centerLayout = centerLayout;
    this.changeIdTv = changeIdTv;
    this.checkDetail = checkDetail;
    this.createModelTv = createModelTv;
    this.invitationCodeTv = invitationCodeTv;
    this.leftImg = leftImg;
    this.ljjl = ljjl;
    this.ljjl2 = ljjl2;
    this.membershiDesc = membershiDesc;
    this.membershiTitle = membershiTitle;
    this.mineMembershi = mineMembershi;
    this.mineStoreDesc = mineStoreDesc;
    this.mineStoreIc = mineStoreIc;
    this.mineStoreTitle = mineStoreTitle;
    this.nestedScrollView = nestedScrollView;
    this.nickName = nickName;
    this.profitLeftAmountTv = profitLeftAmountTv;
    this.profitLeftLayout = profitLeftLayout;
    this.profitLeftTitleTv = profitLeftTitleTv;
    this.profitRightAmountTv = profitRightAmountTv;
    this.profitRightLayout = profitRightLayout;
    this.profitRightTitleTv = profitRightTitleTv;
    // Stores the nested binding built in bind rather than the raw view that was found under
    // pup_mine_tip.
    this.pupMineTip = pupMineTip;
    this.recommend2Tv = recommend2Tv;
    this.recommendLayout = recommendLayout;
    this.recommendTipLayout = recommendTipLayout;
    this.recommendTitleTv = recommendTitleTv;
    this.recommendTv = recommendTv;
    this.recommendedTitle2Tv = recommendedTitle2Tv;
    this.recommendedTitleTv = recommendedTitleTv;
    this.recyclerview = recyclerview;
    this.res1 = res1;
    this.res1Layout = res1Layout;
    this.res2Layout = res2Layout;
    this.res3Layout = res3Layout;
    this.res4Tv = res4Tv;
    this.res5Tv = res5Tv;
    this.res6Tv = res6Tv;
    this.resLayout = resLayout;
    this.reward2Layout = reward2Layout;
    this.reward2Tv = reward2Tv;
    this.reward3Layout = reward3Layout;
    this.rewardLayout = rewardLayout;
    this.rewardTipLayout = rewardTipLayout;
    this.rewardTitleTv = rewardTitleTv;
    this.rewardTv = rewardTv;
    this.rightImg = rightImg;
    this.settingTv = settingTv;
    this.storeVipLayout = storeVipLayout;
    this.tip1 = tip1;
    this.tip1Layout = tip1Layout;
    this.tip23Layout = tip23Layout;
    this.tip2Layout = tip2Layout;
    this.tip3Layout = tip3Layout;
    this.tip4 = tip4;
    this.tip4Layout = tip4Layout;
    this.tip5 = tip5;
    this.tip5Layout = tip5Layout;
    this.tip6 = tip6;
    this.tip6Layout = tip6Layout;
    this.tipLayout = tipLayout;
    this.toolTitleTv = toolTitleTv;
    this.top = top;
    this.topBg = topBg;
    this.vipBg = vipBg;
    this.vipLayout = vipLayout;
    this.vipTime = vipTime;
    this.vipTv = vipTv;
    // Each field is final and assigned exactly once in this constructor, which is why the fields
    // can be public without setters and cannot be redirected afterwards.
    this.yesterdayAwardAmount = yesterdayAwardAmount;
  }

  /**
   * Meets the ViewBinding contract with a narrower return type, so callers receive the
   * ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached anywhere nor given layout
   * params from a container. The inflater then ignores the root element's own layout_ attributes,
   * and the caller must add the view to a hierarchy itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the layout params for the root come from that parent even when the
   * view is not attached. With attachToParent true, the parent must also be non-null, because
   * addView is called on it directly.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attachToParent is true. With true, LayoutInflater
    // would return the parent instead of the inflated root, and bind would then search the wrong
    // view and cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attaching happens here, after inflation and before bind, so the lookups run on the same tree
    // whether or not the view was added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as the NullPointerException from bind. When attachToParent
    // was true, the root has already been added to parent by the time that exception leaves this
    // method.
    return bind(root);
  }

  /**
   * Accepts any view inflated from fragment_mine, including one inflated elsewhere. The view must
   * be a ConstraintLayout because the final step casts it. Every id below must resolve to a view
   * of the declared type, or the assignment from the generic lookup throws ClassCastException
   * rather than taking the missingId path.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block gives a single exit for failures: each break skips the return and lands on
    // the error code after the block. The success path therefore stays a straight line, and the
    // failure handling is written only once. id is declared outside the block so that its last
    // value is still readable after a break.
    missingId: {
      // The lookups run in this fixed order, so when several views are absent only the first one
      // in the sequence is reported. For example, if both check_detail and tipLayout are missing,
      // the message names check_detail, and tipLayout is never searched for.
      id = R.id.avatar;
      // findChildViewById returns null when nothing under rootView carries the id, which is the
      // case the following check handles. The ImageView type is not checked by the library call;
      // it is enforced by the implicit cast at this assignment.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar2;
      ImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      // Ids mix snake case and camel case in the layout, while the Java names are camel case
      // throughout. award_amount becomes awardAmount here, whereas buyStoreVipBtn below keeps its
      // id unchanged.
      id = R.id.award_amount;
      TextView awardAmount = ViewBindings.findChildViewById(rootView, id);
      if (awardAmount == null) {
        break missingId;
      }

      id = R.id.businesses_lable;
      ImageView businessesLable = ViewBindings.findChildViewById(rootView, id);
      if (businessesLable == null) {
        break missingId;
      }

      id = R.id.buyStoreVipBtn;
      TextView buyStoreVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyStoreVipBtn == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.changeIdTv;
      TextView changeIdTv = ViewBindings.findChildViewById(rootView, id);
      if (changeIdTv == null) {
        break missingId;
      }

      id = R.id.check_detail;
      TextView checkDetail = ViewBindings.findChildViewById(rootView, id);
      if (checkDetail == null) {
        break missingId;
      }

      id = R.id.createModelTv;
      TextView createModelTv = ViewBindings.findChildViewById(rootView, id);
      if (createModelTv == null) {
        break missingId;
      }

      id = R.id.invitationCodeTv;
      TextView invitationCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (invitationCodeTv == null) {
        break missingId;
      }

      id = R.id.leftImg;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.ljjl;
      TextView ljjl = ViewBindings.findChildViewById(rootView, id);
      if (ljjl == null) {
        break missingId;
      }

      id = R.id.ljjl2;
      TextView ljjl2 = ViewBindings.findChildViewById(rootView, id);
      if (ljjl2 == null) {
        break missingId;
      }

      id = R.id.membershi_desc;
      TextView membershiDesc = ViewBindings.findChildViewById(rootView, id);
      if (membershiDesc == null) {
        break missingId;
      }

      id = R.id.membershi_title;
      TextView membershiTitle = ViewBindings.findChildViewById(rootView, id);
      if (membershiTitle == null) {
        break missingId;
      }

      id = R.id.mine_membershi;
      ImageView mineMembershi = ViewBindings.findChildViewById(rootView, id);
      if (mineMembershi == null) {
        break missingId;
      }

      id = R.id.mine_store_desc;
      TextView mineStoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (mineStoreDesc == null) {
        break missingId;
      }

      id = R.id.mine_store_ic;
      ImageView mineStoreIc = ViewBindings.findChildViewById(rootView, id);
      if (mineStoreIc == null) {
        break missingId;
      }

      id = R.id.mine_store_title;
      TextView mineStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineStoreTitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.profitLeftAmountTv;
      TextView profitLeftAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (profitLeftAmountTv == null) {
        break missingId;
      }

      id = R.id.profitLeftLayout;
      ConstraintLayout profitLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (profitLeftLayout == null) {
        break missingId;
      }

      id = R.id.profitLeftTitleTv;
      TextView profitLeftTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (profitLeftTitleTv == null) {
        break missingId;
      }

      id = R.id.profitRightAmountTv;
      TextView profitRightAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (profitRightAmountTv == null) {
        break missingId;
      }

      id = R.id.profitRightLayout;
      ConstraintLayout profitRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (profitRightLayout == null) {
        break missingId;
      }

      id = R.id.profitRightTitleTv;
      TextView profitRightTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (profitRightTitleTv == null) {
        break missingId;
      }

      // Fetched as a plain View rather than a concrete type, because only its presence is checked
      // here. What it must contain is up to PupMineTipBinding.bind on the next step.
      id = R.id.pup_mine_tip;
      View pupMineTip = ViewBindings.findChildViewById(rootView, id);
      if (pupMineTip == null) {
        break missingId;
      }
      // Built right away, before the remaining lookups run. Any exception thrown by
      // PupMineTipBinding.bind is not caught here, so it leaves this method without reaching the
      // missingId path, and the later views are never searched.
      PupMineTipBinding binding_pupMineTip = PupMineTipBinding.bind(pupMineTip);

      id = R.id.recommend2Tv;
      TextView recommend2Tv = ViewBindings.findChildViewById(rootView, id);
      if (recommend2Tv == null) {
        break missingId;
      }

      id = R.id.recommendLayout;
      ConstraintLayout recommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.recommendTipLayout;
      ConstraintLayout recommendTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendTipLayout == null) {
        break missingId;
      }

      id = R.id.recommendTitleTv;
      TextView recommendTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitleTv == null) {
        break missingId;
      }

      id = R.id.recommendTv;
      TextView recommendTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendTv == null) {
        break missingId;
      }

      id = R.id.recommendedTitle2Tv;
      TextView recommendedTitle2Tv = ViewBindings.findChildViewById(rootView, id);
      if (recommendedTitle2Tv == null) {
        break missingId;
      }

      id = R.id.recommendedTitleTv;
      TextView recommendedTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendedTitleTv == null) {
        break missingId;
      }

      // Found like the plain views, through the same typed lookup, so the element with this id
      // must be a RecyclerView or one of its subclasses.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.res1;
      TextView res1 = ViewBindings.findChildViewById(rootView, id);
      if (res1 == null) {
        break missingId;
      }

      id = R.id.res1Layout;
      LinearLayoutCompat res1Layout = ViewBindings.findChildViewById(rootView, id);
      if (res1Layout == null) {
        break missingId;
      }

      id = R.id.res2Layout;
      LinearLayoutCompat res2Layout = ViewBindings.findChildViewById(rootView, id);
      if (res2Layout == null) {
        break missingId;
      }

      id = R.id.res3Layout;
      LinearLayoutCompat res3Layout = ViewBindings.findChildViewById(rootView, id);
      if (res3Layout == null) {
        break missingId;
      }

      id = R.id.res4Tv;
      TextView res4Tv = ViewBindings.findChildViewById(rootView, id);
      if (res4Tv == null) {
        break missingId;
      }

      id = R.id.res5Tv;
      TextView res5Tv = ViewBindings.findChildViewById(rootView, id);
      if (res5Tv == null) {
        break missingId;
      }

      id = R.id.res6Tv;
      TextView res6Tv = ViewBindings.findChildViewById(rootView, id);
      if (res6Tv == null) {
        break missingId;
      }

      id = R.id.resLayout;
      ConstraintLayout resLayout = ViewBindings.findChildViewById(rootView, id);
      if (resLayout == null) {
        break missingId;
      }

      id = R.id.reward2Layout;
      LinearLayoutCompat reward2Layout = ViewBindings.findChildViewById(rootView, id);
      if (reward2Layout == null) {
        break missingId;
      }

      id = R.id.reward2Tv;
      TextView reward2Tv = ViewBindings.findChildViewById(rootView, id);
      if (reward2Tv == null) {
        break missingId;
      }

      id = R.id.reward3Layout;
      LinearLayoutCompat reward3Layout = ViewBindings.findChildViewById(rootView, id);
      if (reward3Layout == null) {
        break missingId;
      }

      id = R.id.rewardLayout;
      ConstraintLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.rewardTipLayout;
      ConstraintLayout rewardTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardTipLayout == null) {
        break missingId;
      }

      id = R.id.rewardTitleTv;
      TextView rewardTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitleTv == null) {
        break missingId;
      }

      id = R.id.rewardTv;
      TextView rewardTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv == null) {
        break missingId;
      }

      id = R.id.rightImg;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.settingTv;
      ImageView settingTv = ViewBindings.findChildViewById(rootView, id);
      if (settingTv == null) {
        break missingId;
      }

      id = R.id.storeVipLayout;
      ConstraintLayout storeVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeVipLayout == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip1Layout;
      LinearLayoutCompat tip1Layout = ViewBindings.findChildViewById(rootView, id);
      if (tip1Layout == null) {
        break missingId;
      }

      // tip23Layout is checked before tip2Layout and tip3Layout, and it is the only
      // ConstraintLayout among these tip containers. The order matters only for which id is named
      // when more than one view is missing.
      id = R.id.tip23Layout;
      ConstraintLayout tip23Layout = ViewBindings.findChildViewById(rootView, id);
      if (tip23Layout == null) {
        break missingId;
      }

      id = R.id.tip2Layout;
      LinearLayoutCompat tip2Layout = ViewBindings.findChildViewById(rootView, id);
      if (tip2Layout == null) {
        break missingId;
      }

      id = R.id.tip3Layout;
      LinearLayoutCompat tip3Layout = ViewBindings.findChildViewById(rootView, id);
      if (tip3Layout == null) {
        break missingId;
      }

      id = R.id.tip4;
      TextView tip4 = ViewBindings.findChildViewById(rootView, id);
      if (tip4 == null) {
        break missingId;
      }

      id = R.id.tip4Layout;
      LinearLayoutCompat tip4Layout = ViewBindings.findChildViewById(rootView, id);
      if (tip4Layout == null) {
        break missingId;
      }

      id = R.id.tip5;
      TextView tip5 = ViewBindings.findChildViewById(rootView, id);
      if (tip5 == null) {
        break missingId;
      }

      id = R.id.tip5Layout;
      LinearLayoutCompat tip5Layout = ViewBindings.findChildViewById(rootView, id);
      if (tip5Layout == null) {
        break missingId;
      }

      id = R.id.tip6;
      TextView tip6 = ViewBindings.findChildViewById(rootView, id);
      if (tip6 == null) {
        break missingId;
      }

      id = R.id.tip6Layout;
      LinearLayoutCompat tip6Layout = ViewBindings.findChildViewById(rootView, id);
      if (tip6Layout == null) {
        break missingId;
      }

      id = R.id.tipLayout;
      ConstraintLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.toolTitleTv;
      TextView toolTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolTitleTv == null) {
        break missingId;
      }

      // The id top maps to a field of the same name. Like every other container here, it must be a
      // ConstraintLayout in the layout, or the assignment throws.
      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.vip_bg;
      ImageView vipBg = ViewBindings.findChildViewById(rootView, id);
      if (vipBg == null) {
        break missingId;
      }

      id = R.id.vipLayout;
      ConstraintLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.vipTime;
      TextView vipTime = ViewBindings.findChildViewById(rootView, id);
      if (vipTime == null) {
        break missingId;
      }

      id = R.id.vipTv;
      TextView vipTv = ViewBindings.findChildViewById(rootView, id);
      if (vipTv == null) {
        break missingId;
      }

      // This is the final required view, so passing this check means every lookup in the block has
      // succeeded.
      id = R.id.yesterday_award_amount;
      TextView yesterdayAwardAmount = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayAwardAmount == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null. The cast requires the
      // layout's root element to be a ConstraintLayout, and the arguments must keep the same order
      // as the constructor's parameters.
      return new FragmentMineBinding((ConstraintLayout) rootView, avatar, avatar2, awardAmount,
          businessesLable, buyStoreVipBtn, centerLayout, changeIdTv, checkDetail, createModelTv,
          invitationCodeTv, leftImg, ljjl, ljjl2, membershiDesc, membershiTitle, mineMembershi,
          mineStoreDesc, mineStoreIc, mineStoreTitle, nestedScrollView, nickName,
          profitLeftAmountTv, profitLeftLayout, profitLeftTitleTv, profitRightAmountTv,
          profitRightLayout, profitRightTitleTv, binding_pupMineTip, recommend2Tv,
          recommendLayout, recommendTipLayout, recommendTitleTv, recommendTv, recommendedTitle2Tv,
          recommendedTitleTv, recyclerview, res1, res1Layout, res2Layout, res3Layout, res4Tv,
          res5Tv, res6Tv, resLayout, reward2Layout, reward2Tv, reward3Layout, rewardLayout,
          rewardTipLayout, rewardTitleTv, rewardTv, rightImg, settingTv, storeVipLayout, tip1,
          tip1Layout, tip23Layout, tip2Layout, tip3Layout, tip4, tip4Layout, tip5, tip5Layout,
          tip6, tip6Layout, tipLayout, toolTitleTv, top, topBg, vipBg, vipLayout, vipTime, vipTv,
          yesterdayAwardAmount);
    }
    // Reached only through a break, so id still holds the resource that was just looked up and not
    // found. getResourceName turns the integer into its full package:type/entry name, for example
    // a name ending in id/award_amount, which is more useful in a crash report than the raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so callers of bind and both inflate methods are not forced
    // to catch it. The message carries the single missing id found first by the ordered lookups
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
