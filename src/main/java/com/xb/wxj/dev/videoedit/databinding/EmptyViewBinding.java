/*
 * Binds the empty_view layout to typed references so callers can reach its views without their own
 * findViewById calls. The inflate methods inflate the layout and pass the root to bind. bind casts
 * the root to ConstraintLayout, then looks up five child views in a fixed order. It builds the
 * binding only if every lookup succeeds; otherwise it throws a NullPointerException that names the
 * first missing id.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;

public final class EmptyViewBinding implements ViewBinding {
    public final ConstraintLayout emptyLayout;
    public final TextView emptyTv;
    public final LinearLayoutCompat linkLayout;
    public final TextView linkUrl;
    public final TextView passTv;
    private final ConstraintLayout rootView;
    public final TextView submitBtn;

    /**
     * The constructor is private, so bind is the only path that creates an instance, and every
     * field it sets has already been checked for null.
     */
    private EmptyViewBinding(ConstraintLayout rootView, ConstraintLayout emptyLayout, TextView emptyTv, LinearLayoutCompat linkLayout, TextView linkUrl, TextView passTv, TextView submitBtn) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.emptyTv = emptyTv;
        this.linkLayout = linkLayout;
        this.linkUrl = linkUrl;
        this.passTv = passTv;
        this.submitBtn = submitBtn;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static EmptyViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmptyViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToParent false, so the parent only supplies
        // layout params. Attaching is done by hand below, which means attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EmptyViewBinding bind(View rootView) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException before a missing child can be reported.
        ConstraintLayout emptyLayout = (ConstraintLayout) rootView;
        // i always holds the id being looked up, so when a lookup returns null, the throw below
        // reports that id. For example, if emptyTv is found but linkLayout is not, i is
        // R.id.linkLayout when control falls through.
        int i = R.id.emptyTv;
        TextView emptyTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.emptyTv);
        if (emptyTv != null) {
            i = R.id.linkLayout;
            LinearLayoutCompat linkLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.linkLayout);
            if (linkLayout != null) {
                // The resource id is link_url while the field is linkUrl, so an error message for
                // this view names link_url.
                i = R.id.link_url;
                TextView linkUrl = (TextView) ViewBindings.findChildViewById(rootView, R.id.link_url);
                if (linkUrl != null) {
                    i = R.id.passTv;
                    TextView passTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.passTv);
                    if (passTv != null) {
                        i = R.id.submitBtn;
                        TextView submitBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.submitBtn);
                        if (submitBtn != null) {
                            // The same ConstraintLayout is passed as both rootView and
                            // emptyLayout, so getRoot() and emptyLayout refer to one object.
                            return new EmptyViewBinding(emptyLayout, emptyLayout, emptyTv, linkLayout, linkUrl, passTv, submitBtn);
                        }
                    }
                }
            }
        }
        // The message is built from getResourceName, which yields the full package:type/entry name
        // of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
