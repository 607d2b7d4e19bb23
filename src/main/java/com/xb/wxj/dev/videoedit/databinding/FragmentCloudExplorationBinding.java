/*
 * Binds the fragment_cloud_exploration layout to typed references for twenty-two child views under
 * a NestedScrollView root. The children are three ConstraintLayout sections and nineteen TextViews
 * for the tips, titles and figures shown on the screen. The inflate overloads inflate the layout
 * and pass the root to bind. bind resolves each child in a fixed order and returns a binding only
 * if none is missing; otherwise it throws a NullPointerException naming the first absent id. A
 * returned binding holds a non-null reference for every public field and for the root.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;

public final class FragmentCloudExplorationBinding implements ViewBinding {
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout centerLayout;
    public final TextView estimateTip;
    public final TextView laseMonthProfitTv;
    public final TextView laseMonthTip;
    public final TextView monthArrivalProfitTv;
    public final TextView monthArrivalTip;
    public final TextView monthHitstoryTv;
    public final TextView monthProfitTip;
    public final TextView monthProfitTv;
    public final TextView monthTitle;
    public final TextView monthestimateProfitTv;
    public final TextView orderNumMonthTip;
    public final TextView orderNumMonthTv;
    public final TextView orderNumTip;
    public final TextView orderNumTv;
    public final TextView profitDetailTv;
    /**
     * The root is a NestedScrollView, so getRoot is declared to return that type rather than a
     * plain View. Callers get the scroll container directly, with no cast.
     */
    private final NestedScrollView rootView;
    public final TextView todayProfitTip;
    public final TextView todayProfitTv;
    public final TextView todaySurveyTv;
    public final TextView todayTitle;
    public final ConstraintLayout topLayout;

    /**
     * The parameters follow the same order as the lookups in bind, apart from rootView coming
     * first. Because every argument is a view reference, reordering parameters here without
     * matching the call in bind would compile but silently swap fields of the same type. For
     * example, two TextViews could trade places.
     */
    private FragmentCloudExplorationBinding(NestedScrollView rootView, ConstraintLayout bottomLayout, ConstraintLayout centerLayout, TextView estimateTip, TextView laseMonthProfitTv, TextView laseMonthTip, TextView monthArrivalProfitTv, TextView monthArrivalTip, TextView monthHitstoryTv, TextView monthProfitTip, TextView monthProfitTv, TextView monthTitle, TextView monthestimateProfitTv, TextView orderNumMonthTip, TextView orderNumMonthTv, TextView orderNumTip, TextView orderNumTv, TextView profitDetailTv, TextView todayProfitTip, TextView todayProfitTv, TextView todaySurveyTv, TextView todayTitle, ConstraintLayout topLayout) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.centerLayout = centerLayout;
        this.estimateTip = estimateTip;
        this.laseMonthProfitTv = laseMonthProfitTv;
        this.laseMonthTip = laseMonthTip;
        this.monthArrivalProfitTv = monthArrivalProfitTv;
        this.monthArrivalTip = monthArrivalTip;
        this.monthHitstoryTv = monthHitstoryTv;
        this.monthProfitTip = monthProfitTip;
        this.monthProfitTv = monthProfitTv;
        this.monthTitle = monthTitle;
        this.monthestimateProfitTv = monthestimateProfitTv;
        this.orderNumMonthTip = orderNumMonthTip;
        this.orderNumMonthTv = orderNumMonthTv;
        this.orderNumTip = orderNumTip;
        this.orderNumTv = orderNumTv;
        this.profitDetailTv = profitDetailTv;
        this.todayProfitTip = todayProfitTip;
        this.todayProfitTv = todayProfitTv;
        this.todaySurveyTv = todaySurveyTv;
        this.todayTitle = todayTitle;
        this.topLayout = topLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static FragmentCloudExplorationBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the result is a detached view tree for the
        // caller to place.
        return inflate(inflater, null, false);
    }

    public static FragmentCloudExplorationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, so inflate returns this layout's own root even when
        // a parent is given. That is the view bind expects. The parent still lends its layout
        // params to the root.
        View root = inflater.inflate(R.layout.fragment_cloud_exploration, parent, false);
        // Attaching happens only after inflation and only on request. A true flag with a null
        // parent throws at addView before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCloudExplorationBinding bind(View rootView) {
        // id tracks the id of the lookup in progress, so the final throw can report exactly which
        // view was absent. Each step sets id, looks the view up and nests the next step inside a
        // non-null check. The first null therefore skips every remaining lookup and lands on the
        // throw with id unchanged.
        int id = R.id.bottomLayout;
        // findChildViewById looks only below rootView and returns null if no descendant has the
        // id. The result is cast without checking, so a view of the wrong class at this id throws
        // ClassCastException here rather than NullPointerException.
        ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.bottomLayout);
        if (bottomLayout != null) {
            id = R.id.centerLayout;
            ConstraintLayout centerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.centerLayout);
            if (centerLayout != null) {
                id = R.id.estimateTip;
                TextView estimateTip = (TextView) ViewBindings.findChildViewById(rootView, R.id.estimateTip);
                if (estimateTip != null) {
                    id = R.id.laseMonthProfitTv;
                    TextView laseMonthProfitTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.laseMonthProfitTv);
                    if (laseMonthProfitTv != null) {
                        id = R.id.laseMonthTip;
                        TextView laseMonthTip = (TextView) ViewBindings.findChildViewById(rootView, R.id.laseMonthTip);
                        if (laseMonthTip != null) {
                            id = R.id.monthArrivalProfitTv;
                            TextView monthArrivalProfitTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.monthArrivalProfitTv);
                            if (monthArrivalProfitTv != null) {
                                id = R.id.monthArrivalTip;
                                TextView monthArrivalTip = (TextView) ViewBindings.findChildViewById(rootView, R.id.monthArrivalTip);
                                if (monthArrivalTip != null) {
                                    id = R.id.monthHitstoryTv;
                                    TextView monthHitstoryTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.monthHitstoryTv);
                                    if (monthHitstoryTv != null) {
                                        id = R.id.monthProfitTip;
                                        TextView monthProfitTip = (TextView) ViewBindings.findChildViewById(rootView, R.id.monthProfitTip);
                                        if (monthProfitTip != null) {
                                            id = R.id.monthProfitTv;
                                            TextView monthProfitTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.monthProfitTv);
                                            if (monthProfitTv != null) {
                                                id = R.id.monthTitle;
                                                TextView monthTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.monthTitle);
                                                if (monthTitle != null) {
                                                    // Worked case: if the first eleven lookups, from
                                                    // bottomLayout through monthTitle, succeed and this
                                                    // one returns null, id is
                                                    // R.id.monthestimateProfitTv. None of the later ten
                                                    // lookups run, and the exception message names
                                                    // monthestimateProfitTv.
                                                    id = R.id.monthestimateProfitTv;
                                                    TextView monthestimateProfitTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.monthestimateProfitTv);
                                                    if (monthestimateProfitTv != null) {
                                                        id = R.id.orderNumMonthTip;
                                                        TextView orderNumMonthTip = (TextView) ViewBindings.findChildViewById(rootView, R.id.orderNumMonthTip);
                                                        if (orderNumMonthTip != null) {
                                                            id = R.id.orderNumMonthTv;
                                                            TextView orderNumMonthTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.orderNumMonthTv);
                                                            if (orderNumMonthTv != null) {
                                                                id = R.id.orderNumTip;
                                                                TextView orderNumTip = (TextView) ViewBindings.findChildViewById(rootView, R.id.orderNumTip);
                                                                if (orderNumTip != null) {
                                                                    id = R.id.orderNumTv;
                                                                    TextView orderNumTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.orderNumTv);
                                                                    if (orderNumTv != null) {
                                                                        id = R.id.profitDetailTv;
                                                                        TextView profitDetailTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.profitDetailTv);
                                                                        if (profitDetailTv != null) {
                                                                            id = R.id.todayProfitTip;
                                                                            TextView todayProfitTip = (TextView) ViewBindings.findChildViewById(rootView, R.id.todayProfitTip);
                                                                            if (todayProfitTip != null) {
                                                                                id = R.id.todayProfitTv;
                                                                                TextView todayProfitTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.todayProfitTv);
                                                                                if (todayProfitTv != null) {
                                                                                    id = R.id.todaySurveyTv;
                                                                                    TextView todaySurveyTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.todaySurveyTv);
                                                                                    if (todaySurveyTv != null) {
                                                                                        id = R.id.todayTitle;
                                                                                        TextView todayTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.todayTitle);
                                                                                        if (todayTitle != null) {
                                                                                            // This is the twenty-second and last lookup.
                                                                                            // Reaching its non-null branch means every child was
                                                                                            // found, and that is the only path that returns a
                                                                                            // binding.
                                                                                            id = R.id.topLayout;
                                                                                            ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.topLayout);
                                                                                            if (topLayout != null) {
                                                                                                // The root is cast to NestedScrollView only at this
                                                                                                // point. A root of another type passes all
                                                                                                // twenty-two child lookups and fails with
                                                                                                // ClassCastException here, not with the missing-view
                                                                                                // exception.
                                                                                                return new FragmentCloudExplorationBinding((NestedScrollView) rootView, bottomLayout, centerLayout, estimateTip, laseMonthProfitTv, laseMonthTip, monthArrivalProfitTv, monthArrivalTip, monthHitstoryTv, monthProfitTip, monthProfitTv, monthTitle, monthestimateProfitTv, orderNumMonthTip, orderNumMonthTv, orderNumTip, orderNumTv, profitDetailTv, todayProfitTip, todayProfitTv, todaySurveyTv, todayTitle, topLayout);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after some lookup returned null. getResourceName turns id into the
        // full package:type/entry name, so the message states the layout's own id for the missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
