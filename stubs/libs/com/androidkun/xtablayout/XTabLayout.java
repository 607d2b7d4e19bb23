// Stand-in for XTabLayout (com.androidkun.xtablayout), which no registry serves: a tab strip bound
// to a ViewPager, built on the served material TabLayout.
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class XTabLayout extends FrameLayout {

    private final TabLayout tabs;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabs = new TabLayout(context);
        tabs.setTabMode(TabLayout.MODE_AUTO);
        addView(tabs, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** One tab per page of the pager's adapter, titled with its page titles, kept in step with it. */
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        tabs.setupWithViewPager(viewPager);
    }

    @Nullable
    public Tab getTabAt(int index) {
        TabLayout.Tab tab = tabs.getTabAt(index);
        return tab == null ? null : new Tab(tab);
    }

    public int getSelectedTabPosition() {
        return tabs.getSelectedTabPosition();
    }

    public static final class Tab {
        private final TabLayout.Tab tab;

        Tab(TabLayout.Tab tab) {
            this.tab = tab;
        }

        public void select() {
            tab.select();
        }

        @Nullable
        public CharSequence getText() {
            return tab.getText();
        }

        public void setText(@Nullable CharSequence text) {
            tab.setText(text);
        }
    }
}
