/*
 * Binds the fragment_brand layout to typed references for twelve child views: an app bar, a
 * banner, a tab layout, a view pager, a scroll view and several images and texts. Either inflate
 * overload inflates the layout and hands the root to bind. bind looks each child up in a fixed
 * order and builds the binding only when all twelve are present. It throws a NullPointerException
 * naming the first id that cannot be found. The root itself is exposed only through getRoot.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.xb.wxj.dev.videoedit.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentBrandBinding implements ViewBinding {
    public final AppBarLayout appbarLayout;
    public final ImageView avatar;
    public final BannerViewPager banner;
    public final ImageView classifyTv;
    public final ImageView ivCreateVideo;
    public final NestedScrollView nsv;
    public final ImageView originalVideo;
    public final ImageView smartComposeTv;
    public final XTabLayout tablayout;
    public final TextView titleTv;
    public final ConstraintLayout top;
    public final ViewPager viewPager;
    /**
     * This field is private and holds the same view bind received; it is read only through
     * getRoot.
     */
    private final ConstraintLayout rootView;

    private FragmentBrandBinding(ConstraintLayout rootView, AppBarLayout appbarLayout, ImageView avatar, BannerViewPager banner, ImageView classifyTv, ImageView ivCreateVideo, NestedScrollView nsv, ImageView originalVideo, ImageView smartComposeTv, XTabLayout tablayout, TextView titleTv, ConstraintLayout top, ViewPager viewPager) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.avatar = avatar;
        this.banner = banner;
        this.classifyTv = classifyTv;
        this.ivCreateVideo = ivCreateVideo;
        this.nsv = nsv;
        this.originalVideo = originalVideo;
        this.smartComposeTv = smartComposeTv;
        this.tablayout = tablayout;
        this.titleTv = titleTv;
        this.top = top;
        this.viewPager = viewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static FragmentBrandBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBrandBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, so the inflater returns the layout's own
        // root rather than the parent. That keeps the value passed to bind the top of this layout
        // whichever way attachToParent is set.
        View root = inflater.inflate(R.layout.fragment_brand, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBrandBinding bind(View rootView) {
        // id is set to each id just before its lookup, so after a null result it names the view
        // that was missing. For example, if appbarLayout, avatar and banner are found but
        // classifyTv is not, id is R.id.classifyTv. The later lookups never run, and the throw
        // reports classifyTv.
        int id = R.id.appbarLayout;
        // findChildViewById searches the views below rootView and returns null when none carries
        // the id. Each result is then cast to the expected type, so a view of another class at
        // that id throws ClassCastException instead of being reported as missing.
        AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appbarLayout);
        if (appbarLayout != null) {
            id = R.id.avatar;
            ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatar);
            if (avatar != null) {
                id = R.id.banner;
                BannerViewPager banner = (BannerViewPager) ViewBindings.findChildViewById(rootView, R.id.banner);
                if (banner != null) {
                    id = R.id.classifyTv;
                    ImageView classifyTv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.classifyTv);
                    if (classifyTv != null) {
                        id = R.id.ivCreateVideo;
                        ImageView ivCreateVideo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivCreateVideo);
                        if (ivCreateVideo != null) {
                            id = R.id.nsv;
                            NestedScrollView nsv = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.nsv);
                            if (nsv != null) {
                                id = R.id.originalVideo;
                                ImageView originalVideo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.originalVideo);
                                if (originalVideo != null) {
                                    id = R.id.smartComposeTv;
                                    ImageView smartComposeTv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.smartComposeTv);
                                    if (smartComposeTv != null) {
                                        id = R.id.tablayout;
                                        XTabLayout tablayout = (XTabLayout) ViewBindings.findChildViewById(rootView, R.id.tablayout);
                                        if (tablayout != null) {
                                            id = R.id.titleTv;
                                            TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTv);
                                            if (titleTv != null) {
                                                id = R.id.top;
                                                ConstraintLayout top = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.top);
                                                if (top != null) {
                                                    id = R.id.viewPager;
                                                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.viewPager);
                                                    if (viewPager != null) {
                                                        // Unlike a cast done up front, the root is cast to
                                                        // ConstraintLayout only here, after all twelve
                                                        // lookups succeed. A root of another type is
                                                        // therefore caught only once every child has been
                                                        // found.
                                                        return new FragmentBrandBinding((ConstraintLayout) rootView, appbarLayout, avatar, banner, classifyTv, ivCreateVideo, nsv, originalVideo, smartComposeTv, tablayout, titleTv, top, viewPager);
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
        // This is reached only when some lookup returned null. Control drops out of every nested
        // if, and id still holds the failing view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
