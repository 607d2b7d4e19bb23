// Stand-in for EasyNavigationBar (com.next.easynavigation.view), which no registry serves: a page
// area above a bottom bar of tabs (icon and title); a tab click shows its fragment in the page
// area through the FragmentManager given, unless the tab click listener consumes the click.
package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class EasyNavigationBar extends LinearLayout {

    /** Id of the page area, fixed so that restored fragments find their container again. */
    private static final int CONTENT_ID = 0x0E0A0001;
    private static final String TAG_PREFIX = "EasyNavigationBar:";

    private final FrameLayout content;
    private final View line;
    private final LinearLayout bar;

    private String[] titles = new String[0];
    private FragmentManager fragmentManager;
    private final List<Fragment> fragments = new ArrayList<>();
    private int[] normalIcons = new int[0];
    private int[] selectIcons = new int[0];
    private int lineHeight = 1;
    private int navigationBackground = Color.WHITE;
    private float iconSize = 22;
    private int tabTextSize = 12;
    private int tabTextTop = 2;
    private int normalTextColor = Color.GRAY;
    private int selectTextColor = Color.BLACK;
    private OnTabClickListener onTabClickListener;

    private final List<View> tabViews = new ArrayList<>();
    private int current = -1;

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new FrameLayout(context);
        content.setId(CONTENT_ID);
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        line = new View(context);
        line.setBackgroundColor(0xFFDDDDDD);
        addView(line, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(lineHeight)));
        bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setPadding(0, dp(5), 0, dp(5));
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public EasyNavigationBar titleItems(String[] titles) {
        this.titles = titles;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragments) {
        this.fragments.clear();
        this.fragments.addAll(fragments);
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] icons) {
        normalIcons = icons;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] icons) {
        selectIcons = icons;
        return this;
    }

    /** Height in dp of the line above the bar. */
    public EasyNavigationBar lineHeight(int height) {
        lineHeight = height;
        return this;
    }

    /** Background colour of the bar. */
    public EasyNavigationBar navigationBackground(int color) {
        navigationBackground = color;
        return this;
    }

    /** Kept for the builder; the pages here are not swiped. */
    public EasyNavigationBar canScroll(boolean canScroll) {
        return this;
    }

    /** Icon size in dp. */
    public EasyNavigationBar iconSize(float size) {
        iconSize = size;
        return this;
    }

    /** Title size in sp. */
    public EasyNavigationBar tabTextSize(int size) {
        tabTextSize = size;
        return this;
    }

    /** Space in dp between icon and title. */
    public EasyNavigationBar tabTextTop(int top) {
        tabTextTop = top;
        return this;
    }

    public EasyNavigationBar normalTextColor(int color) {
        normalTextColor = color;
        return this;
    }

    public EasyNavigationBar selectTextColor(int color) {
        selectTextColor = color;
        return this;
    }

    /** Kept for the builder; only the plain mode (0) is drawn. */
    public EasyNavigationBar mode(int mode) {
        return this;
    }

    public EasyNavigationBar setOnTabClickListener(OnTabClickListener listener) {
        onTabClickListener = listener;
        return this;
    }

    /** Builds one tab per title that has a fragment, adds the fragments and shows the first. */
    public EasyNavigationBar build() {
        line.getLayoutParams().height = dp(lineHeight);
        line.setVisibility(lineHeight > 0 ? VISIBLE : GONE);
        bar.setBackgroundColor(navigationBackground);
        bar.removeAllViews();
        tabViews.clear();
        current = -1;
        int count = Math.min(titles.length, fragments.size());
        for (int i = 0; i < count; i++) {
            View tab = createTab(i);
            tabViews.add(tab);
            bar.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        if (fragmentManager != null && count > 0) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (int i = 0; i < count; i++) {
                Fragment old = fragmentManager.findFragmentByTag(TAG_PREFIX + i);
                if (old != null && old != fragments.get(i)) {
                    transaction.remove(old);
                }
                if (!fragments.get(i).isAdded()) {
                    transaction.add(CONTENT_ID, fragments.get(i), TAG_PREFIX + i);
                }
                if (i == 0) {
                    transaction.show(fragments.get(i));
                } else {
                    transaction.hide(fragments.get(i));
                }
            }
            transaction.commitAllowingStateLoss();
        }
        if (count > 0) {
            showTab(0);
        }
        return this;
    }

    private View createTab(int index) {
        Context context = getContext();
        LinearLayout tab = new LinearLayout(context);
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        if (index < normalIcons.length) {
            icon.setImageResource(normalIcons[index]);
        }
        tab.addView(icon, new LayoutParams(dp(iconSize), dp(iconSize)));
        TextView text = new TextView(context);
        text.setText(titles[index]);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTextSize);
        text.setTextColor(normalTextColor);
        LayoutParams textParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(tabTextTop);
        tab.addView(text, textParams);
        tab.setOnClickListener(v -> onTabClick(v, index));
        return tab;
    }

    private void onTabClick(View view, int index) {
        if (index == current) {
            if (onTabClickListener != null) {
                onTabClickListener.onTabReSelectEvent(view, index);
            }
            return;
        }
        if (onTabClickListener != null && onTabClickListener.onTabSelectEvent(view, index)) {
            return;
        }
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (current >= 0) {
                transaction.hide(fragments.get(current));
            }
            transaction.show(fragments.get(index));
            transaction.commitAllowingStateLoss();
        }
        showTab(index);
    }

    /** Marks this tab selected: its select icon and colour, the others normal. */
    private void showTab(int index) {
        current = index;
        for (int i = 0; i < tabViews.size(); i++) {
            LinearLayout tab = (LinearLayout) tabViews.get(i);
            boolean selected = i == index;
            int[] icons = selected ? selectIcons : normalIcons;
            if (i < icons.length) {
                ((ImageView) tab.getChildAt(0)).setImageResource(icons[i]);
            }
            ((TextView) tab.getChildAt(1)).setTextColor(selected ? selectTextColor : normalTextColor);
            tab.setSelected(selected);
        }
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public interface OnTabClickListener {
        /** A tab other than the current one was clicked; true consumes the click. */
        boolean onTabSelectEvent(View view, int position);

        /** The current tab was clicked again; true consumes the click. */
        boolean onTabReSelectEvent(View view, int position);
    }
}
