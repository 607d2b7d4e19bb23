/*
 * Holds typed references to the views of the fragment_task_profit layout so callers can reach them
 * without looking each one up by id again. A caller gets an instance either from inflate, which
 * builds the layout and passes its root to bind, or from bind on a view tree that is already
 * inflated. bind looks up the thirty-two required children in a fixed order and constructs the
 * object only when every one is found. If any lookup fails, it throws and names the first id it
 * could not find. All fields are final, so the references never change after construction.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;

/**
 * The private constructor means bind is the only way to get an instance, so every instance has
 * passed all of the null checks in bind.
 */
public final class FragmentTaskProfitBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete NestedScrollView type; bind casts the
   * view it is given to this type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Five fields hold ConstraintLayout containers: bottomLayout, centerLayout, monthLayout,
   * todayLayout and topLayout. The other twenty-seven public fields are TextViews that sit
   * somewhere below rootView.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final TextView estimateTip;

  @NonNull
  public final TextView laseMonthProfitTv;

  @NonNull
  public final TextView laseMonthTip;

  @NonNull
  public final TextView monthArrivalProfitTv;

  @NonNull
  public final TextView monthArrivalTip;

  @NonNull
  public final TextView monthHitstoryTv;

  @NonNull
  public final ConstraintLayout monthLayout;

  @NonNull
  public final TextView monthProfitTip;

  @NonNull
  public final TextView monthProfitTv;

  @NonNull
  public final TextView monthStoreAmountTip;

  @NonNull
  public final TextView monthStoreAmountTv;

  @NonNull
  public final TextView monthStoreNumTip;

  @NonNull
  public final TextView monthStoreNumTv;

  @NonNull
  public final TextView monthTitle;

  @NonNull
  public final TextView monthestimateProfitTv;

  @NonNull
  public final TextView orderNumMonthTip;

  @NonNull
  public final TextView orderNumMonthTv;

  @NonNull
  public final TextView orderNumTip;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final TextView profitDetailTv;

  @NonNull
  public final TextView storeAmountTv;

  @NonNull
  public final TextView storeNumTip;

  @NonNull
  public final TextView storeNumTv;

  @NonNull
  public final ConstraintLayout todayLayout;

  @NonNull
  public final TextView todayProfitTip;

  @NonNull
  public final TextView todayProfitTv;

  @NonNull
  public final TextView todayStoreAmountTip;

  @NonNull
  public final TextView todaySurveyTv;

  @NonNull
  public final TextView todayTitle;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Takes the root plus one argument per public field, in the same alphabetical order as the field
   * declarations; bind passes them in that order.
   */
  private FragmentTaskProfitBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout centerLayout,
      @NonNull TextView estimateTip, @NonNull TextView laseMonthProfitTv,
      @NonNull TextView laseMonthTip, @NonNull TextView monthArrivalProfitTv,
      @NonNull TextView monthArrivalTip, @NonNull TextView monthHitstoryTv,
      @NonNull ConstraintLayout monthLayout, @NonNull TextView monthProfitTip,
      @NonNull TextView monthProfitTv, @NonNull TextView monthStoreAmountTip,
      @NonNull TextView monthStoreAmountTv, @NonNull TextView monthStoreNumTip,
      @NonNull TextView monthStoreNumTv, @NonNull TextView monthTitle,
      @NonNull TextView monthestimateProfitTv, @NonNull TextView orderNumMonthTip,
      @NonNull TextView orderNumMonthTv, @NonNull TextView orderNumTip,
      @NonNull TextView orderNumTv, @NonNull TextView profitDetailTv,
      @NonNull TextView storeAmountTv, @NonNull TextView storeNumTip, @NonNull TextView storeNumTv,
      @NonNull ConstraintLayout todayLayout, @NonNull TextView todayProfitTip,
      @NonNull TextView todayProfitTv, @NonNull TextView todayStoreAmountTip,
      @NonNull TextView todaySurveyTv, @NonNull TextView todayTitle,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.centerLayout = centerLayout;
    this.estimateTip = estimateTip;
    this.laseMonthProfitTv = laseMonthProfitTv;
    this.laseMonthTip = laseMonthTip;
    this.monthArrivalProfitTv = monthArrivalProfitTv;
    this.monthArrivalTip = monthArrivalTip;
    this.monthHitstoryTv = monthHitstoryTv;
    this.monthLayout = monthLayout;
    this.monthProfitTip = monthProfitTip;
    this.monthProfitTv = monthProfitTv;
    this.monthStoreAmountTip = monthStoreAmountTip;
    this.monthStoreAmountTv = monthStoreAmountTv;
    this.monthStoreNumTip = monthStoreNumTip;
    this.monthStoreNumTv = monthStoreNumTv;
    this.monthTitle = monthTitle;
    this.monthestimateProfitTv = monthestimateProfitTv;
    this.orderNumMonthTip = orderNumMonthTip;
    this.orderNumMonthTv = orderNumMonthTv;
    this.orderNumTip = orderNumTip;
    this.orderNumTv = orderNumTv;
    this.profitDetailTv = profitDetailTv;
    this.storeAmountTv = storeAmountTv;
    this.storeNumTip = storeNumTip;
    this.storeNumTv = storeNumTv;
    this.todayLayout = todayLayout;
    this.todayProfitTip = todayProfitTip;
    this.todayProfitTv = todayProfitTv;
    this.todayStoreAmountTip = todayStoreAmountTip;
    this.todaySurveyTv = todaySurveyTv;
    this.todayTitle = todayTitle;
    this.topLayout = topLayout;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower NestedScrollView return type, so callers can
   * use scroll-view methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a container, and the
   * caller must add it to a container before it is shown.
   */
  @NonNull
  public static FragmentTaskProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used to build the root's layout params even when attachToParent is false. When
   * attachToParent is true, parent must not be null, because it is dereferenced to add the root.
   */
  @NonNull
  public static FragmentTaskProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and adds the view afterwards. LayoutInflater.inflate returns the parent
    // when it attaches, so this order ensures bind receives the layout's own root and not the
    // container.
    View root = inflater.inflate(R.layout.fragment_task_profit, parent, false);
    if (attachToParent) {
      // addView appends the root as the last child of parent, after any children it already has.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, for example a view that a fragment has
   * already created. The cast of rootView to NestedScrollView happens only after all lookups
   * succeed, so a wrong root type raises ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static FragmentTaskProfitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id still holding the id being searched. For example, if
    // estimateTip is absent, bottomLayout and centerLayout were found, id equals R.id.estimateTip,
    // and the error names that view. Views later in the order are never searched.
    missingId: {
      id = R.id.bottomLayout;
      // ViewBindings.findChildViewById returns null when no view with this id exists below
      // rootView; the null check turns that into a break.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The id resource here is center_layout while the field is centerLayout, so a search of the
      // layout XML must use the underscored name.
      id = R.id.center_layout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.estimateTip;
      TextView estimateTip = ViewBindings.findChildViewById(rootView, id);
      if (estimateTip == null) {
        break missingId;
      }

      id = R.id.laseMonthProfitTv;
      TextView laseMonthProfitTv = ViewBindings.findChildViewById(rootView, id);
      if (laseMonthProfitTv == null) {
        break missingId;
      }

      id = R.id.laseMonthTip;
      TextView laseMonthTip = ViewBindings.findChildViewById(rootView, id);
      if (laseMonthTip == null) {
        break missingId;
      }

      id = R.id.monthArrivalProfitTv;
      TextView monthArrivalProfitTv = ViewBindings.findChildViewById(rootView, id);
      if (monthArrivalProfitTv == null) {
        break missingId;
      }

      id = R.id.monthArrivalTip;
      TextView monthArrivalTip = ViewBindings.findChildViewById(rootView, id);
      if (monthArrivalTip == null) {
        break missingId;
      }

      id = R.id.monthHitstoryTv;
      TextView monthHitstoryTv = ViewBindings.findChildViewById(rootView, id);
      if (monthHitstoryTv == null) {
        break missingId;
      }

      id = R.id.monthLayout;
      ConstraintLayout monthLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthLayout == null) {
        break missingId;
      }

      id = R.id.monthProfitTip;
      TextView monthProfitTip = ViewBindings.findChildViewById(rootView, id);
      if (monthProfitTip == null) {
        break missingId;
      }

      id = R.id.monthProfitTv;
      TextView monthProfitTv = ViewBindings.findChildViewById(rootView, id);
      if (monthProfitTv == null) {
        break missingId;
      }

      id = R.id.monthStoreAmountTip;
      TextView monthStoreAmountTip = ViewBindings.findChildViewById(rootView, id);
      if (monthStoreAmountTip == null) {
        break missingId;
      }

      id = R.id.monthStoreAmountTv;
      TextView monthStoreAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (monthStoreAmountTv == null) {
        break missingId;
      }

      id = R.id.monthStoreNumTip;
      TextView monthStoreNumTip = ViewBindings.findChildViewById(rootView, id);
      if (monthStoreNumTip == null) {
        break missingId;
      }

      id = R.id.monthStoreNumTv;
      TextView monthStoreNumTv = ViewBindings.findChildViewById(rootView, id);
      if (monthStoreNumTv == null) {
        break missingId;
      }

      id = R.id.monthTitle;
      TextView monthTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthTitle == null) {
        break missingId;
      }

      id = R.id.monthestimateProfitTv;
      TextView monthestimateProfitTv = ViewBindings.findChildViewById(rootView, id);
      if (monthestimateProfitTv == null) {
        break missingId;
      }

      id = R.id.orderNumMonthTip;
      TextView orderNumMonthTip = ViewBindings.findChildViewById(rootView, id);
      if (orderNumMonthTip == null) {
        break missingId;
      }

      id = R.id.orderNumMonthTv;
      TextView orderNumMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumMonthTv == null) {
        break missingId;
      }

      id = R.id.orderNumTip;
      TextView orderNumTip = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTip == null) {
        break missingId;
      }

      id = R.id.orderNumTv;
      TextView orderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.profitDetailTv;
      TextView profitDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (profitDetailTv == null) {
        break missingId;
      }

      id = R.id.storeAmountTv;
      TextView storeAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (storeAmountTv == null) {
        break missingId;
      }

      id = R.id.storeNumTip;
      TextView storeNumTip = ViewBindings.findChildViewById(rootView, id);
      if (storeNumTip == null) {
        break missingId;
      }

      id = R.id.storeNumTv;
      TextView storeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNumTv == null) {
        break missingId;
      }

      id = R.id.todayLayout;
      ConstraintLayout todayLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayLayout == null) {
        break missingId;
      }

      id = R.id.todayProfitTip;
      TextView todayProfitTip = ViewBindings.findChildViewById(rootView, id);
      if (todayProfitTip == null) {
        break missingId;
      }

      id = R.id.todayProfitTv;
      TextView todayProfitTv = ViewBindings.findChildViewById(rootView, id);
      if (todayProfitTv == null) {
        break missingId;
      }

      id = R.id.todayStoreAmountTip;
      TextView todayStoreAmountTip = ViewBindings.findChildViewById(rootView, id);
      if (todayStoreAmountTip == null) {
        break missingId;
      }

      id = R.id.todaySurveyTv;
      TextView todaySurveyTv = ViewBindings.findChildViewById(rootView, id);
      if (todaySurveyTv == null) {
        break missingId;
      }

      id = R.id.todayTitle;
      TextView todayTitle = ViewBindings.findChildViewById(rootView, id);
      if (todayTitle == null) {
        break missingId;
      }

      // topLayout is the last of the thirty-two lookups. Passing its check means every local below
      // is non-null when the constructor runs.
      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reaching this line means every view was found; the return leaves the method, so the error
      // code after the block runs only after a break.
      return new FragmentTaskProfitBinding((NestedScrollView) rootView, bottomLayout, centerLayout,
          estimateTip, laseMonthProfitTv, laseMonthTip, monthArrivalProfitTv, monthArrivalTip,
          monthHitstoryTv, monthLayout, monthProfitTip, monthProfitTv, monthStoreAmountTip,
          monthStoreAmountTv, monthStoreNumTip, monthStoreNumTv, monthTitle, monthestimateProfitTv,
          orderNumMonthTip, orderNumMonthTv, orderNumTip, orderNumTv, profitDetailTv, storeAmountTv,
          storeNumTip, storeNumTv, todayLayout, todayProfitTip, todayProfitTv, todayStoreAmountTip,
          todaySurveyTv, todayTitle, topLayout);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry, which
    // makes the message readable. It throws Resources.NotFoundException if the id has no name in
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout that lacks a required view fails at bind time
    // rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
